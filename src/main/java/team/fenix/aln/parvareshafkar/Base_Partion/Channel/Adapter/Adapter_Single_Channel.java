/*
 * Binds a channel's message list to a RecyclerView, choosing one of six row layouts per message
 * from whether it has a file and that file's type code. Each row gets its title and description
 * with search hits highlighted, tag chips, a date header, favourite and vote controls, comment
 * access and any admin reply. File rows compare the local copy with the declared size to switch
 * between download, play and delete. Their clicks go to the download screen, the video player, a
 * PDF reader choice sheet or Global's shared voice player. The host must call setData and
 * setListener before binding. Play state lives on the message objects and in lastPlayerHolder.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Dialog.Dialog_Downloading;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.adapter.Adapter_Carets;
import team.fenix.aln.parvareshafkar.Base_Partion.Pdfact;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.RichText;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Service.PlayerService;
import team.fenix.aln.parvareshafkar.utils.AdapterUtils;

/**
 * Keeps the list reference given to setData and renders it directly, so clear, removeItem and the
 * status and play-state writes below change the caller's list as well. The row type numbers below
 * only need to agree between getItemViewType and onCreateViewHolder; nothing else reads them.
 */
public class Adapter_Single_Channel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType. No case in onCreateViewHolder names
     * VIEW_TEXT_ITEM; it reaches the text layout through the default branch, together with any
     * code not listed.
     */
    private final static int VIEW_TEXT_ITEM = 1;
    private final static int VIEW_PICTURE_ITEM = 2;
    private final static int VIEW_VIDEO_ITEM = 3;
    private final static int VIEW_VOICE_ITEM = 4;
    private final static int VIEW_DATE_ITEM = 5;
    private final static int VIEW_PDF_ITEM = 6;
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0; // Progress Dialog
    private final boolean vote_up = false, vote_down = false;
    /**
     * Read in setFav and setImageUser: on the comment page the favourite icon is hidden and the
     * author's name, initial and avatar are filled in; on other pages the author views are left
     * untouched.
     */
    private final Act_ChannelSingle.TYPE_PAGE_CHANNEL typePageChannel;
    /**
     * Fixed bar heights handed to every voice row's AudioWaveView in initPlayer, so all voice rows
     * draw the same waveform shape and differ only in the progress position set from elapsed and
     * total time.
     */
    private final byte[] dataWave = new byte[]{10, 50, 70, 70, 70, 100, 50, 50, 50, 50, 100, 70, 100, 70, 10, 70, 10, 70, 50, 50, 100, 10, 70, 10, 70, 50, 70, 70, 100, 10, 70, 10, 50, 50, 70, 50, 10, 50,
            10, 50, 70, 70, 70, 100, 50, 50, 50, 50, 100, 70, 100, 70, 10, 70, 10, 70, 50, 50, 100, 10, 70, 10, 70, 50, 70, 70, 100, 10, 70, 10, 50, 50, 70, 50, 10, 50};
    /**
     * Built anew each time the PDF reader choice is shown; the field only keeps the most recent
     * sheet.
     */
    private BottomSheetDialog mBottomSheetDialog;
    public String channelName;
    /**
     * Written by dialog_stopservice and read back inside that dialog's confirm callback when the
     * user answers, so the callback sees whatever value the field holds at tap time.
     */
    public String kind;
    /**
     * Set through setChannel_uuid and stored next to the file path in the download record written
     * by doDownload.
     */
    public String channelUuid;
    /**
     * One shared confirmation dialog. Every show method replaces it with a new instance, and every
     * confirm or cancel callback dismisses whichever instance the field holds when tapped.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Receives like, dislike and favourite taps. The click handlers call it without a null check,
     * so setListener must run before any of those buttons can be tapped.
     */
    private onClick listener;
    /**
     * Caller-owned message list; null until setData runs, so getItemCount and every bind require
     * setData to have been called first.
     */
    private List<Obj_Message> listinfo;
    private int id_post, max_upload;
    private final Context continst;
    /**
     * search feeds the highlighting in setContent and must be non-null; sort chooses which
     * neighbour checkShowDateTitle compares with; last_tokenfile is the raw file path that the PDF
     * reader sheet reads when an option is tapped.
     */
    private String search, sort, last_tokenfile;
    /**
     * Voice row whose player was last started, or last drawn with the pause icon.
     * setDataToLastPlayer refreshes only this row while it still has a position, and
     * stopVoicePlayer resets it to null.
     */
    private ViewHolderVoice lastPlayerHolder;
    /**
     * Scratch list and chip adapter for tags. Each bind creates a new pair, so these fields only
     * point at the pair of the most recently bound row; earlier rows keep their own adapter
     * through their RecyclerView.
     */
    private List<Obj_Carets> carets;
    private Adapter_Carets adapter_carets;
    private ProgressDialog mProgressDialog;
    /**
     * Supplies the base file URL and stores the current link and link name that the player,
     * download and voice screens read.
     */
    private final ClsSharedPreference sharedPreference;
    private Animation pulse;
    /**
     * Local database for download records; opened and closed around each single call instead of
     * staying open.
     */
    private final DbAdapter dbAdapter;

    /**
     * Only the context, the preference and database helpers and the page type are set here; the
     * list, search text, sort order, channel uuid and listener all arrive later through setters.
     */
    public Adapter_Single_Channel(Context continst, Act_ChannelSingle.TYPE_PAGE_CHANNEL typePageChannel) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
        dbAdapter = new DbAdapter(continst);
        this.typePageChannel = typePageChannel;
    }

    /**
     * Shows the voice block only when the message has a non-empty path and a local file exists for
     * its encoded name. Unlike the download checks in onBindViewHolder, the length is not compared
     * here, so a partially written file still shows the block.
     */
    private void checkExistVoice(Obj_Message obj_message, LinearLayout llVoice, int position) {

        if (obj_message.getFile().getPath() != null && obj_message.getFile().getPath().length() > 0) {
            // Every file lookup in this class passes -1 as the type argument and searches by the
            // encoded name from Global.namefileEncrtput, never by the raw server path.
            File fileByType = Global.getProviderFindFile(continst).getFileByType(Global.namefileEncrtput(obj_message.getFile().getPath()), -1);

            if (fileByType != null && fileByType.exists())
                llVoice.setVisibility(View.VISIBLE);
            else
                llVoice.setVisibility(View.GONE);
        } else {
            llVoice.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the date header on one row of each run of equal created_at values. With sort "asc" a
     * row is compared with the row before it, so the first row of a run shows it; any other sort
     * compares with the row after it, so the last row of a run shows it. Example asc [A, A, B]:
     * rows 0 and 2 show the header. Example desc [B, A, A]: rows 0 and 2 show it too, row 1
     * matches row 2 and hides.
     */
    private void checkShowDateTitle(TextView textView_date_only, int position) {
        // Text is set before the visibility decision, so a recycled header never keeps another
        // row's date even when it becomes visible.
        textView_date_only.setText(listinfo.get(position).getCreated_at());
        // sort must be non-null because equals is called on it directly; a value other than "asc"
        // takes the descending branch.
        if (sort.equals("asc")) {
            if (position <= 0)
                textView_date_only.setVisibility(View.VISIBLE);
            else {
                // Exact string comparison, so two timestamps on the same day but formatted
                // differently count as different runs.
                if (listinfo.get(position).getCreated_at().equals(listinfo.get(position - 1).getCreated_at())) {
                    textView_date_only.setVisibility(View.GONE);
                } else
                    textView_date_only.setVisibility(View.VISIBLE);
            }
        } else {
            // In the descending branch the last index has no row after it, so it always shows the
            // header; for a one-item list row 0 is shown in either branch.
            if (position >= listinfo.size() - 1)
                textView_date_only.setVisibility(View.VISIBLE);
            else {
                if (listinfo.get(position).getCreated_at().equals(listinfo.get(position + 1).getCreated_at())) {
                    textView_date_only.setVisibility(View.GONE);
                } else
                    textView_date_only.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Formats a millisecond duration as zero-padded hours, minutes and seconds. Example: 3,725,000
     * ms is 3725 s, giving 01:02:05. Hours wrap at 24, so 90,000,000 ms (25 hours) prints
     * 01:00:00. The "-" default is returned only if formatting throws.
     */
    public static String convertMillisecondsToTimeFormated(long milliseconds) {
        String text = "-";

        try {
            // Integer division truncates, so 1,999 ms counts as 1 second and prints 00:00:01.
            long second = (milliseconds / 1000) % 60;
            long minute = (milliseconds / (1000 * 60)) % 60;
            long hour = (milliseconds / (1000 * 60 * 60)) % 24;
            text = String.format("%02d:%02d:%02d", hour, minute, second);
        } catch (Exception e) {

        }
        return text;
    }

    /**
     * Asks before interrupting the background player. On yes it sends PlayerService a pause action
     * if the service is running, then opens by kind: "voice" the voice dialog in chat mode,
     * "video_online" the video player with the base file URL prefixed and type 1, "video" the
     * player with the given local name and type 2. Both video kinds then stop the list's voice
     * player. Any other kind only pauses. No just dismisses.
     */
    private void dialog_stopservice(final int position, String kind_, String link) {

        kind = kind_;

        Dialog_CustomeInst = new Dialog_Custom(continst, o -> {
            Dialog_CustomeInst.dismiss();

            // Checked again at confirm time, so no pause intent is sent if the service stopped
            // while the dialog was open.
            if (isMyServiceRunning(PlayerService.class)) {
                Intent intent = new Intent(continst, PlayerService.class);
                intent.setAction("vesam.company.training.component.action.pause_channel");
                continst.startService(intent);
            }

            if (kind.equals("voice")) {
                Intent intent = new Intent(continst, Dialog_Play_Voice.class);
                intent.putExtra("type_voice", "chat");
                continst.startActivity(intent);
            } else if (kind.equals("video_online")) {
                Intent intent = new Intent(continst, Act_VideoPlayer.class);
                // Type 1 is paired with a full URL and type 2 with a local encoded file name
                // everywhere in this class; keep that pairing when adding launches.
                intent.putExtra("file_name", sharedPreference.get_file_url() + link);
                intent.putExtra("type", 1);
                continst.startActivity(intent);
                // The video launch is followed by stopVoicePlayer so the shared voice player is
                // removed and every row's pause icon and elapsed time reset.
                stopVoicePlayer();
            } else if (kind.equals("video")) {
                Intent intent = new Intent(continst, Act_VideoPlayer.class);
                intent.putExtra("file_name", link);
                intent.putExtra("type", 2);
                continst.startActivity(intent);
                stopVoicePlayer();
            }
        }, o -> Dialog_CustomeInst.dismiss());

        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();

    }

    /**
     * Starts a download only while Global reports a network connection. The raw path is recorded
     * with the channel uuid in the database, the encoded name and raw path go to shared
     * preferences, and Dialog_Downloading receives link, encoded name, message title and channel
     * name as extras. Without a connection only an error toast is shown.
     */
    private void doDownload(final int position) {
        if (Global.NetworkConnection(continst)) {
            dbAdapter.open();
            // The raw path is the database key; confirmDeleteFile later deletes by the same raw
            // path, so both must keep using getPath.
            dbAdapter.storeFileChannel(listinfo.get(position).getFile().getPath(), channelUuid);
            dbAdapter.close();
            sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
            sharedPreference.setLinkFile(listinfo.get(position).getFile().getPath());

            // The download screen is started as an activity; this adapter does not track its
            // progress and relies on a later rebind to see the finished file.
            Intent intent = new Intent(continst, Dialog_Downloading.class);
            intent.putExtra("link", listinfo.get(position).getFile().getPath());
            intent.putExtra("name_file", Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
            intent.putExtra("text", listinfo.get(position).getTitle());
            intent.putExtra("channel_name", channelName);
            continst.startActivity(intent);

        } else {
            Toast.makeText(continst, continst.getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses an "H:M:S" string into milliseconds. Example: "01:02:05" gives 1000 × (3600 + 120 +
     * 5) = 3,725,000. Fewer than three parts, a null string or a non-number throws inside the try
     * and leaves -1. The result is an int, so only totals under about 596 hours fit.
     */
    public static int getMillisecondsTime(String timeString) {
        int time = -1;
        try {
            String[] units = timeString.split(":"); //will break the string up into an array
            int hours = Integer.parseInt(units[0]); //first element
            int minutes = Integer.parseInt(units[1]); //second element
            int seconds = Integer.parseInt(units[2]); //third element
            time = 1000 * ((60 * 60 * hours) + (60 * minutes) + seconds);
        } catch (Exception e) {

        }

        //add up our values
        return time;
    }

    /**
     * Draws a voice row's player state from its message and wires the play, speed and seek
     * controls. The play listener, loading/play toggle, icon, time text and speed label are set
     * only when the local file exists; without it those views keep what onBindViewHolder or an
     * earlier bind gave them. setDataToLastPlayer also calls this to refresh one row without a
     * full rebind.
     */
    private void initPlayer(ViewHolderVoice obj_VoiceHolder, Obj_Message obj_message, ImageView ivPlay, TextView tvTimeVoice, TextView tvSpeed, AudioWaveView waveSeekbar, View vLoadingPlayer) {
        File fileByType = Global.getProviderFindFile(continst).getFileByType(Global.namefileEncrtput(obj_message.getFile().getPath()), -1);
        // The speed label starts hidden here and is shown again only for a row drawn in the pause
        // state below.
        tvSpeed.setVisibility(View.GONE);
        waveSeekbar.setScaledData(dataWave);
        if (fileByType != null && fileByType.exists()) {
            // The play click carries this message and holder, so tapping starts the shared player
            // on this row's file and makes this row lastPlayerHolder.
            ivPlay.setOnClickListener(view -> onPlayVoiceClick(obj_message, obj_VoiceHolder, waveSeekbar, view));
            // A message the player is still loading, or whose path is the literal "offline", shows
            // the spinner in place of the play button; INVISIBLE keeps the button's space so the
            // row does not shift.
            if (obj_message.getFile().isLoadingPlayer() || (obj_message.getFile().getPath() != null && obj_message.getFile().getPath().equals("offline"))) {
                vLoadingPlayer.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.INVISIBLE);
            } else {
                vLoadingPlayer.setVisibility(View.GONE);
                ivPlay.setVisibility(View.VISIBLE);
            }

            // The pause icon marks the message currently playing. Its holder is remembered for
            // setDataToLastPlayer, and the time label switches from the total duration to the
            // formatted elapsed time.
            if (obj_message.getFile().isShowIconPause()) {
                lastPlayerHolder = obj_VoiceHolder;
                ivPlay.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_pause_bar));
                tvTimeVoice.setText("" + Global.getTimeFileForamated(obj_message.getFile().getCurrentTime()));
                tvSpeed.setVisibility(View.VISIBLE);
            } else {
                ivPlay.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_play_bar));
                tvTimeVoice.setText(obj_message.getFile().getTime());
                tvSpeed.setVisibility(View.GONE);
            }

            // The label shows the provider's current speed followed by "x"; any speed other than 1
            // gets the highlighted background, speed 1 the gray one.
            tvSpeed.setText(Global.getPlayerProvider(continst).getSpeed() + "x");
            if (Global.getPlayerProvider(continst).getSpeed() != 1)
                tvSpeed.setBackground(continst.getResources().getDrawable(R.drawable.bg_circle_download_voice));
            else
                tvSpeed.setBackground(continst.getResources().getDrawable(R.drawable.bg_circle_gray2));
        }

        // The speed and seek listeners are attached even when no local file exists, so a row that
        // has not been downloaded still forwards these taps to the shared player.
        tvSpeed.setOnClickListener(view -> setPlaybackSpeed(view));

        waveSeekbar.setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgressChanged(float progress, boolean byUser) {
                // Only drags by the user seek the shared player, and always for this message's
                // path, not the one currently playing.
                if (byUser) {
                    Global.getPlayerProvider(continst).seekToPlayer(progress, obj_message.getFile().getPath());
                }
            }

            @Override
            public void onStartTracking(float progress) {

            }

            @Override
            public void onStopTracking(float progress) {

            }
        });

        // Progress is a 0–100 percentage of elapsed over total. Example: total "00:03:20" is
        // 200,000 ms and current 50,000 ms, so 5,000,000 / 200,000 = 25. An unparsable total
        // yields -1, which the max > 0 test turns into progress 0; elapsed time beyond the total
        // is clamped to 100.
        if (obj_message.getFile().getTime() != null) {
            int max = getMillisecondsTime(obj_message.getFile().getTime());
            int current = obj_message.getFile().getCurrentTime();
            int progress = max > 0 ? (current * 100) / max : 0;
            progress = Math.min(progress, 100);
            waveSeekbar.setProgress(progress);
        } else {
            waveSeekbar.setProgress(0);
        }

    }

    /**
     * Scans the system's running services for one whose class name matches and returns on the
     * first match; false when none does.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empties the caller's list in place but does not notify the RecyclerView; the caller has to.
     */
    public void clear() {
        listinfo.clear();
    }

    /**
     * Returns the same list object the adapter renders, not a copy.
     */
    public List<Obj_Message> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * A null file path means a plain text message. Otherwise the file type chooses the layout: 0
     * picture, 1 video, 2 voice, 3 PDF, and any other value the date separator row. getFile must
     * not return null for any message.
     */
    @Override
    public int getItemViewType(int position) {
        if (listinfo.get(position).getFile().getPath() == null) {
            return VIEW_TEXT_ITEM;
        } else {

            if (listinfo.get(position).getFile().getType() == 0) {
                return VIEW_PICTURE_ITEM;
            } else if (listinfo.get(position).getFile().getType() == 1) {
                return VIEW_VIDEO_ITEM;
            } else if (listinfo.get(position).getFile().getType() == 2) {
                return VIEW_VOICE_ITEM;
            } else if (listinfo.get(position).getFile().getType() == 3) {
                return VIEW_PDF_ITEM;
            } else {
                return VIEW_DATE_ITEM;
            }
        }
    }

    /**
     * Every row type except the date row runs the same steps with its own holder class: date
     * header, tag chips, vote controls, comment button, favourite, text, author and admin reply,
     * times and view count. File rows add the local-file check and their open, download and delete
     * actions. Listeners capture bindingPosition at bind time and read listinfo at that index when
     * tapped.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter's own position for this holder, used for every list lookup instead of the
        // position argument and captured by all click listeners below.
        int bindingPosition = holder.getBindingAdapterPosition();
        if (holder instanceof ViewHolderText) {
            // Text post row.
            checkShowDateTitle(((ViewHolderText) holder).tvTitleDate, bindingPosition);
            // A new chip adapter and list per bind, so one row's tags never show in another
            // recycled row.
            adapter_carets = new Adapter_Carets(continst, "file");
            adapter_carets.setPage("channel");
            carets = new ArrayList<>();
            ((ViewHolderText) holder).rv_list.setHasFixedSize(true);
            ((ViewHolderText) holder).rv_list.setNestedScrollingEnabled(true);
            ((ViewHolderText) holder).rv_list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 3, RecyclerView.VERTICAL, false));

            ((ViewHolderText) holder).rl_like.setOnClickListener(view -> onTextLikeClick(bindingPosition, (ViewHolderText) holder, view));
            ((ViewHolderText) holder).rl_dislike.setOnClickListener(view -> onTextDislikeClick(bindingPosition, (ViewHolderText) holder, view));
            // Tags are copied one by one into the new list, so the chip adapter never holds the
            // message's own tag list.
            for (int j = 0; j < listinfo.get(bindingPosition).getTags().size(); j++) {
                carets.add(listinfo.get(bindingPosition).getTags().get(j));
            }
            adapter_carets.setFullWidthHashtag(true);
            adapter_carets.setData(carets);
            ((ViewHolderText) holder).rv_list.setAdapter(adapter_carets);
            // With no tags, both the chip list and its divider view are hidden; otherwise both are
            // shown again, undoing a recycled row's hidden state.
            if (carets.size() == 0) {
                ((ViewHolderText) holder).rv_list.setVisibility(View.GONE);
                ((ViewHolderText) holder).view.setVisibility(View.GONE);
            } else {
                ((ViewHolderText) holder).rv_list.setVisibility(View.VISIBLE);
                ((ViewHolderText) holder).view.setVisibility(View.VISIBLE);
            }

            // The shared helpers fill favourite, text, author and reply views the same way for
            // every post type; each receives the views and the message object, not a position.
            setFav(((ViewHolderText) holder).ivFav, ((ViewHolderText) holder).progressFav, listinfo.get(bindingPosition));
            setContent(((ViewHolderText) holder).tvTitle, ((ViewHolderText) holder).tvContent, listinfo.get(bindingPosition));
            setImageUser(((ViewHolderText) holder).tvUserName, ((ViewHolderText) holder).clImageUser, ((ViewHolderText) holder).tvTitleImage, ((ViewHolderText) holder).ivBg, ((ViewHolderText) holder).ivUser, listinfo.get(bindingPosition));
            // All reply views are passed separately so setReplayMessage can serve the four holder
            // classes that share these view ids.
            setReplayMessage(((ViewHolderText) holder).tv_contentAdmin, ((ViewHolderText) holder).tv_date_admin, ((ViewHolderText) holder).llReplay, ((ViewHolderText) holder).cl_Play_video, ((ViewHolderText) holder).cl_Play_voice, ((ViewHolderText) holder).iv_video, ((ViewHolderText) holder).tv_title_file, ((ViewHolderText) holder).tv_time_file, ((ViewHolderText) holder).tv_play_video, ((ViewHolderText) holder).tv_Play_voice, ((ViewHolderText) holder).ll_time, listinfo.get(bindingPosition));

            ((ViewHolderText) holder).tvTime.setText("" + listinfo.get(bindingPosition).getTime());
            ((ViewHolderText) holder).tvView.setText("" + listinfo.get(bindingPosition).getSeen_count());
            // A view count of 0 or below hides the counter instead of showing it.
            if (listinfo.get(bindingPosition).getSeen_count() > 0)
                ((ViewHolderText) holder).tvView.setVisibility(View.VISIBLE);
            else
                ((ViewHolderText) holder).tvView.setVisibility(View.GONE);

            // comment_status 1 on the message detail shows the comment entry; any other value
            // hides it. The tap handler below checks the same value again.
            if (listinfo.get(bindingPosition).getDetail().getComment_status() == 1) {
                ((ViewHolderText) holder).rl_comment.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderText) holder).rl_comment.setVisibility(View.GONE);
            }
            ((ViewHolderText) holder).llvote.setVisibility(View.VISIBLE);
            // Vote layout: detail vote_status 2 shows like and dislike counters, 1 shows like
            // only, any other value makes the whole vote bar invisible while keeping its space.
            // Within those, the message's own vote_status 1 paints the like green, -1 paints the
            // dislike red, and any other value leaves both gray.
            if (listinfo.get(bindingPosition).getDetail().getVote_status() == 2) {
                ((ViewHolderText) holder).tv_like.setText("" + listinfo.get(bindingPosition).getLikes_count());
                ((ViewHolderText) holder).tv_dislike.setText("" + listinfo.get(bindingPosition).getDisLikes_count());
                ((ViewHolderText) holder).rl_dislike.setVisibility(View.VISIBLE);
                ((ViewHolderText) holder).rl_like.setVisibility(View.VISIBLE);

                // User liked: green like icon and text, and the dislike icon and text reset to
                // gray so a recycled row does not keep an earlier red state.
                if (listinfo.get(bindingPosition).getVote_status() == 1) {
                    ((ViewHolderText) holder).iv_like.setVisibility(View.INVISIBLE);
                    ((ViewHolderText) holder).iv_like_green.setVisibility(View.VISIBLE);
                    // The like colour goes through AdapterUtils here while the dislike colour uses
                    // the resource directly; both end as a text colour on the view.
                    AdapterUtils.setTextColor(continst, R.color.green_389a3c, ((ViewHolderText) holder).tv_like);
                    ((ViewHolderText) holder).iv_dislike_red.setVisibility(View.INVISIBLE);
                    ((ViewHolderText) holder).iv_dislike.setVisibility(View.VISIBLE);
                    ((ViewHolderText) holder).tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                } else if (listinfo.get(bindingPosition).getVote_status() == -1) {
                    ((ViewHolderText) holder).iv_dislike_red.setVisibility(View.VISIBLE);
                    AdapterUtils.setTextColor(continst, R.color.red_961406, ((ViewHolderText) holder).tv_dislike);
                    ((ViewHolderText) holder).iv_dislike.setVisibility(View.INVISIBLE);
                    ((ViewHolderText) holder).iv_like.setVisibility(View.VISIBLE);
                    ((ViewHolderText) holder).iv_like_green.setVisibility(View.INVISIBLE);
                    ((ViewHolderText) holder).tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                } else {
                    ((ViewHolderText) holder).iv_like.setVisibility(View.VISIBLE);
                    ((ViewHolderText) holder).iv_like_green.setVisibility(View.INVISIBLE);
                    ((ViewHolderText) holder).iv_dislike_red.setVisibility(View.INVISIBLE);
                    ((ViewHolderText) holder).iv_dislike.setVisibility(View.VISIBLE);
                    AdapterUtils.setTextColor(continst, R.color.gray_a2a2a2, ((ViewHolderText) holder).tv_like);
                    ((ViewHolderText) holder).tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }


            } else if (listinfo.get(bindingPosition).getDetail().getVote_status() == 1) {
                ((ViewHolderText) holder).tv_like.setText("" + listinfo.get(bindingPosition).getLikes_count());
                ((ViewHolderText) holder).tv_dislike.setText("" + listinfo.get(bindingPosition).getDisLikes_count());
                ((ViewHolderText) holder).rl_dislike.setVisibility(View.GONE);
                ((ViewHolderText) holder).rl_like.setVisibility(View.VISIBLE);

                // Like-only mode: only the like icon and colour are set; the dislike views stay
                // hidden with rl_dislike.
                if (listinfo.get(bindingPosition).getVote_status() == 1) {
                    ((ViewHolderText) holder).iv_like.setVisibility(View.INVISIBLE);
                    ((ViewHolderText) holder).iv_like_green.setVisibility(View.VISIBLE);
                    ((ViewHolderText) holder).tv_like.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                } else {
                    ((ViewHolderText) holder).iv_like.setVisibility(View.VISIBLE);
                    ((ViewHolderText) holder).iv_like_green.setVisibility(View.INVISIBLE);
                    ((ViewHolderText) holder).tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }


            } else {
                ((ViewHolderText) holder).llvote.setVisibility(View.INVISIBLE);
            }


            ((ViewHolderText) holder).rl_show_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Comment status is read again from the list at tap time, so a change made
                    // after binding is honoured; when comments are off a toast is shown instead.
                    if (listinfo.get(bindingPosition).getDetail().getComment_status() == 1) {
                        Intent intent = new Intent(continst, Act_ChannelComment.class);
                        // The post uuid is the only extra passed to the comment screen.
                        intent.putExtra("messageTitle_uuid", listinfo.get(bindingPosition).getUuid());
                        continst.startActivity(intent);
                    } else
                        Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                }
            });

        } else if (holder instanceof ViewHolderPicture) {
            // Picture post row: same header, tags, votes and comments as the text row, plus the
            // image and a tap that opens the viewer.
            checkShowDateTitle(((ViewHolderPicture) holder).tvTitleDate, bindingPosition);
            adapter_carets = new Adapter_Carets(continst, "file");
            adapter_carets.setPage("channel");
            carets = new ArrayList<>();
            ((ViewHolderPicture) holder).rv_list.setHasFixedSize(true);
            ((ViewHolderPicture) holder).rv_list.setNestedScrollingEnabled(true);
            ((ViewHolderPicture) holder).rv_list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 3, RecyclerView.VERTICAL, false));

            ((ViewHolderPicture) holder).rl_like.setOnClickListener(view -> onPictureLikeClick(bindingPosition, (ViewHolderPicture) holder, view));
            ((ViewHolderPicture) holder).rl_dislike.setOnClickListener(view -> onPictureDislikeClick(bindingPosition, (ViewHolderPicture) holder, view));
            for (int j = 0; j < listinfo.get(bindingPosition).getTags().size(); j++) {
                // Same copy of tags into a fresh list as the text row.
                carets.add(listinfo.get(bindingPosition).getTags().get(j));
            }
            adapter_carets.setFullWidthHashtag(true);
            adapter_carets.setData(carets);
            ((ViewHolderPicture) holder).rv_list.setAdapter(adapter_carets);
            if (carets.size() == 0) {
                ((ViewHolderPicture) holder).rv_list.setVisibility(View.GONE);
                ((ViewHolderPicture) holder).view.setVisibility(View.GONE);
            } else {
                ((ViewHolderPicture) holder).rv_list.setVisibility(View.VISIBLE);
                ((ViewHolderPicture) holder).view.setVisibility(View.VISIBLE);
            }

            // Comment visibility follows the same comment_status 1 rule as every other post type.
            if (listinfo.get(bindingPosition).getDetail().getComment_status() == 1) {
                ((ViewHolderPicture) holder).rl_comment.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderPicture) holder).rl_comment.setVisibility(View.GONE);
            }
            ((ViewHolderPicture) holder).llvote.setVisibility(View.VISIBLE);

            // These vote branches are identical in all four post row types; a change to vote
            // display has to be made in each of them.
            if (listinfo.get(bindingPosition).getDetail().getVote_status() == 2) {
                ((ViewHolderPicture) holder).tv_like.setText("" + listinfo.get(bindingPosition).getLikes_count());
                ((ViewHolderPicture) holder).tv_dislike.setText("" + listinfo.get(bindingPosition).getDisLikes_count());
                ((ViewHolderPicture) holder).rl_dislike.setVisibility(View.VISIBLE);
                ((ViewHolderPicture) holder).rl_like.setVisibility(View.VISIBLE);

                // Liked state for a picture row; dislike views are reset to gray in the same step.
                if (listinfo.get(bindingPosition).getVote_status() == 1) {
                    ((ViewHolderPicture) holder).iv_like.setVisibility(View.INVISIBLE);
                    ((ViewHolderPicture) holder).iv_like_green.setVisibility(View.VISIBLE);
                    AdapterUtils.setTextColor(continst, R.color.green_389a3c, ((ViewHolderPicture) holder).tv_like);
                    ((ViewHolderPicture) holder).iv_dislike_red.setVisibility(View.INVISIBLE);
                    ((ViewHolderPicture) holder).iv_dislike.setVisibility(View.VISIBLE);
                    ((ViewHolderPicture) holder).tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                } else if (listinfo.get(bindingPosition).getVote_status() == -1) {
                    ((ViewHolderPicture) holder).iv_dislike_red.setVisibility(View.VISIBLE);
                    // Disliked state: red dislike, like reset to the plain icon and gray text.
                    AdapterUtils.setTextColor(continst, R.color.red_961406, ((ViewHolderPicture) holder).tv_dislike);
                    ((ViewHolderPicture) holder).iv_dislike.setVisibility(View.INVISIBLE);
                    ((ViewHolderPicture) holder).iv_like.setVisibility(View.VISIBLE);
                    ((ViewHolderPicture) holder).iv_like_green.setVisibility(View.INVISIBLE);
                    ((ViewHolderPicture) holder).tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                } else {
                    ((ViewHolderPicture) holder).iv_like.setVisibility(View.VISIBLE);
                    ((ViewHolderPicture) holder).iv_like_green.setVisibility(View.INVISIBLE);
                    ((ViewHolderPicture) holder).iv_dislike_red.setVisibility(View.INVISIBLE);
                    ((ViewHolderPicture) holder).iv_dislike.setVisibility(View.VISIBLE);
                    AdapterUtils.setTextColor(continst, R.color.gray_a2a2a2, ((ViewHolderPicture) holder).tv_like);
                    ((ViewHolderPicture) holder).tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }


            } else if (listinfo.get(bindingPosition).getDetail().getVote_status() == 1) {
                ((ViewHolderPicture) holder).tv_like.setText("" + listinfo.get(bindingPosition).getLikes_count());
                ((ViewHolderPicture) holder).tv_dislike.setText("" + listinfo.get(bindingPosition).getDisLikes_count());
                ((ViewHolderPicture) holder).rl_dislike.setVisibility(View.GONE);
                ((ViewHolderPicture) holder).rl_like.setVisibility(View.VISIBLE);

                // Like-only mode for picture rows, matching the text row.
                if (listinfo.get(bindingPosition).getVote_status() == 1) {
                    ((ViewHolderPicture) holder).iv_like.setVisibility(View.INVISIBLE);
                    ((ViewHolderPicture) holder).iv_like_green.setVisibility(View.VISIBLE);
                    ((ViewHolderPicture) holder).tv_like.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                } else {
                    ((ViewHolderPicture) holder).iv_like.setVisibility(View.VISIBLE);
                    ((ViewHolderPicture) holder).iv_like_green.setVisibility(View.INVISIBLE);
                    ((ViewHolderPicture) holder).tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }

            } else {
                ((ViewHolderPicture) holder).llvote.setVisibility(View.INVISIBLE);
            }


            ((ViewHolderPicture) holder).rl_show_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tap-time re-check of comment_status, as in the text row.
                    if (listinfo.get(bindingPosition).getDetail().getComment_status() == 1) {
                        Intent intent = new Intent(continst, Act_ChannelComment.class);
                        intent.putExtra("messageTitle_uuid", listinfo.get(bindingPosition).getUuid());
                        continst.startActivity(intent);
                    } else
                        Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();

                }
            });

            // Helpers run after the vote and comment setup here, unlike the text row; each writes
            // separate views, so the order does not change the result.
            setFav(((ViewHolderPicture) holder).ivFav, ((ViewHolderPicture) holder).progressFav, listinfo.get(bindingPosition));
            setContent(((ViewHolderPicture) holder).tvTitle, ((ViewHolderPicture) holder).tvContent, listinfo.get(bindingPosition));
            setImageUser(((ViewHolderPicture) holder).tvUserName, ((ViewHolderPicture) holder).clImageUser, ((ViewHolderPicture) holder).tvTitleImage, ((ViewHolderPicture) holder).ivBg, ((ViewHolderPicture) holder).ivUser, listinfo.get(bindingPosition));
            setReplayMessage(((ViewHolderPicture) holder).tv_contentAdmin, ((ViewHolderPicture) holder).tv_date_admin, ((ViewHolderPicture) holder).llReplay, ((ViewHolderPicture) holder).cl_Play_video, ((ViewHolderPicture) holder).cl_Play_voice, ((ViewHolderPicture) holder).iv_video, ((ViewHolderPicture) holder).tv_title_file, ((ViewHolderPicture) holder).tv_time_file, ((ViewHolderPicture) holder).tv_play_video, ((ViewHolderPicture) holder).tv_Play_voice, ((ViewHolderPicture) holder).ll_time, listinfo.get(bindingPosition));


            ((ViewHolderPicture) holder).tvTime.setText(listinfo.get(bindingPosition).getTime());
            ((ViewHolderPicture) holder).tvView.setText("" + listinfo.get(bindingPosition).getSeen_count());
            // Same hide-on-zero rule for the view counter.
            if (listinfo.get(bindingPosition).getSeen_count() > 0)
                ((ViewHolderPicture) holder).tvView.setVisibility(View.VISIBLE);
            else
                ((ViewHolderPicture) holder).tvView.setVisibility(View.GONE);
            // Loads the image from the base file URL plus the raw path, with a placeholder, no
            // fade animation, and all cache levels kept on disk.
            Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(bindingPosition).getFile().getPath()).placeholder(R.drawable.ic_placholder).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(((ViewHolderPicture) holder).ivImg);

            ((ViewHolderPicture) holder).rlImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The viewer gets a one-item list holding the raw path, with count 1 and
                    // position 1.
                    ArrayList<String> links = new ArrayList<>();
                    links.add(listinfo.get(bindingPosition).getFile().getPath());
                    Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", 1);
                    intent.putExtra("img_position", 1);
                    intent.putStringArrayListExtra("img_url", links);
                    continst.startActivity(intent);
                }
            });
        } else if (holder instanceof ViewHolderVoice) {
            // Voice post row: header, tags, download/delete state, votes, text, size and the
            // inline player.
            checkShowDateTitle(((ViewHolderVoice) holder).tvTitleDate, bindingPosition);

            adapter_carets = new Adapter_Carets(continst, "file");
            adapter_carets.setPage("channel");
            carets = new ArrayList<>();

            ((ViewHolderVoice) holder).rv_list.setHasFixedSize(true);
            ((ViewHolderVoice) holder).rv_list.setNestedScrollingEnabled(true);
            ((ViewHolderVoice) holder).rv_list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 3, RecyclerView.VERTICAL, false));

            ((ViewHolderVoice) holder).rl_like.setOnClickListener(view -> onVoiceLikeClick(bindingPosition, (ViewHolderVoice) holder, view));
            ((ViewHolderVoice) holder).rl_dislike.setOnClickListener(view -> onVoiceDislikeClick(bindingPosition, (ViewHolderVoice) holder, view));

            for (int j = 0; j < listinfo.get(bindingPosition).getTags().size(); j++) {
                carets.add(listinfo.get(bindingPosition).getTags().get(j));
            }
            adapter_carets.setFullWidthHashtag(true);
            adapter_carets.setData(carets);
            ((ViewHolderVoice) holder).rv_list.setAdapter(adapter_carets);
            if (carets.size() == 0) {
                ((ViewHolderVoice) holder).rv_list.setVisibility(View.GONE);
                ((ViewHolderVoice) holder).view.setVisibility(View.GONE);
            } else {
                ((ViewHolderVoice) holder).rv_list.setVisibility(View.VISIBLE);
                ((ViewHolderVoice) holder).view.setVisibility(View.VISIBLE);
            }
            // A voice file counts as downloaded only when the local file exists and its length
            // equals the declared size, so a partially written file shows the download icon again.
            // getSize must hold a decimal integer or Integer.valueOf throws.
            String filename = Global.namefileEncrtput(listinfo.get(bindingPosition).getFile().getPath());
            File fileByType = Global.getProviderFindFile(continst).getFileByType(filename, -1);

            if (fileByType != null && fileByType.exists() && fileByType.length() == Integer.valueOf(listinfo.get(bindingPosition).getFile().getSize())) {
                ((ViewHolderVoice) holder).rlDelete.setVisibility(View.VISIBLE);
                ((ViewHolderVoice) holder).ivDownload.setVisibility(View.GONE);
                ((ViewHolderVoice) holder).ivPlay.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderVoice) holder).rlDelete.setVisibility(View.GONE);
                ((ViewHolderVoice) holder).ivDownload.setVisibility(View.VISIBLE);
                ((ViewHolderVoice) holder).ivPlay.setVisibility(View.GONE);
            }

            ((ViewHolderVoice) holder).rlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The file is looked up again on tap, so a file removed after binding opens no
                    // delete dialog.
                    String filename = Global.namefileEncrtput(listinfo.get(bindingPosition).getFile().getPath());
                    File fileByType = Global.getProviderFindFile(continst).getFileByType(filename, -1);

                    // The raw path is passed as the link; showdialog_delete also reads it from the
                    // list as the path.
                    if (fileByType != null && fileByType.exists())
                        showdialog_delete(bindingPosition, listinfo.get(bindingPosition).getFile().getPath());
                }
            });

            // Same comment_status rule as the other post rows.
            if (listinfo.get(bindingPosition).getDetail().getComment_status() == 1) {
                ((ViewHolderVoice) holder).rl_comment.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderVoice) holder).rl_comment.setVisibility(View.GONE);
            }
            ((ViewHolderVoice) holder).llvote.setVisibility(View.VISIBLE);
            // Vote rules as in the text row.
            if (listinfo.get(bindingPosition).getDetail().getVote_status() == 2) {
                ((ViewHolderVoice) holder).tv_like.setText("" + listinfo.get(bindingPosition).getLikes_count());
                ((ViewHolderVoice) holder).tv_dislike.setText("" + listinfo.get(bindingPosition).getDisLikes_count());
                ((ViewHolderVoice) holder).rl_dislike.setVisibility(View.VISIBLE);
                ((ViewHolderVoice) holder).rl_like.setVisibility(View.VISIBLE);

                // Liked state for a voice row.
                if (listinfo.get(bindingPosition).getVote_status() == 1) {
                    ((ViewHolderVoice) holder).iv_like.setVisibility(View.INVISIBLE);
                    ((ViewHolderVoice) holder).iv_like_green.setVisibility(View.VISIBLE);
                    AdapterUtils.setTextColor(continst, R.color.green_389a3c, ((ViewHolderVoice) holder).tv_like);
                    ((ViewHolderVoice) holder).iv_dislike_red.setVisibility(View.INVISIBLE);
                    ((ViewHolderVoice) holder).iv_dislike.setVisibility(View.VISIBLE);
                    ((ViewHolderVoice) holder).tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                } else if (listinfo.get(bindingPosition).getVote_status() == -1) {
                    ((ViewHolderVoice) holder).iv_dislike_red.setVisibility(View.VISIBLE);
                    // Disliked state for a voice row.
                    AdapterUtils.setTextColor(continst, R.color.red_961406, ((ViewHolderVoice) holder).tv_dislike);
                    ((ViewHolderVoice) holder).iv_dislike.setVisibility(View.INVISIBLE);
                    ((ViewHolderVoice) holder).iv_like.setVisibility(View.VISIBLE);
                    ((ViewHolderVoice) holder).iv_like_green.setVisibility(View.INVISIBLE);
                    ((ViewHolderVoice) holder).tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                } else {
                    ((ViewHolderVoice) holder).iv_like.setVisibility(View.VISIBLE);
                    ((ViewHolderVoice) holder).iv_like_green.setVisibility(View.INVISIBLE);
                    ((ViewHolderVoice) holder).iv_dislike_red.setVisibility(View.INVISIBLE);
                    ((ViewHolderVoice) holder).iv_dislike.setVisibility(View.VISIBLE);
                    AdapterUtils.setTextColor(continst, R.color.gray_a2a2a2, ((ViewHolderVoice) holder).tv_like);
                    ((ViewHolderVoice) holder).tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }


            } else if (listinfo.get(bindingPosition).getDetail().getVote_status() == 1) {
                ((ViewHolderVoice) holder).tv_like.setText("" + listinfo.get(bindingPosition).getLikes_count());
                ((ViewHolderVoice) holder).tv_dislike.setText("" + listinfo.get(bindingPosition).getDisLikes_count());
                ((ViewHolderVoice) holder).rl_dislike.setVisibility(View.GONE);
                ((ViewHolderVoice) holder).rl_like.setVisibility(View.VISIBLE);

                // Like-only mode for voice rows.
                if (listinfo.get(bindingPosition).getVote_status() == 1) {
                    ((ViewHolderVoice) holder).iv_like.setVisibility(View.INVISIBLE);
                    ((ViewHolderVoice) holder).iv_like_green.setVisibility(View.VISIBLE);
                    ((ViewHolderVoice) holder).tv_like.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                } else {
                    ((ViewHolderVoice) holder).iv_like.setVisibility(View.VISIBLE);
                    ((ViewHolderVoice) holder).iv_like_green.setVisibility(View.INVISIBLE);
                    ((ViewHolderVoice) holder).tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }


            } else {
                ((ViewHolderVoice) holder).llvote.setVisibility(View.INVISIBLE);
            }


            ((ViewHolderVoice) holder).rl_show_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tap-time comment check, as in the other rows.
                    if (listinfo.get(bindingPosition).getDetail().getComment_status() == 1) {
                        Intent intent = new Intent(continst, Act_ChannelComment.class);
                        intent.putExtra("messageTitle_uuid", listinfo.get(bindingPosition).getUuid());
                        continst.startActivity(intent);
                    } else
                        Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                }
            });

            // Voice and PDF rows pass their description view through the tv_desc field, which is
            // bound to the same tvContent id used by the other rows.
            setFav(((ViewHolderVoice) holder).ivFav, ((ViewHolderVoice) holder).progressFav, listinfo.get(bindingPosition));
            setContent(((ViewHolderVoice) holder).tvTitle, ((ViewHolderVoice) holder).tv_desc, listinfo.get(bindingPosition));
            setImageUser(((ViewHolderVoice) holder).tvUserName, ((ViewHolderVoice) holder).clImageUser, ((ViewHolderVoice) holder).tvTitleImage, ((ViewHolderVoice) holder).ivBg, ((ViewHolderVoice) holder).ivUser, listinfo.get(bindingPosition));
            // The reply block is drawn the same way as for the other post types.
            setReplayMessage(((ViewHolderVoice) holder).tv_contentAdmin, ((ViewHolderVoice) holder).tv_date_admin, ((ViewHolderVoice) holder).llReplay, ((ViewHolderVoice) holder).cl_Play_video, ((ViewHolderVoice) holder).cl_Play_voice, ((ViewHolderVoice) holder).iv_video, ((ViewHolderVoice) holder).tv_title_file, ((ViewHolderVoice) holder).tv_time_file, ((ViewHolderVoice) holder).tv_play_video, ((ViewHolderVoice) holder).tv_Play_voice, ((ViewHolderVoice) holder).ll_time, listinfo.get(bindingPosition));


            ((ViewHolderVoice) holder).tvTime.setText(listinfo.get(bindingPosition).getTime());
            ((ViewHolderVoice) holder).tvView.setText("" + listinfo.get(bindingPosition).getSeen_count());
            // Hide-on-zero for the view counter.
            if (listinfo.get(bindingPosition).getSeen_count() > 0)
                ((ViewHolderVoice) holder).tvView.setVisibility(View.VISIBLE);
            else
                ((ViewHolderVoice) holder).tvView.setVisibility(View.GONE);

            ((ViewHolderVoice) holder).tvSize.setText((Global.humanReadableByteCount(Integer.valueOf(listinfo.get(bindingPosition).getFile().getSize()), false)) + "/");
            ((ViewHolderVoice) holder).tvTimeVoice.setText("" + listinfo.get(bindingPosition).getFile().getTime());

            // Final alias so the anonymous listener can read the icons' visibility at tap time;
            // the icon made visible by the complete-file test above decides the action.
            ViewHolderVoice finalHolder = (ViewHolderVoice) holder;
            ((ViewHolderVoice) holder).llClickDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Starts a download only while the download icon is showing.
                    if (finalHolder.ivDownload.getVisibility() == View.VISIBLE)
                        doDownload(bindingPosition);
                    else if (finalHolder.ivPlay.getVisibility() == View.VISIBLE) {

                    }

                }
            });

            // Voice block and player state are drawn last, after the shared fields.
            checkExistVoice(listinfo.get(bindingPosition), ((ViewHolderVoice) holder).llVoice, bindingPosition);
            // When the local file exists, initPlayer sets ivPlay visible or invisible again by
            // loading state, after the size-based choice made above.
            initPlayer((ViewHolderVoice) holder, listinfo.get(bindingPosition), ((ViewHolderVoice) holder).ivPlay, ((ViewHolderVoice) holder).tvTimeVoice, ((ViewHolderVoice) holder).tvSpeed, ((ViewHolderVoice) holder).seekbar, ((ViewHolderVoice) holder).vLoadingPlayer);

        } else if (holder instanceof ViewHolderPDF) {
            // PDF post row: same layout logic as the voice row, but its open action is the PDF
            // reader sheet instead of the inline player.
            checkShowDateTitle(((ViewHolderPDF) holder).tvTitleDate, bindingPosition);
            adapter_carets = new Adapter_Carets(continst, "file");
            adapter_carets.setPage("channel");
            carets = new ArrayList<>();

            ((ViewHolderPDF) holder).rv_list.setHasFixedSize(true);
            ((ViewHolderPDF) holder).rv_list.setNestedScrollingEnabled(true);
            ((ViewHolderPDF) holder).rv_list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 3, RecyclerView.VERTICAL, false));


            ((ViewHolderPDF) holder).rl_like.setOnClickListener(view -> onPdfLikeClick(bindingPosition, (ViewHolderPDF) holder, view));
            ((ViewHolderPDF) holder).rl_dislike.setOnClickListener(view -> onPdfDislikeClick(bindingPosition, (ViewHolderPDF) holder, view));

            // Tags copied into a fresh list, as in the other rows.
            for (int j = 0; j < listinfo.get(bindingPosition).getTags().size(); j++) {
                carets.add(listinfo.get(bindingPosition).getTags().get(j));
            }
            adapter_carets.setFullWidthHashtag(true);
            adapter_carets.setData(carets);
            ((ViewHolderPDF) holder).rv_list.setAdapter(adapter_carets);
            if (carets.size() == 0) {
                ((ViewHolderPDF) holder).rv_list.setVisibility(View.GONE);
                ((ViewHolderPDF) holder).view.setVisibility(View.GONE);
            } else {
                ((ViewHolderPDF) holder).rv_list.setVisibility(View.VISIBLE);
                ((ViewHolderPDF) holder).view.setVisibility(View.VISIBLE);
            }

            // Same complete-file test as for voice: existence plus an exact length match with the
            // declared size.
            String filename = Global.namefileEncrtput(listinfo.get(bindingPosition).getFile().getPath());
            File fileByType = Global.getProviderFindFile(continst).getFileByType(filename, -1);

            // Length mismatch brings back the download icon and hides delete, the same as a
            // missing file.
            if (fileByType != null && fileByType.exists() && fileByType.length() == Integer.valueOf(listinfo.get(bindingPosition).getFile().getSize())) {
                ((ViewHolderPDF) holder).rlDelete.setVisibility(View.VISIBLE);
                ((ViewHolderPDF) holder).ivDownload.setVisibility(View.GONE);
                ((ViewHolderPDF) holder).ivPlay.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderPDF) holder).rlDelete.setVisibility(View.GONE);
                ((ViewHolderPDF) holder).ivDownload.setVisibility(View.VISIBLE);
                ((ViewHolderPDF) holder).ivPlay.setVisibility(View.GONE);
            }


            ((ViewHolderPDF) holder).rlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String filename = Global.namefileEncrtput(listinfo.get(bindingPosition).getFile().getPath());
                    File fileByType = Global.getProviderFindFile(continst).getFileByType(filename, -1);

                    // Existence is re-checked at tap time before the delete dialog.
                    if (fileByType != null && fileByType.exists())
                        showdialog_delete(bindingPosition, listinfo.get(bindingPosition).getFile().getPath());
                }
            });

            // Same comment_status rule as the other post rows.
            if (listinfo.get(bindingPosition).getDetail().getComment_status() == 1) {
                ((ViewHolderPDF) holder).rl_comment.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderPDF) holder).rl_comment.setVisibility(View.GONE);
            }
            ((ViewHolderPDF) holder).llvote.setVisibility(View.VISIBLE);
            // Vote rules as in the text row.
            if (listinfo.get(bindingPosition).getDetail().getVote_status() == 2) {
                ((ViewHolderPDF) holder).tv_like.setText("" + listinfo.get(bindingPosition).getLikes_count());
                ((ViewHolderPDF) holder).tv_dislike.setText("" + listinfo.get(bindingPosition).getDisLikes_count());
                ((ViewHolderPDF) holder).rl_dislike.setVisibility(View.VISIBLE);
                ((ViewHolderPDF) holder).rl_like.setVisibility(View.VISIBLE);

                // Liked state for a PDF row.
                if (listinfo.get(bindingPosition).getVote_status() == 1) {
                    ((ViewHolderPDF) holder).iv_like.setVisibility(View.INVISIBLE);
                    ((ViewHolderPDF) holder).iv_like_green.setVisibility(View.VISIBLE);
                    AdapterUtils.setTextColor(continst, R.color.green_389a3c, ((ViewHolderPDF) holder).tv_like);
                    ((ViewHolderPDF) holder).iv_dislike_red.setVisibility(View.INVISIBLE);
                    ((ViewHolderPDF) holder).iv_dislike.setVisibility(View.VISIBLE);
                    ((ViewHolderPDF) holder).tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                } else if (listinfo.get(bindingPosition).getVote_status() == -1) {
                    ((ViewHolderPDF) holder).iv_dislike_red.setVisibility(View.VISIBLE);
                    // Disliked state for a PDF row.
                    AdapterUtils.setTextColor(continst, R.color.red_961406, ((ViewHolderPDF) holder).tv_dislike);
                    ((ViewHolderPDF) holder).iv_dislike.setVisibility(View.INVISIBLE);
                    ((ViewHolderPDF) holder).iv_like.setVisibility(View.VISIBLE);
                    ((ViewHolderPDF) holder).iv_like_green.setVisibility(View.INVISIBLE);
                    ((ViewHolderPDF) holder).tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                } else {
                    ((ViewHolderPDF) holder).iv_like.setVisibility(View.VISIBLE);
                    ((ViewHolderPDF) holder).iv_like_green.setVisibility(View.INVISIBLE);
                    ((ViewHolderPDF) holder).iv_dislike_red.setVisibility(View.INVISIBLE);
                    ((ViewHolderPDF) holder).iv_dislike.setVisibility(View.VISIBLE);
                    AdapterUtils.setTextColor(continst, R.color.gray_a2a2a2, ((ViewHolderPDF) holder).tv_like);
                    ((ViewHolderPDF) holder).tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }


            } else if (listinfo.get(bindingPosition).getDetail().getVote_status() == 1) {
                ((ViewHolderPDF) holder).tv_like.setText("" + listinfo.get(bindingPosition).getLikes_count());
                ((ViewHolderPDF) holder).tv_dislike.setText("" + listinfo.get(bindingPosition).getDisLikes_count());
                ((ViewHolderPDF) holder).rl_dislike.setVisibility(View.GONE);
                ((ViewHolderPDF) holder).rl_like.setVisibility(View.VISIBLE);

                // Like-only mode for PDF rows.
                if (listinfo.get(bindingPosition).getVote_status() == 1) {
                    ((ViewHolderPDF) holder).iv_like.setVisibility(View.INVISIBLE);
                    ((ViewHolderPDF) holder).iv_like_green.setVisibility(View.VISIBLE);
                    ((ViewHolderPDF) holder).tv_like.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                } else {
                    ((ViewHolderPDF) holder).iv_like.setVisibility(View.VISIBLE);
                    ((ViewHolderPDF) holder).iv_like_green.setVisibility(View.INVISIBLE);
                    ((ViewHolderPDF) holder).tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }


            } else {
                ((ViewHolderPDF) holder).llvote.setVisibility(View.INVISIBLE);
            }


            ((ViewHolderPDF) holder).rl_show_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tap-time comment check.
                    if (listinfo.get(bindingPosition).getDetail().getComment_status() == 1) {
                        Intent intent = new Intent(continst, Act_ChannelComment.class);
                        intent.putExtra("messageTitle_uuid", listinfo.get(bindingPosition).getUuid());
                        continst.startActivity(intent);
                    } else
                        Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                }
            });


            setFav(((ViewHolderPDF) holder).ivFav, ((ViewHolderPDF) holder).progressFav, listinfo.get(bindingPosition));
            // The PDF description goes through tv_desc, bound to the shared tvContent id.
            setContent(((ViewHolderPDF) holder).tvTitle, ((ViewHolderPDF) holder).tv_desc, listinfo.get(bindingPosition));
            setImageUser(((ViewHolderPDF) holder).tvUserName, ((ViewHolderPDF) holder).clImageUser, ((ViewHolderPDF) holder).tvTitleImage, ((ViewHolderPDF) holder).ivBg, ((ViewHolderPDF) holder).ivUser, listinfo.get(bindingPosition));
            setReplayMessage(((ViewHolderPDF) holder).tv_contentAdmin, ((ViewHolderPDF) holder).tv_date_admin, ((ViewHolderPDF) holder).llReplay, ((ViewHolderPDF) holder).cl_Play_video, ((ViewHolderPDF) holder).cl_Play_voice, ((ViewHolderPDF) holder).iv_video, ((ViewHolderPDF) holder).tv_title_file, ((ViewHolderPDF) holder).tv_time_file, ((ViewHolderPDF) holder).tv_play_video, ((ViewHolderPDF) holder).tv_Play_voice, ((ViewHolderPDF) holder).ll_time, listinfo.get(bindingPosition));

            ((ViewHolderPDF) holder).tvTime.setText(listinfo.get(bindingPosition).getTime());
            ((ViewHolderPDF) holder).tvView.setText("" + listinfo.get(bindingPosition).getSeen_count());
            // Hide-on-zero for the view counter.
            if (listinfo.get(bindingPosition).getSeen_count() > 0)
                ((ViewHolderPDF) holder).tvView.setVisibility(View.VISIBLE);
            else
                ((ViewHolderPDF) holder).tvView.setVisibility(View.GONE);

            ((ViewHolderPDF) holder).tvSize.setText((Global.humanReadableByteCount(Integer.valueOf(listinfo.get(bindingPosition).getFile().getSize()), false)) + "/");


            // Alias for the click listener, as in the voice row.
            ViewHolderPDF finalHolder1 = (ViewHolderPDF) holder;
            ((ViewHolderPDF) holder).llClickDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Downloads while the download icon is showing; once the complete file is
                    // present, the play icon opens the reader sheet for this message's raw path.
                    if (finalHolder1.ivDownload.getVisibility() == View.VISIBLE)
                        doDownload(bindingPosition);
                    else if (finalHolder1.ivPlay.getVisibility() == View.VISIBLE) {
                        // show_pdffile stores the path in last_tokenfile before the sheet is
                        // built, since both sheet options read that field when tapped.
                        show_pdffile(listinfo.get(bindingPosition).getFile().getPath());
                    }

                }
            });

        } else if (holder instanceof ViewHolderVideo) {
            // Video post row: uses the iv_download and iv_play containers instead of icons, adds a
            // cover image, a duration label and a shadow overlay that plays or downloads.
            checkShowDateTitle(((ViewHolderVideo) holder).tvTitleDate, bindingPosition);
            adapter_carets = new Adapter_Carets(continst, "file");
            adapter_carets.setPage("channel");
            carets = new ArrayList<>();
            ((ViewHolderVideo) holder).rv_list.setHasFixedSize(true);
            ((ViewHolderVideo) holder).rv_list.setNestedScrollingEnabled(true);
            ((ViewHolderVideo) holder).rv_list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 3, RecyclerView.VERTICAL, false));

            ((ViewHolderVideo) holder).rl_like.setOnClickListener(view -> onVideoLikeClick(bindingPosition, (ViewHolderVideo) holder, view));
            ((ViewHolderVideo) holder).rl_dislike.setOnClickListener(view -> onVideoDislikeClick(bindingPosition, (ViewHolderVideo) holder, view));


            // Tags copied into a fresh list, as in the other rows.
            for (int j = 0; j < listinfo.get(bindingPosition).getTags().size(); j++) {
                carets.add(listinfo.get(bindingPosition).getTags().get(j));
            }
            adapter_carets.setFullWidthHashtag(true);
            adapter_carets.setData(carets);
            ((ViewHolderVideo) holder).rv_list.setAdapter(adapter_carets);
            if (carets.size() == 0) {
                ((ViewHolderVideo) holder).rv_list.setVisibility(View.GONE);
                ((ViewHolderVideo) holder).view.setVisibility(View.GONE);
            } else {
                ((ViewHolderVideo) holder).rv_list.setVisibility(View.VISIBLE);
                ((ViewHolderVideo) holder).view.setVisibility(View.VISIBLE);
            }

            // Complete-file test as for voice and PDF; the File found here is also captured for
            // the shadow overlay below.
            String filename = Global.namefileEncrtput(listinfo.get(bindingPosition).getFile().getPath());
            File fileByType = Global.getProviderFindFile(continst).getFileByType(filename, -1);

            // A complete file hides the download button and shows delete and play; otherwise only
            // the download button is shown.
            if (fileByType != null && fileByType.exists() && fileByType.length() == Integer.valueOf(listinfo.get(bindingPosition).getFile().getSize())) {
                ((ViewHolderVideo) holder).iv_download.setVisibility(View.GONE);
                ((ViewHolderVideo) holder).rlDelete.setVisibility(View.VISIBLE);
                ((ViewHolderVideo) holder).iv_play.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderVideo) holder).rlDelete.setVisibility(View.GONE);
                ((ViewHolderVideo) holder).iv_play.setVisibility(View.GONE);
                ((ViewHolderVideo) holder).iv_download.setVisibility(View.VISIBLE);
            }

            ((ViewHolderVideo) holder).rlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String filename = Global.namefileEncrtput(listinfo.get(bindingPosition).getFile().getPath());
                    File fileByType = Global.getProviderFindFile(continst).getFileByType(filename, -1);
                    // Existence is re-checked at tap time before the delete dialog.
                    if (fileByType != null && fileByType.exists())
                        showdialog_delete(bindingPosition, listinfo.get(bindingPosition).getFile().getPath());
                }
            });

            // Shared helpers for favourite, text, author and reply, as in the other rows.
            setFav(((ViewHolderVideo) holder).ivFav, ((ViewHolderVideo) holder).progressFav, listinfo.get(bindingPosition));
            setContent(((ViewHolderVideo) holder).tvTitle, ((ViewHolderVideo) holder).tvContent, listinfo.get(bindingPosition));
            setImageUser(((ViewHolderVideo) holder).tvUserName, ((ViewHolderVideo) holder).clImageUser, ((ViewHolderVideo) holder).tvTitleImage, ((ViewHolderVideo) holder).ivBg, ((ViewHolderVideo) holder).ivUser, listinfo.get(bindingPosition));
            setReplayMessage(((ViewHolderVideo) holder).tv_contentAdmin, ((ViewHolderVideo) holder).tv_date_admin, ((ViewHolderVideo) holder).llReplay, ((ViewHolderVideo) holder).cl_Play_video, ((ViewHolderVideo) holder).cl_Play_voice, ((ViewHolderVideo) holder).iv_video, ((ViewHolderVideo) holder).tv_title_file, ((ViewHolderVideo) holder).tv_time_file, ((ViewHolderVideo) holder).tv_play_video, ((ViewHolderVideo) holder).tv_Play_voice, ((ViewHolderVideo) holder).ll_time, listinfo.get(bindingPosition));

            ((ViewHolderVideo) holder).tvTime.setText(listinfo.get(bindingPosition).getTime());
            ((ViewHolderVideo) holder).tvView.setText("" + listinfo.get(bindingPosition).getSeen_count());
            // Hide-on-zero for the view counter.
            if (listinfo.get(bindingPosition).getSeen_count() > 0)
                ((ViewHolderVideo) holder).tvView.setVisibility(View.VISIBLE);
            else
                ((ViewHolderVideo) holder).tvView.setVisibility(View.GONE);
            ((ViewHolderVideo) holder).tvSize.setText((Global.humanReadableByteCount(Integer.valueOf(listinfo.get(bindingPosition).getFile().getSize()), false)));
            ((ViewHolderVideo) holder).tvTime_File.setText(listinfo.get(bindingPosition).getFile().getTime() + " , ");
            // A duration of exactly "0" hides the time label; getTime must not be null here
            // because equals is called on it.
            if (listinfo.get(bindingPosition).getFile().getTime().equals("0"))
                ((ViewHolderVideo) holder).tvTime_File.setVisibility(View.GONE);
            else
                ((ViewHolderVideo) holder).tvTime_File.setVisibility(View.VISIBLE);


            // Loads the cover image from the base URL plus getCover, not the video path, with the
            // same placeholder and cache settings as pictures.
            Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(bindingPosition).getFile().getCover()).placeholder(R.drawable.ic_placholder).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(((ViewHolderVideo) holder).ivImg);


            // Same comment_status rule as the other post rows.
            if (listinfo.get(bindingPosition).getDetail().getComment_status() == 1) {
                ((ViewHolderVideo) holder).rl_comment.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderVideo) holder).rl_comment.setVisibility(View.GONE);
            }
            ((ViewHolderVideo) holder).llvote.setVisibility(View.VISIBLE);

            // Vote rules as in the text row.
            if (listinfo.get(bindingPosition).getDetail().getVote_status() == 2) {
                ((ViewHolderVideo) holder).tv_like.setText("" + listinfo.get(bindingPosition).getLikes_count());
                ((ViewHolderVideo) holder).tv_dislike.setText("" + listinfo.get(bindingPosition).getDisLikes_count());
                ((ViewHolderVideo) holder).rl_dislike.setVisibility(View.VISIBLE);
                ((ViewHolderVideo) holder).rl_like.setVisibility(View.VISIBLE);

                // Liked state for a video row.
                if (listinfo.get(bindingPosition).getVote_status() == 1) {
                    ((ViewHolderVideo) holder).iv_like.setVisibility(View.INVISIBLE);
                    ((ViewHolderVideo) holder).iv_like_green.setVisibility(View.VISIBLE);
                    AdapterUtils.setTextColor(continst, R.color.green_389a3c, ((ViewHolderVideo) holder).tv_like);
                    ((ViewHolderVideo) holder).iv_dislike_red.setVisibility(View.INVISIBLE);
                    ((ViewHolderVideo) holder).iv_dislike.setVisibility(View.VISIBLE);
                    ((ViewHolderVideo) holder).tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                } else if (listinfo.get(bindingPosition).getVote_status() == -1) {
                    ((ViewHolderVideo) holder).iv_dislike_red.setVisibility(View.VISIBLE);
                    // Disliked state for a video row.
                    AdapterUtils.setTextColor(continst, R.color.red_961406, ((ViewHolderVideo) holder).tv_dislike);
                    ((ViewHolderVideo) holder).iv_dislike.setVisibility(View.INVISIBLE);
                    ((ViewHolderVideo) holder).iv_like.setVisibility(View.VISIBLE);
                    ((ViewHolderVideo) holder).iv_like_green.setVisibility(View.INVISIBLE);
                    ((ViewHolderVideo) holder).tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                } else {
                    ((ViewHolderVideo) holder).iv_like.setVisibility(View.VISIBLE);
                    ((ViewHolderVideo) holder).iv_like_green.setVisibility(View.INVISIBLE);
                    ((ViewHolderVideo) holder).iv_dislike_red.setVisibility(View.INVISIBLE);
                    ((ViewHolderVideo) holder).iv_dislike.setVisibility(View.VISIBLE);
                    AdapterUtils.setTextColor(continst, R.color.gray_a2a2a2, ((ViewHolderVideo) holder).tv_like);
                    ((ViewHolderVideo) holder).tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }


            } else if (listinfo.get(bindingPosition).getDetail().getVote_status() == 1) {
                ((ViewHolderVideo) holder).tv_like.setText("" + listinfo.get(bindingPosition).getLikes_count());
                ((ViewHolderVideo) holder).tv_dislike.setText("" + listinfo.get(bindingPosition).getDisLikes_count());
                ((ViewHolderVideo) holder).rl_dislike.setVisibility(View.GONE);
                ((ViewHolderVideo) holder).rl_like.setVisibility(View.VISIBLE);

                // Like-only mode for video rows.
                if (listinfo.get(bindingPosition).getVote_status() == 1) {
                    ((ViewHolderVideo) holder).iv_like.setVisibility(View.INVISIBLE);
                    ((ViewHolderVideo) holder).iv_like_green.setVisibility(View.VISIBLE);
                    ((ViewHolderVideo) holder).tv_like.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                } else {
                    ((ViewHolderVideo) holder).iv_like.setVisibility(View.VISIBLE);
                    ((ViewHolderVideo) holder).iv_like_green.setVisibility(View.INVISIBLE);
                    ((ViewHolderVideo) holder).tv_like.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                }


            } else {
                ((ViewHolderVideo) holder).llvote.setVisibility(View.INVISIBLE);
            }


            ((ViewHolderVideo) holder).rl_show_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tap-time comment check.
                    if (listinfo.get(bindingPosition).getDetail().getComment_status() == 1) {
                        Intent intent = new Intent(continst, Act_ChannelComment.class);
                        intent.putExtra("messageTitle_uuid", listinfo.get(bindingPosition).getUuid());
                        continst.startActivity(intent);
                    } else
                        Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                }
            });

            ((ViewHolderVideo) holder).iv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The download button always starts a download, without checking for an
                    // existing file, since it is only visible when the complete-file test failed
                    // at bind time.
                    doDownload(bindingPosition);
                }
            });

            ((ViewHolderVideo) holder).iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Link name and raw path are saved before the branch, so they are set whether
                    // the stop dialog is shown or the player opens directly.
                    sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(bindingPosition).getFile().getPath()));
                    sharedPreference.setLinkVoiceComment(listinfo.get(bindingPosition).getFile().getPath());

                    // If the background player service is running and Global.isplaying is set, the
                    // user must confirm stopping it first; otherwise the local video opens at once
                    // as type 2 and the list's voice player is stopped.
                    if (isMyServiceRunning(PlayerService.class) && Global.isplaying) {
                        dialog_stopservice(bindingPosition, "video", Global.namefileEncrtput(listinfo.get(bindingPosition).getFile().getPath()));
                    } else {
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", Global.namefileEncrtput(listinfo.get(bindingPosition).getFile().getPath()));
                        intent.putExtra("type", 2);
                        continst.startActivity(intent);
                        stopVoicePlayer();
                    }
                }
            });

            // The File from bind time is captured; its existence and length are checked again on
            // tap, but the lookup itself is not repeated.
            File file = fileByType;
            ((ViewHolderVideo) holder).cl_shadow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A complete file plays exactly like iv_play; anything else starts a download
                    // through doDownload.
                    if (file != null && file.exists() && file.length() == Integer.valueOf(listinfo.get(bindingPosition).getFile().getSize())) {
                        sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(bindingPosition).getFile().getPath()));
                        sharedPreference.setLinkVoiceComment(listinfo.get(bindingPosition).getFile().getPath());

                        if (isMyServiceRunning(PlayerService.class) && Global.isplaying) {
                            dialog_stopservice(bindingPosition, "video", Global.namefileEncrtput(listinfo.get(bindingPosition).getFile().getPath()));
                        } else {
                            Intent intent = new Intent(continst, Act_VideoPlayer.class);
                            intent.putExtra("file_name", Global.namefileEncrtput(listinfo.get(bindingPosition).getFile().getPath()));
                            intent.putExtra("type", 2);
                            continst.startActivity(intent);
                            stopVoicePlayer();
                        }
                    } else
                        doDownload(bindingPosition);
                }
            });

        } else if (holder instanceof ViewHolderDate) {

            ((ViewHolderDate) holder).tvTitleDate.setText(listinfo.get(bindingPosition).getTitle());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates the layout for the type code; VIEW_TEXT_ITEM and any unknown code fall to the
        // text layout in the default branch.
        switch (viewType) {
            case VIEW_PICTURE_ITEM:
                View viewPicture = LayoutInflater.from(continst).inflate(R.layout.item_channel_img, viewGroup, false);
                return new ViewHolderPicture(viewPicture);
            case VIEW_VIDEO_ITEM:
                View viewVideo = LayoutInflater.from(continst).inflate(R.layout.item_channel_video, viewGroup, false);
                return new ViewHolderVideo(viewVideo);
            case VIEW_VOICE_ITEM:
                View viewVoice = LayoutInflater.from(continst).inflate(R.layout.item_channel_voice, viewGroup, false);
                return new ViewHolderVoice(viewVoice);
            case VIEW_DATE_ITEM:
                View viewDate = LayoutInflater.from(continst).inflate(R.layout.item_channel_date, viewGroup, false);
                return new ViewHolderDate(viewDate);
            case VIEW_PDF_ITEM:
                View viewPdf = LayoutInflater.from(continst).inflate(R.layout.item_channel_pdf, viewGroup, false);
                return new ViewHolderPDF(viewPdf);
            default:
                View viewText = LayoutInflater.from(continst).inflate(R.layout.item_channel_text, viewGroup, false);
                return new ViewHolderText(viewText);
        }
    }

    /**
     * Each like and dislike handler forwards the position, the whole list, the tapped container
     * and its spinner, plus 1 for like or -1 for dislike, to the listener, which performs the vote
     * and updates the views.
     */
    private void onTextLikeClick(final int position, ViewHolderText holder, View view) {
        listener.OnclickLikeDislike(position, listinfo, holder.rl_like, holder.progress_like, 1);
    }

    /**
     * Dislike sends -1 together with the dislike container and its own spinner.
     */
    private void onTextDislikeClick(final int position, ViewHolderText holder, View view) {
        listener.OnclickLikeDislike(position, listinfo, holder.rl_dislike, holder.progress_dislike, -1);
    }

    /**
     * Picture rows use the same vote values and view pairs as text rows.
     */
    private void onPictureLikeClick(final int position, ViewHolderPicture holder, View view) {
        listener.OnclickLikeDislike(position, listinfo, holder.rl_like, holder.progress_like, 1);
    }

    private void onPictureDislikeClick(final int position, ViewHolderPicture holder, View view) {
        listener.OnclickLikeDislike(position, listinfo, holder.rl_dislike, holder.progress_dislike, -1);
    }

    /**
     * Video rows use the same vote values and view pairs.
     */
    private void onVideoLikeClick(final int position, ViewHolderVideo holder, View view) {
        listener.OnclickLikeDislike(position, listinfo, holder.rl_like, holder.progress_like, 1);
    }

    private void onVideoDislikeClick(final int position, ViewHolderVideo holder, View view) {
        listener.OnclickLikeDislike(position, listinfo, holder.rl_dislike, holder.progress_dislike, -1);
    }

    /**
     * Voice rows use the same vote values and view pairs.
     */
    private void onVoiceLikeClick(final int position, ViewHolderVoice holder, View view) {
        listener.OnclickLikeDislike(position, listinfo, holder.rl_like, holder.progress_like, 1);
    }

    private void onVoiceDislikeClick(final int position, ViewHolderVoice holder, View view) {
        listener.OnclickLikeDislike(position, listinfo, holder.rl_dislike, holder.progress_dislike, -1);
    }

    /**
     * PDF rows use the same vote values and view pairs.
     */
    private void onPdfLikeClick(final int position, ViewHolderPDF holder, View view) {
        listener.OnclickLikeDislike(position, listinfo, holder.rl_like, holder.progress_like, 1);
    }

    private void onPdfDislikeClick(final int position, ViewHolderPDF holder, View view) {
        listener.OnclickLikeDislike(position, listinfo, holder.rl_dislike, holder.progress_dislike, -1);
    }

    /**
     * Saves the encoded link name and raw path, remembers the holder for setDataToLastPlayer,
     * starts the shared player on the raw path and tags it with the message uuid. The seek
     * listener is then attached again with the same behaviour as in initPlayer.
     */
    private void onPlayVoiceClick(Obj_Message obj_message, ViewHolderVoice obj_VoiceHolder, AudioWaveView waveSeekbar, View view) {
        sharedPreference.setLinkName(Global.namefileEncrtput(obj_message.getFile().getPath()));
        sharedPreference.setLinkVoiceComment(obj_message.getFile().getPath());
        lastPlayerHolder = obj_VoiceHolder;
        // The provider is fetched from Global on each call, so every row drives the same player
        // instance.
        Global.getPlayerProvider(continst).startPlaying(obj_message.getFile().getPath());
        Global.getPlayerProvider(continst).setMessageId(obj_message.getUuid());
        waveSeekbar.setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgressChanged(float progress, boolean byUser) {
                if (byUser) {
                    Global.getPlayerProvider(continst).seekToPlayer(progress, obj_message.getFile().getPath());
                }
            }

            @Override
            public void onStartTracking(float progress) {

            }

            @Override
            public void onStopTracking(float progress) {

            }
        });
    }

    /**
     * Only asks the shared player to change its speed; the label is refreshed the next time
     * initPlayer runs for the row.
     */
    private void setPlaybackSpeed(View view) {
        Global.getPlayerProvider(continst).setSpeed();
    }

    /**
     * Favourite toggling is left to the listener, which receives the message, icon and spinner to
     * update.
     */
    private void onFavClick(Obj_Message obj_message, ImageView ivFav, View progressFav, View view) {
        listener.onClickFav(obj_message, ivFav, progressFav);
    }

    /**
     * Reply videos are streamed: base file URL plus the reply's path, with type 1.
     */
    private void openReplayVideo(Obj_Message obj_message, View view) {
        Intent intent = new Intent(continst, Act_VideoPlayer.class);
        intent.putExtra("file_name", sharedPreference.get_file_url() + obj_message.getReplay().getFile().getPath());
        intent.putExtra("type", 1);
        continst.startActivity(intent);
    }

    /**
     * Opens the reply's voice only when PlayerService is not running, after storing the full URL
     * as the voice link; while it runs, showdialog asks the user to close the player first.
     */
    private void openReplayVoice(Obj_Message obj_message, View view) {
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(continst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + obj_message.getReplay().getFile().getPath());
            continst.startActivity(intent);
        } else {
            showdialog(obj_message);
        }
    }

    /**
     * Confirm handler for showdialog: sends PlayerService the stop action, then stores the reply's
     * full URL and opens the voice dialog. If the service stopped before the answer, nothing
     * opens.
     */
    private void confirmStopVoiceAndPlay(Obj_Message obj_message, View view) {
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(continst, PlayerService.class);
            intent.setAction("vesam.company.training.component.action.stopservicep");
            continst.startService(intent);
            Intent voiceIntent = new Intent(continst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + obj_message.getReplay().getFile().getPath());
            continst.startActivity(voiceIntent);
        }
    }

    private void dismissDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Confirm handler for deleting a downloaded file: stops playback for this link through the
     * provider, deletes the local file with a toast only when delete succeeds, removes the
     * database record by tokenfile, marks the message status -1 and redraws every row.
     */
    private void confirmDeleteFile(String link, String tokenfile, int position, View view) {
        Dialog_CustomeInst.dismiss();

        Global.getPlayerProvider(continst).checkStop(link);

        File fileByType = Global.getProviderFindFile(continst).getFileByType(Global.namefileEncrtput(link), -1);
        if (fileByType != null && fileByType.exists()) {
            if (fileByType.delete())
                Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
        }
        dbAdapter.open();
        // tokenfile holds the raw path here, the same key doDownload stored with storeFileChannel.
        dbAdapter.DELETE_BYID_File(tokenfile);
        dbAdapter.close();
        listinfo.get(position).setStatus(-1);
        // Full refresh so this row rebinds and its complete-file test now shows the download icon.
        notifyDataSetChanged();
    }

    private void cancelDeleteFile(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Wraps every literal match of search in a red underlined font tag, renders the title as HTML
     * and hands the description to RichText. Example: search "ab" turns title "xaby" into x<font
     * color='red'><u>ab</u></font>y. Matching is case-sensitive, and the search text is inserted
     * into the markup as typed.
     */
    private void setContent(TextView tvTitle, RichText tvContent, Obj_Message obj_message) {

        String title = obj_message.getTitle();
        // Highlighting runs only when search.length() > 0; search itself must be non-null.
        if (search.length() > 0) {
            // Pattern.quote matches the search text literally and Matcher.quoteReplacement keeps
            // dollar signs and backslashes in it from being read as group references.
            title = obj_message.getTitle().replaceAll(Pattern.quote(search), Matcher.quoteReplacement("<font color='red'><u>" + search + "</u></font>"));
        }
        String decription = obj_message.getDescription();
        if (search.length() > 0) {
            decription = obj_message.getDescription().replaceAll(Pattern.quote(search), Matcher.quoteReplacement("<font color='red'><u>" + search + "</u></font>"));
        }
        tvTitle.setText((Html.fromHtml(title)));
        // Visibility follows the marked-up title string, so only an empty title hides its view.
        if (title.length() == 0)
            tvTitle.setVisibility(View.GONE);
        else
            tvTitle.setVisibility(View.VISIBLE);

        // The description must be non-null because its length is read here.
        if (decription.length() == 0)
            tvContent.setVisibility(View.GONE);
        else {
            tvContent.setVisibility(View.VISIBLE);
        }
        // The description is set even when its view is hidden.
        tvContent.setRichText(decription + "", continst);
    }

    /**
     * Red heart for is_favorite 1, gray outline for any other value; while a favourite request is
     * pending the spinner replaces the icon.
     */
    private void setFav(ImageView ivFav, View progressFav, Obj_Message obj_message) {

        if (obj_message.getIs_favorite() == 1) {
            ivFav.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_fav_red_24dp));
            ivFav.setColorFilter(continst.getResources().getColor(R.color.red_e74c3c), PorterDuff.Mode.SRC_IN);

        } else {
            ivFav.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_fav_boarderless));
            ivFav.setColorFilter(continst.getResources().getColor(R.color.gray_b6b6b6), PorterDuff.Mode.SRC_IN);
        }

        if (obj_message.isLoading_favorite()) {
            ivFav.setVisibility(View.INVISIBLE);
            progressFav.setVisibility(View.VISIBLE);
        } else {
            progressFav.setVisibility(View.GONE);
            ivFav.setVisibility(View.VISIBLE);

        }
        // The listener is re-attached on each bind and captures this message object, not a
        // position.
        ivFav.setOnClickListener(view -> onFavClick(obj_message, ivFav, progressFav, view));

        // The page type sets the icon's visibility last, after the loading branch above, so this
        // result is the one that stays.
        if (typePageChannel == Act_ChannelSingle.TYPE_PAGE_CHANNEL.comment) {
            ivFav.setVisibility(View.GONE);
        } else {
            ivFav.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the comment page fills the author views: full name, an uppercase first-letter badge (or
     * "." for an empty name) and the avatar from the base file URL, cropped to a circle. On other
     * pages these views are left as they are. Any exception, such as a missing user, is printed
     * and ignored.
     */
    private void setImageUser(TextView tvUserName, View clImageUser, TextView tvTitleImage, ImageView ivBg, ImageView ivUser, Obj_Message obj_message) {
        try {

            if (typePageChannel == Act_ChannelSingle.TYPE_PAGE_CHANNEL.comment) {
                tvUserName.setText(obj_message.getUser().getName() + " " + obj_message.getUser().getFamily());
                // The name view is shown only when the first name has characters, but the full
                // name text is set either way.
                if (obj_message.getUser().getName().length() > 0) {
                    tvUserName.setVisibility(View.VISIBLE);
                    tvTitleImage.setText("" + obj_message.getUser().getName().toUpperCase().subSequence(0, 1));
                } else
                    tvTitleImage.setText(".");
                clImageUser.setVisibility(View.VISIBLE);
                // The badge and its background show only if the avatar fails to load and are
                // hidden once it loads; returning false lets Glide still set the image or the
                // failure as usual.
                Glide.with(continst).load(sharedPreference.get_file_url() + obj_message.getUser().getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ivBg.setVisibility(View.VISIBLE);
                        tvTitleImage.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ivBg.setVisibility(View.INVISIBLE);
                        tvTitleImage.setVisibility(View.INVISIBLE);
                        return false;
                    }
                }).circleCrop().dontAnimate().into(ivUser);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the admin reply block when the message has a reply with a uuid. File type 2 offers
     * voice and 1 offers video, each only with a non-empty path; other types hide both players,
     * the time row and the file icon. Both play listeners are attached whenever a reply exists.
     */
    private void setReplayMessage(TextView tv_contentAdmin, TextView tv_date_admin, View llReplay, View cl_Play_video, View cl_Play_voice, ImageView iv_video, TextView tv_title_file, TextView tv_time_file, TextView tv_play_video, TextView tv_Play_voice, View ll_time, Obj_Message obj_message) {
        if (obj_message.getReplay() != null && obj_message.getReplay().getUuid() != null) {
            tv_contentAdmin.setText(obj_message.getReplay().getDescription());
            tv_date_admin.setText(obj_message.getReplay().getDate());
            llReplay.setVisibility(View.VISIBLE);
            // The reply's file and its path must be non-null here, since both are read without
            // checks.
            if (obj_message.getReplay().getFile().getType() == 2) {// voice
                cl_Play_video.setVisibility(View.GONE);
                if (!obj_message.getReplay().getFile().getPath().equals("")) {
                    cl_Play_voice.setVisibility(View.VISIBLE);
                    iv_video.setVisibility(View.VISIBLE);
                    iv_video.setImageResource(R.drawable.ic_placeholder_voice);
                    tv_title_file.setText("فایل صوتی");
                    tv_time_file.setText("مدت:" + obj_message.getReplay().getFile().getTime());

                } else
                    cl_Play_voice.setVisibility(View.GONE);
            } else if (obj_message.getReplay().getFile().getType() == 1) {// video
                cl_Play_voice.setVisibility(View.GONE);
                // Video replies also show the time row; the voice branch leaves it as it was.
                if (!obj_message.getReplay().getFile().getPath().equals("")) {
                    cl_Play_video.setVisibility(View.VISIBLE);
                    iv_video.setVisibility(View.VISIBLE);
                    iv_video.setImageResource(R.drawable.ic_placeholder_video);
                    ll_time.setVisibility(View.VISIBLE);
                    tv_title_file.setText("فایل ویدئویی");
                    tv_time_file.setText("مدت:" + obj_message.getReplay().getFile().getTime());
                } else
                    cl_Play_video.setVisibility(View.GONE);
            } else {
                cl_Play_video.setVisibility(View.GONE);
                cl_Play_voice.setVisibility(View.GONE);
                ll_time.setVisibility(View.GONE);
                iv_video.setVisibility(View.GONE);
            }

            // Listeners capture the message object, so they act on this reply even after the list
            // changes.
            tv_play_video.setOnClickListener(view -> openReplayVideo(obj_message, view));
            tv_Play_voice.setOnClickListener(view -> openReplayVoice(obj_message, view));

        } else {
            llReplay.setVisibility(View.GONE);

        }
    }

    /**
     * Lets the user pick an external reader or the in-app Pdfact screen for last_tokenfile. The
     * external option gets the provider's active channel folder, a slash and the encoded name; the
     * in-app screen gets the raw path as "token" and type "normal". Neither option dismisses the
     * sheet.
     */
    private void showDialogPdfReader() {
        View view = LayoutInflater.from(continst).inflate(R.layout.bottomsheet_pdfreader, null);
        view.findViewById(R.id.tvExternal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.openWithExternalPdfReaderVesam(Global.getProviderFindFile(continst).getActiveDirFileChannel() + "/" + Global.namefileEncrtput(last_tokenfile), "normal", continst);
            }
        });

        view.findViewById(R.id.tvLocal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Pdfact.class);
                intent.putExtra("token", last_tokenfile);
                intent.putExtra("type", "normal");
                continst.startActivity(intent);
            }
        });


        // A new sheet is created on each call and replaces the previous reference.
        mBottomSheetDialog = new BottomSheetDialog(continst);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();

    }

    /**
     * The path must be stored before the sheet is built, since both options read the field when
     * tapped.
     */
    private void show_pdffile(String link) {
        last_tokenfile = link;
        showDialogPdfReader();
    }

    /**
     * Built anew on each call and replaces the shared dialog; yes runs confirmStopVoiceAndPlay and
     * no only dismisses.
     */
    private void showdialog(Obj_Message obj_message) {
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> confirmStopVoiceAndPlay(obj_message, view), view -> dismissDialog(view));
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Every caller passes the message's raw path as link, so path and link are equal; path is read
     * before the dialog, so the confirm action keeps that value even if the list changes
     * meanwhile.
     */
    private void showdialog_delete(int position, String link) {
        String path = listinfo.get(position).getFile().getPath();
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> confirmDeleteFile(path, link, position, view), view -> cancelDeleteFile(view));
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Removes the shared player from Global, resets every message's pause flag and elapsed time to
     * 0, forgets lastPlayerHolder and redraws all rows so none keeps a pause icon.
     */
    private void stopVoicePlayer() {
        Global.playerProviderRemove();
        for (int i = 0; i < listinfo.size(); i++) {
            listinfo.get(i).getFile().setShowIconPause(false);
            listinfo.get(i).getFile().setCurrentTime(0);
        }
        lastPlayerHolder = null;
        notifyDataSetChanged();
    }

    /**
     * Decodes Base64 text and decrypts it with AES/CBC/PKCS5Padding, using Global.getkt(0) as key
     * and a fixed IV. It then counts every zero byte in the result and drops that many bytes from
     * the end before reading UTF-8. Example: decrypted bytes [104, 105, 0, 0] hold two zeros,
     * leaving "hi". Cipher and padding failures propagate to the caller.
     */
    public String decrypte_link(String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encryptedTextBytes = key.getBytes();
        // The key bytes must be 16, 24 or 32 long, as AES requires, or init throws
        // InvalidKeyException.
        byte[] AES_keyBytes = Global.getkt(0).getBytes();
        byte[] AES_IV = "0000000000000000".getBytes();
        IvParameterSpec AES_ivSpec = new IvParameterSpec(AES_IV);
        SecretKeySpec AES_secretKeySpec = new SecretKeySpec(AES_keyBytes, "AES");
        Cipher AES_cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        AES_cipher.init(Cipher.DECRYPT_MODE, AES_secretKeySpec, AES_ivSpec);
        byte[] TmpMsgBytes = AES_cipher.doFinal(android.util.Base64.decode(encryptedTextBytes, android.util.Base64.DEFAULT));
        // An empty result skips the trimming and becomes an empty string.
        if (TmpMsgBytes.length > 0) {
            int padding = 0;
            for (int i = TmpMsgBytes.length - 1; i >= 0; i--) {
                if (TmpMsgBytes[i] == 0)
                    padding++;
            }
            if (padding > 0) {
                byte[] TrueMsgBytes = new byte[TmpMsgBytes.length - padding];
                System.arraycopy(TmpMsgBytes, 0, TrueMsgBytes, 0, TmpMsgBytes.length - padding);
                TmpMsgBytes = TrueMsgBytes;
            }
        }

        return new String(TmpMsgBytes, StandardCharsets.UTF_8);
    }

    /**
     * Removes from the caller's list; the full refresh also rebinds rows, so their captured
     * positions match the new indices.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Must be set before any download, since doDownload stores this value with the record.
     */
    public void setChannel_uuid(String channel_) {
        channelUuid = channel_;
    }

    /**
     * Keeps references only and does not notify the RecyclerView. search and sort must be non-null
     * for setContent and checkShowDateTitle.
     */
    public void setData(List<Obj_Message> listinfo, int index, String channel_name, String search, String sort) {
        this.listinfo = listinfo;
        channelName = channel_name;
        this.search = search;
        this.sort = sort;
    }

    /**
     * Rebinds only the remembered voice row while it still has an adapter position, reading the
     * message now at that position; otherwise falls back to redrawing every row.
     */
    public void setDataToLastPlayer() {
        if (lastPlayerHolder != null && lastPlayerHolder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            ViewHolderVoice holder = lastPlayerHolder;
            Obj_Message obj_message = listinfo.get(holder.getBindingAdapterPosition());
            initPlayer(holder, obj_message, holder.ivPlay, holder.tvTimeVoice, holder.tvSpeed, holder.seekbar, holder.vLoadingPlayer);
            Log.i("TAGTAGTAG", "setDataToLastPlayer: " + obj_message.getFile().getCurrentTime());
        } else {
            notifyDataSetChanged();
        }
    }

    public void setListener(onClick listener) {
        this.listener = listener;
    }

    /**
     * Host callback: OnclickLikeDislike gets the position, the list, the tapped container, its
     * spinner and 1 or -1; onClickFav gets the message with its icon and spinner.
     */
    public interface onClick {
        void OnclickLikeDislike(int position, List<Obj_Message> listinfo, RelativeLayout relativeLayout, AVLoadingIndicatorView progressLike, int vote_);

        void onClickFav(Obj_Message obj_message, View ivFav, View progressFav);
    }

    /**
     * Text post views bound by ButterKnife. The reply, vote, favourite and author ids are shared
     * with the other post holders, so the helper methods accept views from any of them.
     */
    public class ViewHolderText extends RecyclerView.ViewHolder {
        @BindView(R.id.ivUser)
        public ImageView ivUser;
        @BindView(R.id.ivBg)
        public ImageView ivBg;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.clImageUser)
        public View clImageUser;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.ivFav)
        public ImageView ivFav;
        @BindView(R.id.progressFav)
        public View progressFav;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.tvUserName)
        public TextView tvUserName;
        @BindView(R.id.tv_contentAdmin)
        public TextView tv_contentAdmin;
        @BindView(R.id.tv_date_admin)
        public TextView tv_date_admin;
        @BindView(R.id.tv_title_file)
        public TextView tv_title_file;
        @BindView(R.id.llReplay)
        public View llReplay;
        @BindView(R.id.iv_video)
        public ImageView iv_video;
        @BindView(R.id.cl_Play_video)
        public View cl_Play_video;
        @BindView(R.id.tv_play_video)
        public TextView tv_play_video;
        @BindView(R.id.ll_time)
        public View ll_time;
        @BindView(R.id.tv_time_file)
        public TextView tv_time_file;
        @BindView(R.id.cl_Play_voice)
        public View cl_Play_voice;
        @BindView(R.id.tv_Play_voice)
        public TextView tv_Play_voice;
        @BindView(R.id.tvTime)
        public TextView tvTime;

        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.rl_show_comment)
        public TextView rl_show_comment;
        /**
         * rl_comment is bound to the cl_show_comment container, which bind hides when comments are
         * off; rl_show_comment is the tappable text that opens the comment screen.
         */
        @BindView(R.id.cl_show_comment)
        public View rl_comment;
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.rl_dislike)
        public RelativeLayout rl_dislike;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.llvote)
        public ConstraintLayout llvote;
        @BindView(R.id.iv_like_green)
        public ImageView iv_like_green;
        @BindView(R.id.iv_dislike_red)
        public ImageView iv_dislike_red;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.tvView)
        public TextView tvView;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public RichText tvContent;
        @BindView(R.id.tvTitleDate)
        public TextView tvTitleDate;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.tv_like)
        public TextView tv_like;

        public ViewHolderText(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills every annotated field in the constructor, before
            // onBindViewHolder can read them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Date separator row; bind fills only tvTitleDate, from the message title.
     */
    public class ViewHolderDate extends RecyclerView.ViewHolder {
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.tvTitleDate)
        public TextView tvTitleDate;

        public ViewHolderDate(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Picture post views; ivImg shows the image and rlImg opens the viewer.
     */
    public class ViewHolderPicture extends RecyclerView.ViewHolder {
        @BindView(R.id.ivUser)
        public ImageView ivUser;
        @BindView(R.id.ivBg)
        public ImageView ivBg;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.tvUserName)
        public TextView tvUserName;
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.clImageUser)
        public View clImageUser;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.ivFav)
        public ImageView ivFav;

        @BindView(R.id.tv_contentAdmin)
        public TextView tv_contentAdmin;
        @BindView(R.id.tv_date_admin)
        public TextView tv_date_admin;
        @BindView(R.id.tv_title_file)
        public TextView tv_title_file;
        @BindView(R.id.llReplay)
        public View llReplay;
        @BindView(R.id.iv_video)
        public ImageView iv_video;
        @BindView(R.id.cl_Play_video)
        public View cl_Play_video;
        @BindView(R.id.tv_play_video)
        public TextView tv_play_video;
        @BindView(R.id.ll_time)
        public View ll_time;
        @BindView(R.id.tv_time_file)
        public TextView tv_time_file;
        @BindView(R.id.cl_Play_voice)
        public View cl_Play_voice;
        @BindView(R.id.tv_Play_voice)
        public TextView tv_Play_voice;

        @BindView(R.id.progressFav)
        public View progressFav;

        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.rl_show_comment)
        public TextView rl_show_comment;
        @BindView(R.id.cl_show_comment)
        public View rl_comment;
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.rl_dislike)
        public RelativeLayout rl_dislike;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.llvote)
        public ConstraintLayout llvote;
        @BindView(R.id.iv_like_green)
        public ImageView iv_like_green;
        @BindView(R.id.iv_dislike_red)
        public ImageView iv_dislike_red;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.tvView)
        public TextView tvView;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.tvTitleDate)
        public TextView tvTitleDate;

        @BindView(R.id.rlImg)
        public View rlImg;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public RichText tvContent;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.tv_like)
        public TextView tv_like;

        public ViewHolderPicture(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * PDF post views; ivPlay and ivDownload are swapped by the complete-file test, and
     * llClickDownload acts on whichever one is showing.
     */
    public class ViewHolderPDF extends RecyclerView.ViewHolder {
        @BindView(R.id.ivUser)
        public ImageView ivUser;
        @BindView(R.id.ivBg)
        public ImageView ivBg;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.tvUserName)
        public TextView tvUserName;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.clImageUser)
        public View clImageUser;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.ivFav)
        public ImageView ivFav;
        @BindView(R.id.progressFav)
        public View progressFav;

        @BindView(R.id.tv_contentAdmin)
        public TextView tv_contentAdmin;
        @BindView(R.id.tv_date_admin)
        public TextView tv_date_admin;
        @BindView(R.id.tv_title_file)
        public TextView tv_title_file;
        @BindView(R.id.llReplay)
        public View llReplay;
        @BindView(R.id.iv_video)
        public ImageView iv_video;
        @BindView(R.id.cl_Play_video)
        public View cl_Play_video;
        @BindView(R.id.tv_play_video)
        public TextView tv_play_video;
        @BindView(R.id.ll_time)
        public View ll_time;
        @BindView(R.id.tv_time_file)
        public TextView tv_time_file;
        @BindView(R.id.cl_Play_voice)
        public View cl_Play_voice;
        @BindView(R.id.tv_Play_voice)
        public TextView tv_Play_voice;

        @BindView(R.id.tvTime_File)
        public TextView tvTime_File;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.rl_show_comment)
        public TextView rl_show_comment;
        @BindView(R.id.cl_show_comment)
        public View rl_comment;
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.rl_dislike)
        public RelativeLayout rl_dislike;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.llvote)
        public ConstraintLayout llvote;
        @BindView(R.id.iv_like_green)
        public ImageView iv_like_green;
        @BindView(R.id.iv_dislike_red)
        public ImageView iv_dislike_red;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.ivDownload)
        public ImageView ivDownload;
        @BindView(R.id.tvView)
        public TextView tvView;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.tvTitleDate)
        public TextView tvTitleDate;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        /**
         * Bound to tvContent under another name; setContent receives it as the description view.
         */
        @BindView(R.id.tvContent)
        public RichText tv_desc;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvSize)
        public TextView tvSize;
        @BindView(R.id.llClickDownload)
        public View llClickDownload;
        @BindView(R.id.rlDl)
        public RelativeLayout rlDl;
        @BindView(R.id.rlDelete)
        public View rlDelete;

        public ViewHolderPDF(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Video post views; iv_download and iv_play are containers, and cl_shadow is the overlay that
     * plays a complete file or starts a download.
     */
    public class ViewHolderVideo extends RecyclerView.ViewHolder {
        @BindView(R.id.ivUser)
        public ImageView ivUser;
        @BindView(R.id.ivBg)
        public ImageView ivBg;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.tvUserName)
        public TextView tvUserName;

        @BindView(R.id.cl_shadow)
        public ConstraintLayout cl_shadow;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.clImageUser)
        public View clImageUser;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.ivFav)
        public ImageView ivFav;

        @BindView(R.id.tv_contentAdmin)
        public TextView tv_contentAdmin;
        @BindView(R.id.tv_date_admin)
        public TextView tv_date_admin;
        @BindView(R.id.tv_title_file)
        public TextView tv_title_file;
        @BindView(R.id.llReplay)
        public View llReplay;
        @BindView(R.id.iv_video)
        public ImageView iv_video;
        @BindView(R.id.cl_Play_video)
        public View cl_Play_video;
        @BindView(R.id.tv_play_video)
        public TextView tv_play_video;
        @BindView(R.id.ll_time)
        public View ll_time;
        @BindView(R.id.tv_time_file)
        public TextView tv_time_file;
        @BindView(R.id.cl_Play_voice)
        public View cl_Play_voice;
        @BindView(R.id.tv_Play_voice)
        public TextView tv_Play_voice;

        @BindView(R.id.progressFav)
        public View progressFav;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.rl_show_comment)
        public TextView rl_show_comment;
        @BindView(R.id.cl_show_comment)
        public View rl_comment;
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.rl_dislike)
        public RelativeLayout rl_dislike;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.llvote)
        public ConstraintLayout llvote;
        @BindView(R.id.iv_like_green)
        public ImageView iv_like_green;
        @BindView(R.id.iv_dislike_red)
        public ImageView iv_dislike_red;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.tvView)
        public TextView tvView;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.tvTitleDate)
        public TextView tvTitleDate;

        @BindView(R.id.rlImg)
        public RelativeLayout rlImg;
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.iv_download)
        public RelativeLayout iv_download;
        @BindView(R.id.iv_play)
        public RelativeLayout iv_play;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public RichText tvContent;
        @BindView(R.id.tvSize)
        public TextView tvSize;
        @BindView(R.id.tvTime_File)
        public TextView tvTime_File;
        @BindView(R.id.rlDelete)
        public View rlDelete;

        public ViewHolderVideo(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Voice post views, including the waveform seek bar, loading spinner and speed label that
     * initPlayer drives.
     */
    public class ViewHolderVoice extends RecyclerView.ViewHolder {
        @BindView(R.id.ivUser)
        public ImageView ivUser;
        @BindView(R.id.ivBg)
        public ImageView ivBg;
        @BindView(R.id.waveSeekbar)
        public AudioWaveView seekbar;
        @BindView(R.id.vLoadingPlayer)
        public View vLoadingPlayer;

        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.tvUserName)
        public TextView tvUserName;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.clImageUser)
        public View clImageUser;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.ivFav)
        public ImageView ivFav;
        @BindView(R.id.progressFav)
        public View progressFav;
        @BindView(R.id.ivPlayVoice)
        public ImageView ivPlayVoice;

        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.tv_contentAdmin)
        public TextView tv_contentAdmin;
        @BindView(R.id.tv_date_admin)
        public TextView tv_date_admin;
        @BindView(R.id.tv_title_file)
        public TextView tv_title_file;
        @BindView(R.id.llReplay)
        public View llReplay;
        @BindView(R.id.iv_video)
        public ImageView iv_video;
        @BindView(R.id.cl_Play_video)
        public View cl_Play_video;
        @BindView(R.id.tv_play_video)
        public TextView tv_play_video;
        @BindView(R.id.ll_time)
        public View ll_time;
        @BindView(R.id.tv_time_file)
        public TextView tv_time_file;
        @BindView(R.id.cl_Play_voice)
        public View cl_Play_voice;
        @BindView(R.id.tv_Play_voice)
        public TextView tv_Play_voice;

        @BindView(R.id.tvSpeed)
        public TextView tvSpeed;
        /**
         * Bound to tvTime_File: the total duration is shown there, or the elapsed time while the
         * row shows the pause icon.
         */
        @BindView(R.id.tvTime_File)
        public TextView tvTimeVoice;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.rl_show_comment)
        public TextView rl_show_comment;
        @BindView(R.id.cl_show_comment)
        public View rl_comment;
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.rl_dislike)
        public RelativeLayout rl_dislike;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.llvote)
        public ConstraintLayout llvote;
        @BindView(R.id.iv_like_green)
        public ImageView iv_like_green;
        @BindView(R.id.iv_dislike_red)
        public ImageView iv_dislike_red;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.ivDownload)
        public ImageView ivDownload;
        @BindView(R.id.tvView)
        public TextView tvView;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.tvTitleDate)
        public TextView tvTitleDate;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        /**
         * Container that checkExistVoice shows only when a local file exists for the message.
         */
        @BindView(R.id.llVoice)
        public LinearLayout llVoice;
        @BindView(R.id.tvContent)
        public RichText tv_desc;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvSize)
        public TextView tvSize;
        @BindView(R.id.llClickDownload)
        public View llClickDownload;
        @BindView(R.id.rlDl)
        public RelativeLayout rlDl;
        @BindView(R.id.rlDelete)
        public View rlDelete;

        public ViewHolderVoice(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
