/*
 * Renders the messages of one ticket conversation as chat bubbles in a RecyclerView.
 * onBindViewHolder places each bubble by sender and fills in text, date, delete, edit and seen
 * state, then hands off to setType, which reveals the image, video or voice block for the
 * message's file. A voice row compares the local file with the expected size to choose between
 * download and play. initPlayer then wires the row to the shared player provider and records it in
 * lastPlayerHolder, so setDataToLastPlayer can refresh that single row. Deletes and edits are
 * forwarded to the host through OnclickListener, and setData must supply the list before the
 * RecyclerView queries the adapter.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Dialog.Dialog_Downloading;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model.Ticket_Message_Model;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.RichText;
import team.fenix.aln.parvareshafkar.Data.DbAdapter;
import team.fenix.aln.parvareshafkar.Service.PlayerService;

public class Adapter_Ticket_Single extends RecyclerView.Adapter<Adapter_Ticket_Single.ItemViewHolder> {
    private Context context;
    /**
     * Null until setData runs. The list is the caller's own object, so clear() and the update
     * methods change the caller's list as well.
     */
    private List<Ticket_Message_Model> listinfo;

    /**
     * Holds whichever dialog was shown last. Each show method overwrites it, and the click lambdas
     * dismiss whatever instance this field points to when they fire.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Opened and closed around each single delete in showdialog_delete rather than kept open.
     */
    private final DbAdapter dbAdapter;
    /**
     * Used by the delete and edit clicks. It must be set before the user taps those buttons.
     */
    private OnclickListener listener;
    /**
     * Set when a voice row starts playing or is bound with the pause icon showing. Holders are
     * recycled, so setDataToLastPlayer reads its current layout position instead of a stored
     * index.
     */
    private ItemViewHolder lastPlayerHolder;

    /**
     * Fixed bar data that initPlayer gives to every voice row's wave view through setScaledData.
     * It is the same for every message and is not computed from the audio.
     */
    private final byte[] dataWave = new byte[]{10, 50, 70, 70, 70, 100, 50, 50, 50, 50, 100, 70, 100, 70, 10, 70, 10,
            70, 50, 50, 100, 10, 70, 10, 70, 50, 70, 70, 100, 10, 70, 10, 50, 50, 70, 50, 10, 50, 10, 50, 70, 70,
            70,
            100, 50, 50, 50, 50, 100, 70, 100, 70, 10, 70, 10, 70, 50, 50, 100, 10, 70, 10, 70, 50, 70, 70, 100, 10,
            70, 10, 50, 50, 70, 50, 10, 50};

    public Adapter_Ticket_Single(Context context) {
        this.context = context;
        this.sharedPreference = new ClsSharedPreference(context);
        this.dbAdapter = new DbAdapter(context);

    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the reference without notifying. The caller must call notifyDataSetChanged or a
     * similar method afterwards.
     */
    public void setData(List<Ticket_Message_Model> info) {
        this.listinfo = info;
    }

    /**
     * Empties the list passed to setData, without notifying the RecyclerView.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Ticket_Message_Model> getData() {
        return listinfo;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.item_ticket_single, parent, false);
        return new ItemViewHolder(itemView, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The margins are changed in place on ll_root's own params, which must be
        // MarginLayoutParams or the cast throws. They are reapplied at the end so the row lays out
        // again.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.ll_root.getLayoutParams();

        // Messages whose sender is "user" get a 30 left and 10 right margin, a green bubble, the
        // seen tick and the buttons. Any other sender gets 10 left and 50 right, a white bubble,
        // and no tick or buttons.
        if (listinfo.get(position).getFrom().equals("user")) {
            layoutParams.setMargins(
                    (int) context.getResources().getDimension(R.dimen._30mdp),
                    0,
                    (int) context.getResources().getDimension(R.dimen._10mdp)
                    , 0);
            holder.cl_item.setBackground(context.getResources().getDrawable(R.drawable.bg_item_chat_green));
            holder.ivSeen.setVisibility(View.VISIBLE);
            holder.llButton.setVisibility(View.VISIBLE);
        } else {
            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen._10mdp),
                    0,
                    (int) context.getResources().getDimension(R.dimen._50mdp)
                    , 0);
            holder.cl_item.setBackground(context.getResources().getDrawable(R.drawable.bg_item_chat_white
            ));
            holder.ivSeen.setVisibility(View.GONE);
            holder.llButton.setVisibility(View.GONE);

        }
        holder.ll_root.setLayoutParams(layoutParams);

        // The listeners capture the bind-time position. If items are inserted or removed without
        // rebinding, a click acts on whatever item now sits at that index.
        holder.ivDelete.setOnClickListener(view -> onDeleteItemClick(position));
        holder.ivEdit.setOnClickListener(view -> onEditItemClick(position));
        if (listinfo.get(position).getDescription() != null) {
            // Html.fromHtml collapses raw newlines, so each one becomes a break tag first. For
            // example, "a\nb" becomes "a<br>b" and shows on two lines.
            String desc = listinfo.get(position).getDescription().replace("\n", "<br>");
            holder.tv_content.setText(Html.fromHtml(desc));
            holder.tv_content.setVisibility(View.VISIBLE);
        } else {
            // Clears any text a recycled holder still shows from an earlier message.
            holder.tv_content.setRichText("", context);
            holder.tv_content.setVisibility(View.GONE);
        }
        holder.tv_content.setOnClickListener(v -> copyContent(holder));

        holder.tvDate.setText(listinfo.get(position).getCreatedAtJalali());
        // While a delete is in progress, the spinner replaces the delete icon. INVISIBLE rather
        // than GONE keeps the icon's space, so the row does not shift.
        if (listinfo.get(position).getCanDelete()) {
            holder.ivDelete.setVisibility(View.VISIBLE);

            if (listinfo.get(position).isDeleteing()) {
                holder.vLoadingDelete.setVisibility(View.VISIBLE);
                holder.ivDelete.setVisibility(View.INVISIBLE);
            } else {
                holder.vLoadingDelete.setVisibility(View.GONE);
                holder.ivDelete.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ivDelete.setVisibility(View.GONE);
            holder.vLoadingDelete.setVisibility(View.GONE);
        }
        // Once a message is seen it can no longer be edited. The tick turns green, and the date is
        // green only for the user's own messages.
        if (listinfo.get(position).getIs_seen()) {
            if (listinfo.get(position).getFrom().equals("user"))
                holder.tvDate.setTextColor(context.getResources().getColor(R.color.green_message));
            else holder.tvDate.setTextColor(context.getResources().getColor(R.color.gray_4c4c4c));
            holder.ivSeen.setColorFilter(context.getResources().getColor(R.color.green_message), android.graphics.PorterDuff.Mode.SRC_IN);
            holder.ivEdit.setVisibility(View.GONE);
        } else {
            holder.ivSeen.setColorFilter(context.getResources().getColor(R.color.gray_4c4c4c), android.graphics.PorterDuff.Mode.SRC_IN);
            holder.tvDate.setTextColor(context.getResources().getColor(R.color.gray_4c4c4c));
            holder.ivEdit.setVisibility(View.VISIBLE);
        }
        // Must run after the margins above, because the video and image branches replace them with
        // narrower 55/10 values.
        setType(position, holder);
    }

    // type: 0 image 1 video 2 voice
    public void setType(int position, ItemViewHolder holder) {
        // All three blocks are hidden first, because a recycled holder may still show the block
        // from its previous message.
        holder.containerImg.setVisibility(View.GONE);
        holder.containerVoice.setVisibility(View.GONE);
        holder.containerVideo.setVisibility(View.GONE);
        // getFile() must be non-null for every message, since each branch reads its type.
        if (listinfo.get(position).getFile().getType() == 1) {
            holder.containerVideo.setVisibility(View.VISIBLE);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.ll_root.getLayoutParams();
            if (listinfo.get(position).getFrom().equals("user")) {
                layoutParams.setMargins((int) context.getResources().getDimension(R.dimen._55mdp),
                        0,
                        (int) context.getResources().getDimension(R.dimen._10mdp)
                        , 0);
            } else {
                layoutParams.setMargins((int) context.getResources().getDimension(R.dimen._10mdp),
                        0,
                        (int) context.getResources().getDimension(R.dimen._55mdp)
                        , 0);
            }
            holder.ll_root.setLayoutParams(layoutParams);
            holder.ivVideo.setOnClickListener(view -> openVideoPlayer(position));
        } else if (listinfo.get(position).getFile().getType() == 2) {
            holder.containerVoice.setVisibility(View.VISIBLE);
            String nameFile = Global.namefileEncrtput(listinfo.get(position).getFile().getPath());
            File f_file = Global.getProviderFindFile(context).getFileByType(nameFile, -1);
            // The file counts as downloaded only if it exists and its byte length equals the
            // reported size. For example, a size of "20480" with a 10000-byte local file shows the
            // download icon. A non-numeric size makes Integer.valueOf throw.
            if (f_file == null || !f_file.exists() || f_file.length() != Integer.valueOf(listinfo.get(position).getFile().getSize())) {
                holder.ivDownload.setVisibility(View.VISIBLE);
                holder.ivPlay.setVisibility(View.GONE);
            } else {
                holder.ivDownload.setVisibility(View.GONE);
                holder.ivPlay.setVisibility(View.VISIBLE);
            }


            // The lookup is repeated at click time, so the file state is current. The file path is
            // what showdialog_delete receives as its second argument and later passes to
            // DELETE_BYID_File.
            holder.rlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String nameFile = Global.namefileEncrtput(listinfo.get(position).getFile().getPath());
                    File f_file = Global.getProviderFindFile(context).getFileByType(nameFile, -1);
                    if (f_file != null && f_file.exists()) {
                        showdialog_delete(position, listinfo.get(position).getFile().getPath());
                    }
                }
            });
            // The byte count is formatted with the si flag false, and a trailing "/" is appended.
            holder.tvSize.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFile().getSize()), false) + "/");
            holder.tvTimeVoice.setText(listinfo.get(position).getFile().getTime() + "");
            // A tap on the container only starts a download when the download icon is showing.
            // Playback is wired to ivPlay's own listener in initPlayer.
            holder.containerVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.ivDownload.getVisibility() == View.VISIBLE)
                        doDownload(position);
                    else if (holder.ivPlay.getVisibility() == View.VISIBLE) {
                    }
                }
            });
            // llVoice visibility depends on the file existing, while playback setup in initPlayer
            // also requires the size to match.
            checkExistVoice(listinfo.get(position), holder.llVoice, position);
            initPlayer(context, holder, listinfo.get(position), holder.ivPlay, holder.tvTimeVoice, holder.tvSpeed, holder.seekbar, holder.vLoadingPlayer);
        } else if (listinfo.get(position).getFile().getType() == 0) {
            // With no path, the image block stays hidden and the rest of this method is skipped.
            if (listinfo.get(position).getFile().getPath() == null) return;
            holder.containerImg.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.ll_root.getLayoutParams();
            if (listinfo.get(position).getFrom().equals("user")) {
                layoutParams.setMargins((int) context.getResources().getDimension(R.dimen._55mdp),
                        0,
                        (int) context.getResources().getDimension(R.dimen._10mdp)
                        , 0);
            } else {
                layoutParams.setMargins((int) context.getResources().getDimension(R.dimen._10mdp),
                        0,
                        (int) context.getResources().getDimension(R.dimen._55mdp)
                        , 0);
            }
            holder.ll_root.setLayoutParams(layoutParams);
            // The URL is the stored file base plus the message path. Corners are rounded by the
            // _12mdp dimension, and DiskCacheStrategy.ALL caches both the source and the
            // transformed image.
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath())
                    .placeholder(R.drawable.ic_placholder)
                    .dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) context.getResources().getDimension(R.dimen._12mdp))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivImg);


            // Opens the picture viewer with a list holding one URL, so count and position are both
            // 1.
            holder.containerImg.setOnClickListener(view -> {

                ArrayList<String> listImgUrl = new ArrayList<>();
                listImgUrl.add(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());

                Intent intent = new Intent(context, Act_ShowPic_adpter.class);
                intent.putExtra("img_count", 1);
                intent.putExtra("img_position", 1);
                intent.putStringArrayListExtra("img_url", listImgUrl);
                context.startActivity(intent);
            });
        }


    }

    /**
     * Unlike setType and initPlayer, this checks only that the file exists, not its size. An empty
     * or null path hides llVoice.
     */
    private void checkExistVoice(Ticket_Message_Model ticket_model, View llVoice, int position) {
        if (ticket_model.getFile().getPath() != null && ticket_model.getFile().getPath().length() > 0) {
            String nameFile = Global.namefileEncrtput(ticket_model.getFile().getPath());
            File f_file = Global.getProviderFindFile(context).getFileByType(nameFile, -1);
            if (f_file == null || !f_file.exists())
                llVoice.setVisibility(View.GONE);
            else
                llVoice.setVisibility(View.VISIBLE);
        } else
            llVoice.setVisibility(View.GONE);
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Compares fully qualified class names against every running service the system reports,
        // stopping at the first match.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void openVideoPlayer(int position) {
        Intent intent = new Intent(context, Act_VideoPlayer.class);
        // The player receives the full remote URL, not a local file, along with type 1.
        intent.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
        intent.putExtra("type", 1);
        context.startActivity(intent);


    }

    /**
     * Linear scan by uuid. Only the first match changes, and the return value tells whether one
     * was found. Nothing is redrawn until the caller notifies.
     */
    public boolean updateDes(String id, String des) {
        for (int i = 0; i < listinfo.size(); i++) {
            if (id.equals(listinfo.get(i).getUuid())) {
                listinfo.get(i).setDescription(des);
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as updateDes, setting the editing flag instead. A null id throws, because equals
     * is called on it.
     */
    public boolean updateEditing(String id, boolean editing) {
        for (int i = 0; i < listinfo.size(); i++) {
            if (id.equals(listinfo.get(i).getUuid())) {
                listinfo.get(i).setEditing(editing);
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    private void copyContent(ItemViewHolder holder) {
        // Copies the rendered text, so any HTML tags are already stripped and line breaks come
        // from the fromHtml result.
        Global.setClipboard(context, holder.tv_content.getText().toString());
    }

    private void onDeleteItemClick(int position) {
        // A message being edited cannot be deleted. Instead a toast is shown, and the listener is
        // not called.
        if (!listinfo.get(position).isEditing())
            listener.deleteItem(listinfo.get(position).getUuid(), position);
        else Toast.makeText(context, "شما در حال ویرایش این پیام می باشید", Toast.LENGTH_SHORT).show();
    }

    private void onEditItemClick(int position) {
        // Clears the editing flag on every message before forwarding. It does not set the flag for
        // the chosen message, which is left to the listener's side.
        for (int i = 0; i < listinfo.size(); i++) {
            listinfo.get(i).setEditing(false);
        }
        listener.editItem(listinfo.get(position).getUuid(), position);
    }

    /**
     * Binds the voice player controls. The play click, loading state, pause icon and speed badge
     * are bound only when the file is fully downloaded. The speed click, seek listener and progress are
     * bound either way.
     */
    private void initPlayer(Context context, ItemViewHolder holder, Ticket_Message_Model ticket_model, ImageView ivPlay, TextView tvTimeVoice, TextView tvSpeed, AudioWaveView seekbar, View vLoadingPlayer) {
        String nameFile = Global.namefileEncrtput(ticket_model.getFile().getPath());
        File f_file = Global.getProviderFindFile(context).getFileByType(nameFile, -1);
        tvSpeed.setVisibility(View.GONE);
        // Set on each bind, so a recycled wave view always shows the same fixed bars.
        seekbar.setScaledData(dataWave);
        // Every control inside this block needs a complete local file. Otherwise the row keeps
        // only the speed click, seek listener and progress set below.
        if (f_file != null && f_file.exists() && f_file.length() == Integer.valueOf(ticket_model.getFile().getSize())) {
            // A tap stores the link name and path in shared preferences, records this holder as
            // the active one, and starts playback tagged with the message uuid. It then replaces
            // the row's seek listener with one of the same behavior.
            ivPlay.setOnClickListener(view -> {
                sharedPreference.setLinkName(Global.namefileEncrtput(ticket_model.getFile().getPath()));
                sharedPreference.setLinkVoiceComment(ticket_model.getFile().getPath());
                lastPlayerHolder = holder;
                Global.getPlayerProvider(context).startPlaying(ticket_model.getFile().getPath());
                Global.getPlayerProvider(context).setMessageId(ticket_model.getUuid());
                seekbar.setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgressChanged(float progress, boolean byUser) {
                        if (byUser)
                            Global.getPlayerProvider(context).seekToPlayer(progress, ticket_model.getFile().getPath());
                    }

                    @Override
                    public void onStartTracking(float progress) {

                    }

                    @Override
                    public void onStopTracking(float progress) {

                    }
                });
            });

            // A spinner takes the place of the play button while the player is loading this file,
            // or when the path is the literal "offline".
            if (ticket_model.getFile().isLoadingPlayer() || (ticket_model.getFile().getPath() != null && ticket_model.getFile().getPath().equals("offline"))) {
                vLoadingPlayer.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.INVISIBLE);
            } else {
                vLoadingPlayer.setVisibility(View.GONE);
                ivPlay.setVisibility(View.VISIBLE);
            }


            // A paused-icon row is the one currently playing. It shows the elapsed time instead of
            // the total length, and shows the speed badge.
            if (ticket_model.getFile().isShowIconPause()) {
                lastPlayerHolder = holder;
                ivPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pause_bar));
                tvTimeVoice.setText(Global.getTimeFileForamated(ticket_model.getFile().getCurrentTime()) + "");
                tvSpeed.setVisibility(View.VISIBLE);
            } else {
                ivPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_bar));
                tvTimeVoice.setText(ticket_model.getFile().getTime());
                tvSpeed.setVisibility(View.GONE);
            }
            // The label is the provider's float speed followed by "x". For example, 1f gives
            // "1.0x".
            tvSpeed.setText(Global.getPlayerProvider(context).getSpeed() + "x");

            // Any speed other than 1 uses the highlighted circle background.
            if (Global.getPlayerProvider(context).getSpeed() != 1f)
                tvSpeed.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_download_voice));
            else
                tvSpeed.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_gray2));
        }
        // Bound even for files that are not downloaded, so the speed and seek controls always send
        // their actions to the provider.
        tvSpeed.setOnClickListener(view -> setPlaybackSpeed(context, view));
        seekbar.setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgressChanged(float progress, boolean byUser) {
                // Only user drags seek. The programmatic setProgress below reports byUser false,
                // so it does not loop back into the player.
                if (byUser)
                    Global.getPlayerProvider(context).seekToPlayer(progress, ticket_model.getFile().getPath());
            }

            @Override
            public void onStartTracking(float progress) {
            }

            @Override
            public void onStopTracking(float progress) {

            }
        });


        // Progress percent is current time * 100 / total milliseconds, capped at 100. Example:
        // 30000 ms into "00:01:00" (60000 ms) gives 50. A time string that fails to parse gives
        // -1, so the result is negative. A total of "0:0:0" gives 0 progress.
        int totalMs = ticket_model.getFile().getTime() != null ? getMillisecondsTime(ticket_model.getFile().getTime()) : 0;
        // Integer division truncates the value. For example, 12345 ms into a 60000 ms clip gives
        // 1234500 / 60000 = 20.
        seekbar.setProgress(totalMs != 0 ? Math.min((ticket_model.getFile().getCurrentTime() * 100) / totalMs, 100) : 0);


    }

    /**
     * Re-binds only the remembered player row, to avoid a full refresh while audio plays. If no
     * row was ever played, it falls back to notifyDataSetChanged. A detached holder, whose
     * getLayoutPosition is -1, falls back the same way.
     */
    public void setDataToLastPlayer() {
        int pos = lastPlayerHolder != null ? lastPlayerHolder.getLayoutPosition() : RecyclerView.NO_POSITION;
        if (pos != RecyclerView.NO_POSITION) {
            // Rebinds just the player controls of that row with the message now at its position.
            // Text, margins and other parts are left as they are.
            initPlayer(context, lastPlayerHolder, listinfo.get(pos), lastPlayerHolder.ivPlay, lastPlayerHolder.tvTimeVoice, lastPlayerHolder.tvSpeed, lastPlayerHolder.seekbar, lastPlayerHolder.vLoadingPlayer);
            Log.i("TAGTAGTAG", "setDataToLastPlayer: " + listinfo.get(pos).getFile().getCurrentTime());
        } else notifyDataSetChanged();
    }

    /**
     * Expects at least three colon-separated integers, read as hours, minutes and seconds.
     * "1:02:03" gives 3600000 + 120000 + 3000 = 3723000. Extra parts are ignored, and "01:30"
     * throws on spl[2] and returns -1.
     */
    public static int getMillisecondsTime(String time) {
        try {
            String[] spl = time.split(":");
            int p1 = Integer.parseInt(spl[0]);
            int p2 = Integer.parseInt(spl[1]);
            int p3 = Integer.parseInt(spl[2]);
            return (p1 * 60 * 60 * 1000) + (p2 * 60 * 1000) + (p3 * 1000);
        } catch (Exception e) {
            return -1;
        }
    }


    /**
     * Only asks the provider to change speed. The badge text updates the next time initPlayer runs
     * for the row.
     */
    private static void setPlaybackSpeed(Context context, View view) {
        Global.getPlayerProvider(context).setSpeed();
    }

    /**
     * With no connection, only a toast is shown. Otherwise the link name and path go to shared
     * preferences, and Dialog_Downloading is started with the same path and encoded name.
     */
    private void doDownload(int position) {
        if (Global.NetworkConnection(context)) {
            sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
            sharedPreference.setLinkFile(listinfo.get(position).getFile().getPath());
            Intent intent = new Intent(context, Dialog_Downloading.class);
            intent.putExtra("link", listinfo.get(position).getFile().getPath());
            intent.putExtra("name_file", Global.namefileEncrtput(listinfo.get(position).getFile().getPath()));
            intent.putExtra("text", "");
            intent.putExtra("channel_name", "");
            context.startActivity(intent);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
        }
    }

    private void showdialog_delete(int position, String uuid) {


        // The path is captured now, so the confirm lambda acts on the file of the row the dialog
        // was opened for.
        String pathItem = listinfo.get(position).getFile().getPath();

        Dialog_CustomeInst = new Dialog_Custom(context, view -> {
            Dialog_CustomeInst.dismiss();
            // Playback is stopped for this path before its file is deleted. The toast appears only
            // when File.delete reports success.
            Global.getPlayerProvider(context).checkStop(pathItem);
            String nameFile = Global.namefileEncrtput(pathItem);
            File file = Global.getProviderFindFile(context).getFileByType(nameFile, -1);
            if (file != null && file.exists()) {
                if (file.delete()) {
                    Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                }
            }

            // The database is opened only for this single delete and closed right after.
            dbAdapter.open();


            dbAdapter.DELETE_BYID_File(uuid);


            dbAdapter.close();
            // A full refresh lets every row recheck its local file, so this row switches back to
            // the download icon.
            notifyDataSetChanged();
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Implemented by the host screen. Both calls receive the message uuid and its adapter position
     * at bind time.
     */
    public interface OnclickListener {
        void deleteItem(String id, int postition);

        void editItem(String id, int postition);
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter. Its view fields are filled
     * by the generated ViewBinding during construction.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public OnclickListener listener;
        @BindView(R.id.vLoadingDelete)
        public View vLoadingDelete;
        @BindView(R.id.ivDelete)
        public View ivDelete;
        @BindView(R.id.ivEdit)
        public View ivEdit;
        @BindView(R.id.tv_content)
        public RichText tv_content;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.cl_item)
        public LinearLayout cl_item;
        @BindView(R.id.ll_root)
        public View ll_root;
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.containerImg)
        public View containerImg;

        @BindView(R.id.containerVideo)
        public View containerVideo;
        @BindView(R.id.containerVoice)
        public View containerVoice;
        @BindView(R.id.llVoice)
        public View llVoice;
        @BindView(R.id.rlDelete)
        public View rlDelete;
        @BindView(R.id.ivVideo)
        public View ivVideo;
        @BindView(R.id.ivSeen)
        public ImageView ivSeen;
        @BindView(R.id.llButton)
        public View llButton;

        @BindView(R.id.ivPlayVoice)
        public ImageView ivPlayVoice;

        @BindView(R.id.tvTime_File)
        public TextView tvTimeVoice;
        @BindView(R.id.tvSpeed)
        public TextView tvSpeed;
        @BindView(R.id.waveSeekbar)
        public AudioWaveView seekbar;
        @BindView(R.id.vLoadingPlayer)
        public View vLoadingPlayer;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;
        @BindView(R.id.ivDownload)
        public ImageView ivDownload;
        @BindView(R.id.tvSize)
        public TextView tvSize;

        public ItemViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            // Must come before any field use. It fills every @BindView field and throws if an id
            // is missing from item_ticket_single.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

    }


    private void showdialogin() {
        // Confirm opens the login screen, and cancel only dismisses the dialog.
        Dialog_CustomeInst = new Dialog_Custom(context, view -> openLogin(), view -> dismissLoginDialog());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    private void openLogin() {
        Dialog_CustomeInst.dismiss();
        Intent intent = new Intent(context, Act_Login.class);
        context.startActivity(intent);
    }

    private void dismissLoginDialog() {
        Dialog_CustomeInst.dismiss();
    }

    private void onPlayVoiceDialogClick(int position) {

        Dialog_CustomeInst.dismiss();

        // The stop action is sent, and the voice dialog opened, only when PlayerService is
        // running. Otherwise the click just closes the dialog.
        if (isMyServiceRunning(PlayerService.class)) {
            Intent stopIntent = new Intent(context, PlayerService.class);
            stopIntent.setAction("vesam.company.training.component.action.stopservicep");
            context.startService(stopIntent);

            Intent intent = new Intent(context, Dialog_Play_Voice.class);
            // Unlike initPlayer, this stores the full URL rather than the bare path as the voice
            // link.
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
            context.startActivity(intent);
        }
    }

    private void showdialog(int postion) {
        // Confirm leads to onPlayVoiceDialogClick for this position, and cancel dismisses the
        // dialog.
        Dialog_CustomeInst = new Dialog_Custom(context, view -> {
            onPlayVoiceDialogClick(postion);
        }, view -> dismissDialog());
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();


    }

    private void dismissDialog() {
        // Dismisses whichever dialog Dialog_CustomeInst currently refers to.
        Dialog_CustomeInst.dismiss();
    }


}
