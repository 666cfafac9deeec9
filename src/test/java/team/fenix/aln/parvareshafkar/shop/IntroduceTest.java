/*
 * Tests adding a friend to a training's introduce list, against a local ApiServer. setUp signs in
 * as the seed user who owns t-1, opens that training from the main screen, follows its add button
 * to Act_Introduce_List, waits for access, and opens Dialog_SendPhone from the list's button. Each
 * test then types a number into the dialog: a known number shows the friend's name and can be
 * added, so the list grows from zero to one, while an unknown one is refused with a toast.
 */
package team.fenix.aln.parvareshafkar.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.AppTestRunner;
import team.fenix.aln.parvareshafkar.AppSession;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Activity.Act_Introduce_List;
import team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Activity.Act_Main;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.fragment.Frg_Main_Train;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import team.fenix.aln.parvareshafkar.Component.Global;

/**
 * Introduce a friend: the owner of a training (seed user 9120000002 owns
 * t-1) opens its introduce list from the training page's button; Dialog_SendPhone checks a number
 * (an unknown one is refused), adds it, and the list shows it.
 */
@RunWith(AppTestRunner.class)
public class IntroduceTest {
    private ApiServer server;
    /**
     * Kept as a controller so the list can be paused and resumed to reload after an add.
     */
    private ActivityController<Act_Introduce_List> listScreen;
    /**
     * The phone dialog opened by setUp, which every test starts from.
     */
    private Dialog_SendPhone dialog;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        Context app = RuntimeEnvironment.getApplication();
        AppSession.pointAt(app, server);
        AppSession.login(app, server, "9120000002");
        Act_Main main = AppSession.mainFromSplash(app);
        RecyclerView list = AppSession.fragment(main, Frg_Main_Train.class).recyclerTrains;
        // The owned training list has two entries; position 0 is t-1.
        assertTrue(AppSession.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        AppSession.holder(list, 0).itemView.findViewById(R.id.cl_item).performClick();
        Act_Training_Single page = Robolectric.buildActivity(Act_Training_Single.class, AppSession.nextStarted(main)).setup().get();
        // The add row appears only once the page knows the user owns the training.
        assertTrue(AppSession.waitUntil(() -> page.trainingFragment.rl_add.getVisibility() == View.VISIBLE));
        page.trainingFragment.getView().findViewById(R.id.tv_add).performClick();

        Intent toList = AppSession.nextStarted(page);
        assertEquals(Act_Introduce_List.class.getName(), toList.getComponent().getClassName());
        listScreen = Robolectric.buildActivity(Act_Introduce_List.class, toList).setup();
        Act_Introduce_List introduced = listScreen.get();
        // The add button is only pressed after the list grants access.
        assertTrue(AppSession.waitUntil(() -> introduced.access));
        introduced.fab_add.performClick();
        dialog = Robolectric.buildActivity(Dialog_SendPhone.class, AppSession.nextStarted(introduced)).setup().get();
    }

    @After
    public void tearDown() {
        AppSession.reset(server);
        // Global.add_user is static and outlives the test, so it is reset to false here so the
        // next test starts with it false.
        Global.add_user = false;
    }

    @Test
    public void friendIsCheckedAddedAndListed() throws Exception {
        assertEquals(0, listScreen.get().rv_list.getAdapter().getItemCount());
        dialog.edtPhone.setText("9120000001");
        dialog.tv_submit.performClick();
        // The number is first looked up, and the friend's details appear before anything is added.
        assertTrue(AppSession.waitUntil(() -> dialog.llInformation.getVisibility() == View.VISIBLE));
        assertEquals("سارا احمدی", dialog.tvName.getText().toString());

        dialog.findViewById(R.id.tvAdd).performClick();
        assertTrue(AppSession.waitUntil(dialog::isFinishing));
        // Pausing and resuming makes the list fetch again, so the new friend shows.
        listScreen.pause().resume();
        assertTrue(AppSession.waitUntil(() -> listScreen.get().rv_list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void unknownNumberIsRefused() throws Exception {
        dialog.edtPhone.setText("9129999999");
        dialog.tv_submit.performClick();
        assertTrue(AppSession.waitUntil(() -> "کاربری با این شماره یافت نشد".equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal, the details panel stays hidden, so nothing can be added.
        assertEquals(View.GONE, dialog.llInformation.getVisibility());
    }
}
