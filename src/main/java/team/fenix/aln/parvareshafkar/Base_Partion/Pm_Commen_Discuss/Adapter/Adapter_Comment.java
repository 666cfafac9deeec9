/*
 * Feeds a RecyclerView with comment rows from a list of Obj_Message. Each row shows the author,
 * text, date and like count, plus a reply block when the message carries a reply with a uuid; that
 * block may offer a voice or video file. Callers must call setData before the list is shown, and
 * setListener before a signed-in user taps a like count, because both fields start null. Like taps
 * go to the outside listener along with the row's views. Play taps open the video player or the
 * voice dialog; if PlayerService is running, a confirm dialog stops it first.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Service.PlayerService;

public class Adapter_Comment extends RecyclerView.Adapter<Adapter_Comment.ItemViewHolder> {


    /**
     * Used to inflate rows, read colours, start activities and the service, and own the dialogs.
     */
    private Context continst;


    /**
     * Backing list, shared by reference with the caller through setData and getData. It stays null
     * until setData is called.
     */
    private List<Obj_Message> list_info;
    /**
     * Holds the most recently built dialog so its button lambdas can dismiss it. Each showdialog
     * call replaces it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Supplies the login state, the file base URL that is prefixed to reply file paths, and the
     * preference slot where the voice link is written.
     */
    private ClsSharedPreference sharedPreference;
    private OnclickListener listener;

    public Adapter_Comment(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);

    }


    /**
     * Callback for like taps. It receives the tapped position, the whole backing list, and the
     * row's counter and loading views, so the receiver can update the count and show progress
     * itself.
     */
    public interface OnclickListener {
        void OnclickLike(int position, List<Obj_Message> list_info, TextView tv, AVLoadingIndicatorView AVLLoading);
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_comment_train_new, parent, false);
        return new ItemViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // Vote status 1 draws the red filled heart and red text; any other value draws the gray
        // outline. Both branches set the icon and the colour, so a recycled row never keeps the
        // previous row's style.
        if (list_info.get(position).getVote_status() == 1) {
            holder.tvvote.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_heart_like_red_18dp, 0);
            holder.tvvote.setTextColor(continst.getResources().getColor(R.color.red_FF2043));
        } else {
            holder.tvvote.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_heart_dislike_outline_18dp, 0);
            holder.tvvote.setTextColor(continst.getResources().getColor(R.color.gray_afafaf));
        }
        // Concatenating with "" turns the count into text, e.g. 12 becomes "12". setText with a
        // bare int would be read as a string resource id instead.
        holder.tvvote.setText(list_info.get(position).getLikes_count() + "");
        holder.tv_content.setText(list_info.get(position).getDescription());
        // Joins name and family with one space, e.g. name "N" and family "F" give "N F".
        holder.tv_name_user.setText(list_info.get(position).getUser().getName() + " " + list_info.get(position).getUser().getFamily());
        holder.tv_date.setText(list_info.get(position).getCreated_at());
        // The like tap reaches the listener only when signed in; otherwise the sign-in prompt
        // opens. The listener field is read at tap time, so it must be set by then.
        holder.tvvote.setOnClickListener(v -> {
            if (sharedPreference.isLoggedIn()) {
                listener.OnclickLike(position, list_info, holder.tvvote, holder.AVLLoading);
            } else {
                showdialog();
            }
        });

        // The reply block is shown only when a reply object exists and its uuid is non-null.
        // Otherwise the whole container is hidden in the else branch below.
        if (list_info.get(position).getReplay() != null && list_info.get(position).getReplay().getUuid() != null) {
            holder.tv_contentAdmin.setText(list_info.get(position).getReplay().getDescription());
            holder.tv_date_admin.setText(list_info.get(position).getReplay().getDate());

            holder.llReplay.setVisibility(View.VISIBLE);
            // File type 2 is handled as audio and 1 as video. Any other type hides both players,
            // the duration row and the icon.
            if (list_info.get(position).getReplay().getFile().getType() == 2) {
                holder.cl_Play_video.setVisibility(View.GONE);
                // An empty path hides the voice player. getPath is compared with equals, so it
                // must not be null here.
                if (!list_info.get(position).getReplay().getFile().getPath().equals("")) {

                    holder.cl_Play_voice.setVisibility(View.VISIBLE);
                    holder.iv_video.setVisibility(View.VISIBLE);
                    holder.iv_video.setImageResource(R.drawable.ic_placeholder_voice);
                    holder.ll_time.setVisibility(View.VISIBLE);
                    holder.tv_title_file.setText("فایل صوتی");
                    // The duration label is the fixed prefix followed by getTime() unchanged, so
                    // any formatting of the time must come from the model.
                    holder.tv_time_file.setText(new StringBuilder().append("مدت:").append(list_info.get(position).getReplay().getFile().getTime()).toString());
                } else {
                    holder.cl_Play_voice.setVisibility(View.GONE);
                }

            } else if (list_info.get(position).getReplay().getFile().getType() == 1) {
                holder.cl_Play_voice.setVisibility(View.GONE);
                if (!list_info.get(position).getReplay().getFile().getPath().equals("")) {
                    holder.cl_Play_video.setVisibility(View.VISIBLE);
                    holder.iv_video.setVisibility(View.VISIBLE);
                    holder.iv_video.setImageResource(R.drawable.ic_placeholder_video);
                    // The voice and video branches both make ll_time visible again, because a
                    // recycled row that went through the "other" branch has it hidden.
                    holder.ll_time.setVisibility(View.VISIBLE);
                    holder.tv_title_file.setText("فایل ویدئویی");
                    holder.tv_time_file.setText(new StringBuilder().append("مدت:").append(list_info.get(position).getReplay().getFile().getTime()).toString());
                } else {
                    holder.cl_Play_video.setVisibility(View.GONE);
                }
            } else {
                holder.cl_Play_video.setVisibility(View.GONE);
                holder.cl_Play_voice.setVisibility(View.GONE);
                holder.ll_time.setVisibility(View.GONE);
                holder.iv_video.setVisibility(View.GONE);
            }
            // Both play listeners are attached for every row that has a reply, even when the
            // player views are hidden. The full file URL is the stored base URL followed by the
            // reply's relative path; type 1 is passed to Act_VideoPlayer as an extra.
            holder.tv_play_video.setOnClickListener(view -> {
                Intent i = new Intent(continst, Act_VideoPlayer.class);
                i.putExtra("file_name", sharedPreference.get_file_url() + list_info.get(position).getReplay().getFile().getPath());
                i.putExtra("type", 1);
                continst.startActivity(i);
            });
            holder.tv_Play_voice.setOnClickListener(view -> {
                // Only one player runs at a time. If PlayerService is already running, the confirm
                // dialog handles it. Otherwise the link is passed through shared preferences
                // rather than as an Intent extra, and it is written before the activity starts.
                if (!isMyServiceRunning(PlayerService.class)) {
                    Intent i = new Intent(continst, Dialog_Play_Voice.class);
                    sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + list_info.get(position).getReplay().getFile().getPath());
                    continst.startActivity(i);
                } else {
                    showdialog(position);
                }
            });
        } else {
            // For rows without a reply, hiding the container is enough; the inner views inside it
            // are left as they were.
            holder.llReplay.setVisibility(View.GONE);

        }

    }


    /**
     * Scans every running service that ActivityManager reports and matches on the fully qualified
     * class name. Returns false when none match or the list is empty.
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

    @Override
    public int getItemCount() {
        // Requires setData first, because list_info starts null.
        return list_info.size();
    }

    /**
     * Sign-in prompt. OK dismisses it and opens Act_Login; cancel only dismisses. The dialog is
     * stored in the field before show, so the lambdas, which run later, can reach it.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                v -> {
                    Dialog_CustomeInst.dismiss();
                    Intent intent = new Intent(continst, Act_Login.class);
                    continst.startActivity(intent);
                },
                v -> {
                    Dialog_CustomeInst.dismiss();
                });

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Confirm dialog shown when a voice play is tapped while PlayerService runs. OK dismisses it,
     * then re-checks the service. If the service is still running, OK sends it the stop action and
     * opens the voice dialog with this row's link; if the service ended in between, nothing more
     * happens.
     */
    private void showdialog(int position) {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                v -> {

                    Dialog_CustomeInst.dismiss();
                    if (isMyServiceRunning(PlayerService.class)) {
                        // Stop the running player before opening the voice dialog
                        Intent stopIntent = new Intent(continst, PlayerService.class);
                        stopIntent.setAction("vesam.company.training.component.action.stopservicep");
                        continst.startService(stopIntent);
                        // The voice dialog starts right after the stop request, without waiting
                        // for the service to finish.
                        Intent i = new Intent(continst, Dialog_Play_Voice.class);
                        sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + list_info.get(position).getReplay().getFile().getPath());
                        continst.startActivity(i);
                    }
                },
                v -> {
                    Dialog_CustomeInst.dismiss();
                });

        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    public void clear() {
        // Empties the caller's list in place, since the adapter holds the same reference. No
        // notify call is made, so the caller must refresh the RecyclerView.
        list_info.clear();
    }

    public void setData(List<Obj_Message> list_info) {
        // Stores the reference, not a copy, so later changes by the caller appear on the next
        // bind. The caller is responsible for notifying the adapter.
        this.list_info = list_info;
    }

    public List<Obj_Message> getData() {
        return this.list_info;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_title_file)
        public TextView tv_title_file;
        @BindView(R.id.tv_time_file)
        public TextView tv_time_file;
        @BindView(R.id.ll_time)
        public LinearLayout ll_time;
        @BindView(R.id.iv_video)
        public ImageView iv_video;
        @BindView(R.id.tv_play_video)
        public TextView tv_play_video;
        @BindView(R.id.tv_Play_voice)
        public TextView tv_Play_voice;
        @BindView(R.id.tv_name_user)
        public TextView tv_name_user;
        @BindView(R.id.tv_date_comment_item)
        public TextView tv_date;
        @BindView(R.id.tv_like)
        public TextView tvvote;
        @BindView(R.id.AVLLoading)
        public AVLoadingIndicatorView AVLLoading;
        @BindView(R.id.cl_Play_voice)
        public ConstraintLayout cl_Play_voice;
        @BindView(R.id.cl_Play_video)
        public ConstraintLayout cl_Play_video;
        @BindView(R.id.llReplay)
        public View llReplay;
        @BindView(R.id.tv_date_admin)
        public TextView tv_date_admin;
        @BindView(R.id.tv_contentAdmin)
        public TextView tv_contentAdmin;
        public OnclickListener listener;

        public ItemViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class; a missing view
            // throws here, before the listener is stored.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }


    }


    /**
     * Must be called before a signed-in user taps a like count. The value is read on each tap.
     */
    public void setListener(Adapter_Comment.OnclickListener listener) {
        this.listener = listener;
    }

}
