/*
 * Shows discussion messages in a RecyclerView, one item_discuss row per Obj_Message, with author,
 * date, rich-text body, like and dislike counts, an optional status label and an optional video or
 * voice attachment. onBindViewHolder fills each row from listinfo and wires its click handlers.
 * Like and dislike taps hand the position, the list and the row's views to the OnclickListener
 * given through setListener, while taps from a logged-out user open a login prompt instead. Voice
 * playback first checks whether PlayerService is running and, if so, asks to stop it. Both dialogs
 * are stored in the one Dialog_CustomeInst field, which their button handlers dismiss.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_ShowPic_adpter;
import team.fenix.aln.parvareshafkar.Base_Partion.Act_VideoPlayer;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.RichText;
import team.fenix.aln.parvareshafkar.Service.PlayerService;

public class Adapter_Discuss_Single extends RecyclerView.Adapter<Adapter_Discuss_Single.ItemViewHolder> {

    /**
     * Held by reference: setData replaces it and clear empties it in place, and neither calls a
     * notify method, so the caller has to tell the adapter about changes.
     */
    private List<Obj_Message> listinfo;

    /**
     * Read by the like and dislike handlers at tap time, so it must be set before such a tap;
     * onCreateViewHolder also copies its current value into each new holder.
     */
    private OnclickListener listener;
    private ClsSharedPreference sharedPreference;
    /**
     * When 1, each row shows its message's status label; any other value hides tv_status.
     */
    private int status;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * When 2, the author section is hidden and likes and dislikes are allowed on any message,
     * without the own-message check.
     */
    private int typevalue;
    private Context context;
    public Adapter_Discuss_Single(Context context, List<Obj_Message> listinfo, int status,int typevalue) {
        this.context = context;
        this.status = status;
        this.listinfo = listinfo;
        this.typevalue = typevalue;

        // Source of the file base URL, the login state and the current user's uuid used throughout
        // binding.
        sharedPreference = new ClsSharedPreference(context);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    /**
     * Scans every running service ActivityManager reports, with Integer.MAX_VALUE as the limit so
     * none is cut off, and matches by fully qualified class name.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        ViewGroup.MarginLayoutParams layoutParams;

        // Rows alternate sides: positions 0 and 2 get the margin on the left, positions 1 and 3 on
        // the right. Each branch sets all four margins, so a recycled row does not keep the other
        // side's margin.
        if (position % 2 == 0) {
            layoutParams = (ViewGroup.MarginLayoutParams) holder.ll_root.getLayoutParams();
            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen._20mdp), 0, 0, 0);
        } else {
            layoutParams = (ViewGroup.MarginLayoutParams) holder.ll_root.getLayoutParams();
            layoutParams.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen._20mdp), 0);
        }


        // The params object is edited in place, but setLayoutParams is what makes the view lay out
        // again with the new margin.
        holder.ll_root.setLayoutParams(layoutParams);


        setsize(holder);



        // Both branches set visibility explicitly so a recycled row never keeps the previous row's
        // state.
        if (typevalue == 2){
            holder.ll_user.setVisibility(View.GONE);
            holder.view_user.setVisibility(View.GONE);

        }else {
            holder.ll_user.setVisibility(View.VISIBLE);
            holder.view_user.setVisibility(View.VISIBLE);
        }


        // A vote of -1 highlights dislike in red, 1 highlights like in green, and any other value
        // grays both. Every branch sets both buttons' icon and color, so highlighting from a
        // recycled row is always replaced.
        if (listinfo.get(position).getVote_status()==-1 ){
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp,0,0,0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.red_fd5759));
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white,0,0,0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));
        }else if (listinfo.get(position).getVote_status()==1){
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green,0,0,0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.green_049901));
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike,0,0,0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));
        }else {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white,0,0,0);
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike,0,0,0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));
        }


        // Concatenating with an empty string turns the count into text; passing the int to setText
        // directly would be read as a string resource id.
        holder.tv_dislike.setText(""+listinfo.get(position).getDisLikes_count());
        holder.tv_like.setText(""+listinfo.get(position).getLikes_count());



        // Statuses 0 and 1 restore the label's layout color and statuses 2 to 5 set their own.
        // Values outside 0 to 5 keep whatever color the view already had, which may come from a
        // recycled row.
        if (status == 1) {
            holder.rl_status.setVisibility(View.VISIBLE);
            switch (listinfo.get(position).getStatus()) {
                case 0:
                    holder.tv_status.setText(R.string.unread);
                    holder.tv_status.setTextColor(holder.defaultStatusColors);
                    break;
                case 1:
                    holder.tv_status.setText(R.string.read);
                    holder.tv_status.setTextColor(holder.defaultStatusColors);
                    break;
                case 2:
                    holder.tv_status.setText(R.string.acceptt);
                    holder.tv_status.setTextColor( context.getResources().getColor(R.color.green_4CAF50));
                    break;
                case 3:
                    holder.tv_status.setText(R.string.await);
                    holder.tv_status.setTextColor( context.getResources().getColor(R.color.yellow_ffcd00));

                    break;
                case 4:
                    holder.tv_status.setText(R.string.reject);
                    holder.tv_status.setTextColor( context.getResources().getColor(R.color.red_d84126));
                    break;
                case 5:
                    holder.tv_status.setText(R.string.unconnected);
                    holder.tv_status.setTextColor( context.getResources().getColor(R.color.blue_2f80ed));
                    break;
            }
        } else {
            holder.tv_status.setVisibility(View.GONE);
        }


       // The avatar URL is the stored file base URL followed by the user's avatar path. The
       // placeholder shows while loading or when nothing loads, and dontAnimate drops Glide's
       // transition so recycled rows do not fade between avatars.
       Glide.with(context)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getUser().getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .placeholder(R.drawable.ic_user_placeholder)
                .dontAnimate()
                .into(holder.iv_user);




        holder.tv_content.setText(listinfo.get(position).getDescription());


        holder.tv_content.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> urlList, int position) {
                String url;
                // The links are copied into an ArrayList because putStringArrayListExtra accepts
                // only that type.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < urlList.size(); i++) {
                    url = urlList.get(i);
                    list.add(url);
                }


                // entries tagged with "ThisIsVideo" are video links, the rest are images
                if (urlList.get(position).contains("ThisIsVideo")) {

                    Intent intent = new Intent(context, Act_VideoPlayer.class);
                    // The marker is removed so the player receives the bare link; unlike
                    // openVideoPlayer, no base URL is prepended here.
                    intent.putExtra("file_name", urlList.get(position).replace("ThisIsVideo",""));
                    intent.putExtra("type", 1);
                    context.startActivity(intent);
                } else {

                    Intent intent = new Intent(context, Act_ShowPic_adpter.class);
                    // The viewer receives the whole list with the tapped index, so it can open at
                    // that image, e.g. index 2 of 5.
                    intent.putExtra("img_count", urlList.size());
                    intent.putExtra("img_position", position);
                    intent.putStringArrayListExtra("img_url", list);
                    context.startActivity(intent);
                }

            }
        });

        // Given name and family name joined by a single space.
        holder.tv_name.setText(listinfo.get(position).getUser().getName() + " " + listinfo.get(position).getUser().getFamily());
        holder.tv_date.setText(listinfo.get(position).getCreated_at());



        setType(position, holder);

        // A logged-out user gets the login prompt. When typevalue is 2 any message can be liked;
        // otherwise a tap on a message whose author uuid equals the stored uuid does nothing. The
        // listener gets both count views and the like spinner so it can update the pair.
        holder.tv_like.setOnClickListener(v->{
            if (sharedPreference.isLoggedIn()){

                if (typevalue==2){
                    listener.OnclickLike(position,listinfo,holder.tv_like,holder.tv_dislike,holder.progress_like);
                }else {
                    if (!listinfo.get(position).getUser().getUuid().equals(sharedPreference.get_uuid())){
                        listener.OnclickLike(position,listinfo,holder.tv_like,holder.tv_dislike,holder.progress_like);
                    }
                }

            }else {

                showdialogin();
            }

        });

        // Same rules as the like handler, but the dislike spinner is passed and Onclickdislike is
        // called.
        holder.tv_dislike.setOnClickListener(v->{
            if (sharedPreference.isLoggedIn()){


                if (typevalue==2){
                    listener.Onclickdislike(position,listinfo,holder.tv_like,holder.tv_dislike,holder.progress_dislike);
                }else {
                    if (!listinfo.get(position).getUser().getUuid().equals(sharedPreference.get_uuid())){
                        listener.Onclickdislike(position,listinfo,holder.tv_like,holder.tv_dislike,holder.progress_dislike);
                    }
                }

            }else {

                showdialogin();
            }

        });

        // The empty listener makes cl_item clickable, so it takes taps without doing anything.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {



        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_discuss, parent, false);

        // The holder stores the listener current at creation; the click handlers in
        // onBindViewHolder read the adapter's field instead.
        ItemViewHolder vh = new ItemViewHolder(view, listener);

        return vh;
    }


    /**
     * Returns the live list, not a copy, so edits through it change what the adapter shows.
     */
    public List<Obj_Message> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }


    /**
     * Empties the list in place, which also empties the list the caller passed in, since it is the
     * same object.
     */
    public void clear() {
        listinfo.clear();
    }

    /**
     * Callback for vote taps: the row position, the whole list, both count views and the spinner
     * of the tapped button.
     */
    public interface OnclickListener {
        public void OnclickLike(int pos, List<Obj_Message> listinfo, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progressView);

        public void Onclickdislike(int pos, List<Obj_Message> listinfo, TextView tv_like, TextView tv_dislike,AVLoadingIndicatorView progressView);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Play_voice)
        public TextView tv_Play_voice;
        @BindView(R.id.tv_play_video)
        public TextView tv_play_video;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.tv_title_file)
        public TextView tv_title_file;
        @BindView(R.id.tv_time_file)
        public TextView tv_time_file;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_content)
        public RichText tv_content;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.cl_item)
        public LinearLayout cl_item;
        @BindView(R.id.ll_time)
        public LinearLayout ll_time;
        @BindView(R.id.rl_status)
        public RelativeLayout rl_status;
        @BindView(R.id.cl_Play_video)
        public ConstraintLayout cl_Play_video;
        @BindView(R.id.cl_Play_voice)
        public ConstraintLayout cl_Play_voice;
        @BindView(R.id.iv_video)
        public ImageView iv_video;

        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;

        @BindView(R.id.view_user)
        public View view_user;

        @BindView(R.id.ll_user)
        public LinearLayout ll_user;

        @BindView(R.id.ll_root)
        public LinearLayout ll_root;


        public OnclickListener listener;

        /**
         * Text colors of tv_status as inflated, saved so statuses 0 and 1 can restore them on a
         * recycled row.
         */
        private ColorStateList defaultStatusColors;
        /**
         * Icon of iv_video as inflated, saved before any bind replaces it.
         */
        private Drawable defaultVideoIcon;

        public ItemViewHolder(View itemView, OnclickListener listener) {
            super(itemView);
            // Binding must come first, since the two saved defaults below are read from bound
            // views that are null until then.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            defaultStatusColors = tv_status.getTextColors();
            defaultVideoIcon = iv_video.getDrawable();

        }

    }

    /**
     * Makes the avatar a square one eighth of Global.getSizeScreen; a value of 1080 gives 135
     * pixels each way, and 1000 gives 125 after integer division.
     */
    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params;
        params = holder.iv_user.getLayoutParams();
        params.width = Global.getSizeScreen(context) / 8;
        params.height = Global.getSizeScreen(context) / 8;
        holder.iv_user.setLayoutParams(params);
    }

    /**
     * File type 1 is video, 2 is voice, and anything else hides all attachment views. For voice,
     * iv_video is reused with a mic icon. The video branch restores the layout's icon, so a
     * recycled row does not keep the mic image.
     */
    public void setType(int position, ItemViewHolder holder) {
        if (listinfo.get(position).getFile().getType() == 1) {
            //video
            holder.cl_Play_video.setVisibility(View.VISIBLE);
            holder.cl_Play_voice.setVisibility(View.GONE);
            holder.ll_time.setVisibility(View.VISIBLE);
            holder.tv_title_file.setText(R.string.videoo_file);
            holder.iv_video.setVisibility(View.VISIBLE);
            holder.iv_video.setImageDrawable(holder.defaultVideoIcon);
            // The duration line is a fixed prefix followed by the file's time value as returned.
            holder.tv_time_file.setText("مدت:" + listinfo.get(position).getFile().getTime());
            // The listener is replaced on every bind so it captures this row's position rather
            // than a recycled row's.
            holder.tv_play_video.setOnClickListener(v -> {
                openVideoPlayer(position, v);
            });
        } else if (listinfo.get(position).getFile().getType() == 2) {
            //voice
            holder.cl_Play_voice.setVisibility(View.VISIBLE);
            holder.cl_Play_video.setVisibility(View.GONE);
            holder.iv_video.setVisibility(View.VISIBLE);
            holder.iv_video.setImageResource(R.drawable.ic_mic_red_24dp);
            holder.ll_time.setVisibility(View.VISIBLE);
            holder.tv_title_file.setText(R.string.voice_file);
            holder.tv_time_file.setText("مدت:" + listinfo.get(position).getFile().getTime());

            // Replaced on every bind for the same reason as the video listener.
            holder.tv_Play_voice.setOnClickListener(v -> {
                playVoiceComment(position, v);
            });
        } else {

            holder.cl_Play_voice.setVisibility(View.GONE);
            holder.cl_Play_video.setVisibility(View.GONE);
            holder.ll_time.setVisibility(View.GONE);
            holder.iv_video.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the full URL from the stored base URL and the file path and opens the player with
     * type 1, the same type the rich-text video links use.
     */
    private void openVideoPlayer(int position, View v) {
        Intent intent = new Intent(context, Act_VideoPlayer.class);
        intent.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    /**
     * The voice dialog is given its link through shared preferences, so the link is stored before
     * the activity starts. If PlayerService is already running, the user is asked first whether to
     * stop it.
     */
    private void playVoiceComment(int position, View v) {


        if (!isMyServiceRunning(PlayerService.class)) {

            Intent intent = new Intent(context, Dialog_Play_Voice.class);

            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
            context.startActivity(intent);
        } else {
            showdialog(position);
        }

    }


    /**
     * The OK button stops the service and plays this row's voice; cancel only dismisses. The
     * dialog is kept in the shared field so both handlers can dismiss it.
     */
    private void showdialog(int position) {
        Dialog_CustomeInst = new Dialog_Custom(context,
                v -> stopServiceAndPlayVoice(position, v),
                v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u0635\u0648\u062a \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u0633\u062a\u06cc \u0628\u0647 \u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644 \u0631\u0627 \u0628\u0628\u0646\u062f\u06cc\u062f \u060c \u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u0628\u0633\u062a\u0646 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644 \u0645\u06cc\u0628\u0627\u0634\u06cc\u062f\u061f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc");
        Dialog_CustomeInst.setTitle("\u0628\u0633\u062a\u0646 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644");
        Dialog_CustomeInst.setCancelText("\u0641\u0639\u0644\u0627 \u0646\u0647");


        Dialog_CustomeInst.show();
    }

    /**
     * The service check is repeated because it may have stopped while the dialog was open. If it
     * is running, a stop action is sent through startService, then the link is stored and the
     * voice dialog opened as in playVoiceComment.
     */
    private void stopServiceAndPlayVoice(int position, View v) {
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent serviceIntent = new Intent(context, PlayerService.class);
            serviceIntent.setAction("vesam.company.training.component.action.stopservicep");
            context.startService(serviceIntent);
            Intent intent = new Intent(context, Dialog_Play_Voice.class);

            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
            context.startActivity(intent);
        }
    }

    /**
     * OK leads to the login screen and cancel only dismisses; the dialog replaces any earlier one
     * held in the shared field.
     */
    private void showdialogin() {

        Dialog_CustomeInst = new Dialog_Custom(context,
                v -> goToLogin(v),
                v -> dismissLoginDialog(v));
        Dialog_CustomeInst.setTitle("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc");
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0648\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc \u062f\u0647\u0645");
        Dialog_CustomeInst.setCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644");


        Dialog_CustomeInst.show();
    }
    /**
     * The dialog is dismissed before the login screen starts, so it does not stay open over it.
     */
    private void goToLogin(View v) {
        Dialog_CustomeInst.dismiss();
        Intent intent = new Intent(context, Act_Login.class);
        context.startActivity(intent);
    }
    private void dismissLoginDialog(View v) {
        Dialog_CustomeInst.dismiss();
    }


}
