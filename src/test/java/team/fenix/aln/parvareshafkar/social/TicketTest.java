/*
 * Covers support tickets against the local API server. The home support button opens the technical
 * chat, where messages are sent through an input bar found by child position. A training owner
 * goes through the rules screen to the ticket list and files a ticket. A ticket created through
 * the API is opened, replied to, edited, trimmed by a delete, rated and reported. Two tests need
 * neither network nor microphone: a picture upload with the server stopped must end in the error
 * toast after its retries, and leaving the chat during a voice preview must release the player.
 */
package team.fenix.aln.parvareshafkar.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Act_TicketSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Dialog_Ticket_Rate;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket_Rules;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket_Set;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Home;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Act_TicketFani;
import androidx.recyclerview.widget.RecyclerView;
import java.util.stream.Collectors;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Btn_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import android.app.Activity;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import java.nio.file.Files;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.Frg_TicketFani;
import team.fenix.aln.parvareshafkar.Component.MyFileProvider;
import android.media.MediaPlayer;
import android.os.Looper;
import java.time.Duration;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import team.fenix.aln.parvareshafkar.Component.Global;

/** Tickets: the rules must be accepted, then the list and a new ticket; one ticket's replies, edit, delete, rating and report. */
@RunWith(AppTestRunner.class)
public class TicketTest {
    private ApiServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
        AppSession.start(app, server);
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
    }

    @Test
    public void homeSupportButtonOpensTheTechnicalChat() throws Exception {
        Act_Main main = AppSession.mainFromSplash(app);
        main.findViewById(R.id.llBgHome).performClick();
        RecyclerView buttons = AppSession.fragment(main, Frg_Main_Home.class).rvBtn;
        // The view holder at position 0 exists only once the button list is laid out, hence the
        // wait before the tap.
        AppSession.waitUntil(() -> buttons.findViewHolderForAdapterPosition(0) != null);
        buttons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvItem).performClick();
        Act_TicketFani chat = AppSession.open(Act_TicketFani.class, AppSession.nextStarted(main));
        assertEquals("پشتیبانی فنی", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        // A chat with no messages shows the empty-list text.
        assertTrue(AppSession.waitUntil(() -> "آیتمی یافت نشد".equals(((TextView) chat.findViewById(R.id.tvNoitem)).getText().toString())));

        // The bar is reached by position: the second child of layoutMain2's first child. Inside
        // it, index 1 is the text field, index 5 the send button and index 4 the picker.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.layoutMain2)).getChildAt(0)).getChildAt(1);
        EditText text = (EditText) bar.getChildAt(1);
        View send = bar.getChildAt(5);
        assertFalse(send.isShown()); // an empty field shows the mic, not send; a tap on send is refused all the same
        // performClick works on a hidden view, so the empty-text refusal is still reached.
        send.performClick();
        assertEquals("لطفا متن پیام خود را وارد نمایید", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = chat.findViewById(R.id.rvList);
        String[] sent = {"برنامه هنگام پخش بسته می شود", "نسخه اندروید من ۱۳ است"};
        for (int i = 0; i < 2; i++) {
            text.setText(sent[i]);
            AppSession.waitUntil(() -> true);
            send.performClick();
            // n copies i + 1 because a lambda can capture only effectively final locals, and i
            // changes on each pass.
            int n = i + 1;
            // Each send must add exactly one row before the next one, so the counts go 1 and then
            // 2.
            assertTrue(AppSession.waitUntil(() -> rows.getAdapter().getItemCount() == n));
        }
        // the list is reversed: the newest message is row 0, at the bottom
        assertEquals(sent[0], ((TextView) AppSession.row(rows, 2, 1).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(sent[1], ((TextView) AppSession.row(rows, 2, 0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void trainingTicketButtonLeadsThroughTheRulesToTheListAndANewTicket() throws Exception {
        AppSession.login(app, server, "9120000002"); // the seeded owner of t-1: the button opens tickets only for owners
        Act_Main main = AppSession.mainFromSplash(app);
        RecyclerView trainings = AppSession.fragment(main, Frg_Main_Train.class).recyclerTrains;
        // The single training row opens its page.
        AppSession.row(trainings, 1, 0).findViewById(R.id.cl_item).performClick();
        Act_Training_Single page = AppSession.open(Act_Training_Single.class, AppSession.nextStarted(main));
        RecyclerView buttons = page.trainingFragment.rvBtn;
        // The button adapter is set some time after the page opens.
        assertTrue(AppSession.waitUntil(() -> buttons.getAdapter() != null));
        // Finds the button by its title string rather than by position; indexOf gives -1 when it
        // is missing, which the next check turns into a named failure.
        int at = ((Adapter_Btn_Main) buttons.getAdapter()).getData().stream().map(b -> b.title)
                .collect(Collectors.toList()).indexOf(app.getString(R.string.support_train));
        assertTrue("no ticket button on the training page", at >= 0);
        // Position at needs at least at + 1 rows in the list.
        AppSession.row(buttons, at + 1, at).findViewById(R.id.cvItem).performClick();
        Act_Ticket_Rules rules = AppSession.open(Act_Ticket_Rules.class, AppSession.nextStarted(page));
        // Submitting with the box unchecked is refused with the rules-not-accepted toast.
        rules.tv_submit.performClick();
        assertEquals("شما قوانین را نپذیرفته اید", ShadowToast.getTextOfLatestToast());
        AppSession.waitUntil(() -> true);
        rules.cbAcceptRules.setChecked(true);
        rules.tv_submit.performClick();
        Act_Ticket list = AppSession.open(Act_Ticket.class, AppSession.nextStarted(rules));
        // Either a set adapter or a visible add button ends the wait, so it holds whether or not
        // tickets already exist.
        assertTrue(AppSession.waitUntil(() -> list.rvList.getAdapter() != null || list.findViewById(R.id.tvAdd).isShown()));

        list.findViewById(R.id.tvAdd).performClick();
        Act_Ticket_Set set = AppSession.open(Act_Ticket_Set.class, AppSession.nextStarted(list));
        // Both the month and the category spinners must have a selection before submit.
        assertTrue(AppSession.waitUntil(() -> set.spMonth.getSelectedItem() != null && set.sp_cat.getSelectedItem() != null));
        set.edtDes.setText("فرزندم گوش نمی دهد");
        set.tvSubmit.performClick();
        assertTrue(AppSession.waitUntil(set::isFinishing));
        // A successful submit finishes the screen with exactly this result code.
        assertEquals(32123, shadowOf(set).getResultCode());
    }

    @Test
    public void aTicketTakesARepliesEditsDeletesAndRatings() throws Exception {
        // The ticket is created over the API with the stored token, so the list opens with it
        // already there; in the form string "+" decodes to a space.
        AppSession.call(server, "POST", "v1/client/tickets/add-new-ticket", "api_token=" + new ClsSharedPreference(app).get_api_token()
                + "&department=technical&title=Play&description=Video+stops");
        // The list is built directly for the technical department, the one the ticket was filed
        // under.
        Act_Ticket list = Robolectric.buildActivity(Act_Ticket.class, new Intent(app, Act_Ticket.class).putExtra("department", "technical")).setup().get();
        AppSession.row(list.rvList, 1, 0).findViewById(R.id.llClick).performClick();
        Act_TicketSingle ticket = AppSession.open(Act_TicketSingle.class, AppSession.nextStarted(list));
        // The ticket screen starts with a single row.
        AppSession.row(ticket.rvList, 1, 0);

        // Continue reveals the message field.
        ticket.tvContinue.performClick();
        assertTrue(AppSession.waitUntil(() -> ticket.et_message.isShown()));
        // Sending with the field empty is refused.
        ticket.findViewById(R.id.iv_send).performClick();
        assertEquals("ابتدا پیام خود را وارد کنید", ShadowToast.getTextOfLatestToast());
        AppSession.waitUntil(() -> true);
        ticket.et_message.setText("Still stops");
        ticket.findViewById(R.id.iv_send).performClick();
        // The reply adds a second row.
        assertTrue(AppSession.waitUntil(() -> ticket.rvList.getAdapter().getItemCount() == 2));

        AppSession.row(ticket.rvList, 2, 0).findViewById(R.id.ivEdit).performClick();
        ticket.editTextEdit.setText("Stops at 2:00");
        AppSession.waitUntil(() -> true);
        ticket.findViewById(R.id.cvSendEdit).performClick();
        // findViewHolderForAdapterPosition returns null while the row is not laid out, and the
        // guard keeps the condition false then instead of throwing.
        assertTrue(AppSession.waitUntil(() -> "Stops at 2:00".equals(ticket.rvList.findViewHolderForAdapterPosition(0) == null ? null
                : ((TextView) ticket.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString())));

        AppSession.row(ticket.rvList, 2, 0).findViewById(R.id.ivDelete).performClick();
        // The delete goes through a confirmation dialog, and its ok button carries it out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_dialog).performClick();
        assertTrue(AppSession.waitUntil(() -> ticket.rvList.getAdapter().getItemCount() == 1));

        AppSession.waitUntil(() -> true);
        // The end button opens the rating dialog as an activity.
        ticket.tvEnd.performClick();
        Dialog_Ticket_Rate rate = AppSession.open(Dialog_Ticket_Rate.class, AppSession.nextStarted(ticket));
        // Rates the ticket with four stars before submitting.
        rate.ratingBar.setRating(4);
        rate.tvSubmitScore.performClick();
        assertTrue(AppSession.waitUntil(rate::isFinishing));
        // The rating dialog finishes with the same result code as the new-ticket screen.
        assertEquals(32123, shadowOf(rate).getResultCode());

        AppSession.waitUntil(() -> true);
        // The end button is tapped again to take the report path in a new copy of the dialog.
        ticket.tvEnd.performClick();
        Dialog_Ticket_Rate report = AppSession.open(Dialog_Ticket_Rate.class, AppSession.nextStarted(ticket));
        // The violation option reveals its text field.
        report.findViewById(R.id.tvViolation).performClick();
        assertTrue(report.edtViolation.isShown());
        report.edtViolation.setText("No answer");
        AppSession.waitUntil(() -> true);
        report.tvSubmitViolation.performClick();
        // "No answer" has 9 characters, one short of the 10 the toast asks for, while the next
        // text has 18 and is accepted.
        assertEquals("حداقل 10 حرف وارد نمایید", ShadowToast.getTextOfLatestToast());
        report.edtViolation.setText("No answer for days");
        AppSession.waitUntil(() -> true);
        report.tvSubmitViolation.performClick();
        assertTrue(AppSession.waitUntil(report::isFinishing));
    }

    /** A picked picture whose upload fails on every try (the network is gone) ends its upload with the failure. */
    @Test
    public void anUploadThatKeepsFailingEndsWithTheFailure() throws Exception {
        // A 10240 KB limit keeps the 2048-byte picture well inside it, so only the network can
        // fail the upload.
        new ClsSharedPreference(app).set_max_size_upload(10240);
        Act_TicketFani chat = AppSession.open(Act_TicketFani.class, new Intent(app, Act_TicketFani.class)); // as the home button builds it
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.layoutMain2)).getChildAt(0)).getChildAt(1);
        bar.getChildAt(4).performClick(); // the picker for a picture or video
        Intent picker = AppSession.nextStarted(chat);
        // A 2048-byte file in the app's files dir, to be shared through the provider.
        File picture = new File(app.getFilesDir(), "screen.png");
        Files.write(picture.toPath(), new byte[2048]);
        Robolectric.buildContentProvider(MyFileProvider.class).create(); // serves the picked file as a content Uri
        // getUriForFile resolves the file only under the authority the provider is registered
        // with.
        Uri picked = FileProvider.getUriForFile(app, "vesam.companyapp.parvareshafkar.provider", picture);
        // The picked Uri goes back to the chat as the picker's result.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));

        // Stopping the server after the pick leaves the upload with nothing to connect to.
        server.stop();
        bar.getChildAt(5).performClick();
        // The four waits add up to 10 s, so the sleep of 10000 ms covers the whole retry schedule.
        Thread.sleep(10000); // the four retries wait 1 + 2 + 3 + 4 s
        assertTrue(AppSession.waitUntil(() -> app.getString(R.string.errorserver).equals(ShadowToast.getTextOfLatestToast())));
        // The chat's first fragment is its Frg_TicketFani.
        Frg_TicketFani frg = (Frg_TicketFani) chat.getSupportFragmentManager().getFragments().get(0);
        // The progress bar must be hidden again once the upload gives up.
        assertEquals(View.GONE, frg.progressView_horizontal.getVisibility());
    }

    /** Leaving the chat while a recorded voice's preview plays releases the player and stops the seek bar's ticker. */
    @Test
    public void leavingWhileTheVoicePreviewPlaysReleasesThePlayer() throws Exception {
        new ClsSharedPreference(app).set_max_size_upload(10240);
        // The controller is kept so the lifecycle can be driven through destroy later.
        ActivityController<Act_TicketFani> screen = Robolectric.buildActivity(Act_TicketFani.class, new Intent(app, Act_TicketFani.class)).setup();
        Frg_TicketFani frg = (Frg_TicketFani) screen.get().getSupportFragmentManager().getFragments().get(0);
        // The JVM has no microphone: the record bar's start (refused) and, two seconds on, its end, with the file the device would write.
        frg.onRecordingStarted();
        // The path the recording's completion is expected to read.
        String voice = Global.getProviderFindFile(app).getLocalDirFiles() + "/voices/tiket_voice.mp3";
        Files.write(new File(voice).toPath(), new byte[2048]);
        Thread.sleep(2000); // the screen times the clip by the wall clock and keeps only one over a second
        frg.onRecordingCompleted();
        assertTrue(frg.llVoice.isShown());
        // Registers the file as a one-minute clip with no preparation delay, so that playback can
        // be prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(60000, 0));
        frg.ivPlayVoice.performClick();
        // The tap must both create the player and start it.
        assertTrue(AppSession.waitUntil(() -> frg.player != null && frg.player.isPlaying()));
        // The player is held in a local variable for the state check after destroy.
        MediaPlayer player = frg.player;

        // Pause, stop and destroy run in that order, as they do when the user leaves the screen.
        screen.pause().stop().destroy();
        frg.seekbar.setProgress(7);
        // One second of main-looper time is ten 100 ms ticker periods.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // END is the state a released MediaPlayer reaches.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(7, frg.seekbar.getProgress()); // the ticker would set it from the player every 100 ms
    }
}
