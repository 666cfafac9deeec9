/*
 * Feeds a RecyclerView with discussion messages, one inflated row per Obj_Message in a list shared
 * with the caller. onBindViewHolder fills each row from the message at that position: vote colours
 * and counts, an optional status badge, avatar, rich text, author and date, then the attachment
 * section through setType, and it wires the click handlers. Vote taps pass a login check and,
 * unless typevalue is 2, an author check before reaching the OnclickListener given to setListener.
 * Voice playback first checks whether PlayerService is running and asks through a Dialog_Custom
 * before stopping it. Both prompts share Dialog_CustomeInst, which holds whichever was shown last.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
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
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingleList.Act_DiscussSingleList;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import team.fenix.aln.parvareshafkar.Component.ClsSharedPreference;
import team.fenix.aln.parvareshafkar.Component.Dialog_Custom;
import team.fenix.aln.parvareshafkar.Component.Global;
import team.fenix.aln.parvareshafkar.Component.RichText;
import team.fenix.aln.parvareshafkar.Service.PlayerService;

public class Adapter_Discuss extends RecyclerView.Adapter<Adapter_Discuss.ItemViewHolder> {

    private Context context;
    private OnclickListener listener;
    /**
     * The caller's own list, not a copy: clear and getData act on it directly, and every position
     * in the handlers indexes into it.
     */
    private List<Obj_Message> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Null until showdialog or showdialogin runs; the dismiss helpers and stopServiceAndPlayVoice
     * rely on one of them having run first.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * When 1, the status badge is filled from each message's status; any other value hides
     * tv_status.
     */
    private int status ;
    /**
     * Value 2 hides the author row and shows the answer line, lets votes reach the listener
     * without the author check, and is passed on to the single-message screen.
     */
    private int typevalue;

    public Adapter_Discuss(Context context, List<Obj_Message> objects, int status,int typevalue) {

        this.context = context;
        this.status = status;
        this.listinfo = objects;
        this.typevalue = typevalue;
        sharedPreference=new ClsSharedPreference(context);
    }

    /**
     * Scans the running services reported by ActivityManager, with Integer.MAX_VALUE as the limit
     * so none are cut off. Returns true on the first whose class name equals serviceClass's full
     * name; an empty list gives false.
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

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_answer) public TextView tv_answer;
        @BindView(R.id.tv_date) public TextView tv_date;
        @BindView(R.id.tv_content) public RichText tv_content;
        @BindView(R.id.tv_Play_voice) public TextView tv_Play_voice;
        @BindView(R.id.tv_play_video) public TextView tv_play_video;
        @BindView(R.id.tv_name) public TextView tv_name;
        @BindView(R.id.tv_status) public TextView tv_status;
        @BindView(R.id.iv_user) public ImageView iv_user;
        @BindView(R.id.cl_item) public LinearLayout cl_item;
        @BindView(R.id.cl_Play_video) public ConstraintLayout cl_Play_video;
        @BindView(R.id.cl_Play_voice) public ConstraintLayout cl_Play_voice;
        @BindView(R.id.tv_like) public TextView tv_like;
        @BindView(R.id.rl_status) public RelativeLayout rl_status;
        @BindView(R.id.ll_time) public LinearLayout ll_time;
        @BindView(R.id.iv_video) public ImageView iv_video;
        @BindView(R.id.tv_dislike) public TextView tv_dislike;
        @BindView(R.id.tv_title_file) public TextView tv_title_file;
        @BindView(R.id.tv_time_file) public TextView tv_time_file;
        @BindView(R.id.progress_like) public AVLoadingIndicatorView progress_like;
        @BindView(R.id.progress_dislike) public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.view_user) public View view_user;
        @BindView(R.id.ll_user) public LinearLayout ll_user;
        /**
         * Copy of the adapter's listener at creation time; the vote handlers read the adapter's
         * own field instead, so a later setListener still applies to existing rows.
         */
        public OnclickListener listener;
        /**
         * Text colours and image the row had when inflated, captured once per holder. Binds of
         * status 0 or 1 and of a video file use them to put back what an earlier bind on this
         * recycled holder replaced.
         */
        private ColorStateList defaultStatusColors;
        private Drawable defaultVideoIcon;
        public ItemViewHolder(View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            // Must follow ButterKnife.bind, since tv_status and iv_video are null until it fills
            // them.
            defaultStatusColors = tv_status.getTextColors();
            defaultVideoIcon = iv_video.getDrawable();
        }
    }

    /**
     * Vote taps are handed over with the position, the live list and the row's views; the adapter
     * changes nothing on the row itself after the call.
     */
    public interface OnclickListener {
        void OnclickLike(int position, List<Obj_Message> data, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_like);
        void Onclickdislike(int position, List<Obj_Message> data, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView progress_dislike);
    }

    @Override
    public Adapter_Discuss.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_discuss, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(v, listener);
        return itemViewHolder;}

    /**
     * Must be called before a logged-in user taps a vote, since the handlers call the listener
     * without a null check.
     */
    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the caller's list in place; like setData, it does not notify the RecyclerView, so
     * the caller has to.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    /**
     * Swaps in a new list reference; getItemCount and all handlers read from it from then on.
     */
    public void setData(List<Obj_Message> data) {
        listinfo = data;
    }

    /**
     * Makes the avatar square at one eighth of Global.getSizeScreen. If that returns 1080, width
     * and height both become 135, and integer division drops any remainder.
     */
    public void setsize(Adapter_Discuss.ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_user.getLayoutParams();
        params.width = Global.getSizeScreen(context) /8;
        params.height = Global.getSizeScreen(context) /8;
        holder.iv_user.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(Adapter_Discuss.ItemViewHolder holder, final int position) {
        setsize(holder);

        // Value 2 drops the author row and shows the answer text behind a bold label parsed from
        // HTML; other values hide the answer line instead.
        if (typevalue==2){
            holder.ll_user.setVisibility(View.GONE);
            holder.view_user.setVisibility(View.GONE);
            holder.view_user.setVisibility(View.GONE);
            holder.tv_answer.setText(Html.fromHtml("<b><font color=\"2131099724\">پاسخ: </font></b>"+listinfo.get(position).getAnswer_description()));
        }else{
            holder.ll_user.setVisibility(View.VISIBLE);
            holder.view_user.setVisibility(View.VISIBLE);
            holder.tv_answer.setVisibility(View.GONE);
        }

        // Vote state -1 highlights dislike in red, and 1 highlights like in green. Anything else,
        // such as 0, greys both. Each branch sets both views because a recycled row may still
        // carry the other state.
        if (listinfo.get(position).getVote_status()== -1) {
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            holder.tv_dislike.setTextColor(ContextCompat.getColor(context, R.color.red_fd5759));
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            holder.tv_like.setTextColor(ContextCompat.getColor(context, R.color.gray_d6d6d6));
        } else  if (listinfo.get(position).getVote_status()==1) {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            holder.tv_like.setTextColor(ContextCompat.getColor(context, R.color.green_049901));
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            holder.tv_dislike.setTextColor(ContextCompat.getColor(context, R.color.gray_d6d6d6));
        } else {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            holder.tv_dislike.setTextColor(ContextCompat.getColor(context, R.color.gray_d6d6d6));
            holder.tv_like.setTextColor(ContextCompat.getColor(context, R.color.gray_d6d6d6));
        }

        // Concatenating with an empty string hands setText text rather than a number.
        holder.tv_dislike.setText(""+listinfo.get(position).getDisLikes_count());
        holder.tv_like.setText(""+listinfo.get(position).getLikes_count());

        // Only statuses 0 to 5 have a case; any other value leaves the text and colour from the
        // row's previous bind. Cases 0 and 1 restore the captured default colours, the rest use
        // fixed colours.
        if (this.status ==1){
            holder.rl_status.setVisibility(View.VISIBLE);

            switch (listinfo.get(position).getStatus()){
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
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.green_4CAF50));
                    break;
                case 3:
                    holder.tv_status.setText(R.string.await);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.yellow_ffcd00));
                    break;
                case 4:
                    holder.tv_status.setText(R.string.reject);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_d84126));
                    break;
                case 5:
                    holder.tv_status.setText(R.string.unconnected);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.blue_2f80ed));
                    break;
            }
        }else {
            holder.tv_status.setVisibility(View.GONE);
        }

        // The avatar URL is the stored file base URL plus the user's avatar path. Glide caches it
        // on disk, crops it to a circle and shows a placeholder while loading.
        Glide.with(context).load(sharedPreference.get_file_url()+listinfo.get(position).getUser().getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().placeholder(R.drawable.ic_user_placeholder).dontAnimate().into(holder.iv_user);
        holder.tv_content.setText(listinfo.get(position).getDescription());

        // The same description goes to setRichText together with a handler for taps on images
        // inside the text.
        holder.tv_content.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int clickIndex) {
                // putStringArrayListExtra needs an ArrayList, so the given List is copied into
                // one.
                ArrayList<String> mImgUri = new ArrayList<>();
                for (int i=0;i<imageUrls.size();i++){
                    mImgUri.add(imageUrls.get(i));
                }
                Intent iPic;
                // A URL containing the marker ThisIsVideo is a video: the marker is removed and
                // the rest goes to the video player with type 1. Otherwise the picture viewer gets
                // all URLs, their count and the tapped index, so index 2 of 4 opens the third
                // image.
                if (imageUrls.get(clickIndex).contains("ThisIsVideo")) {
                    iPic = new Intent(context, Act_VideoPlayer.class);
                    iPic.putExtra("file_name", imageUrls.get(clickIndex).replace("ThisIsVideo", ""));
                    iPic.putExtra("type", 1);
                    context.startActivity(iPic);
                } else {
                    iPic = new Intent(context, Act_ShowPic_adpter.class);
                    iPic.putExtra("img_count", imageUrls.size());
                    iPic.putExtra("img_position", clickIndex);
                    iPic.putStringArrayListExtra("img_url", mImgUri);
                    context.startActivity(iPic);
                }
            }
        });

        // Full name is the first name and family name joined by one space.
        holder.tv_name.setText(listinfo.get(position).getUser().getName()+ " " + listinfo.get(position).getUser().getFamily());
        holder.tv_date.setText(listinfo.get(position).getCreated_at());

        setType(position,holder);

        // Each lambda captures the position from this bind. A recycled row is bound again, which
        // replaces these listeners.
        holder.tv_like.setOnClickListener(view -> handleLikeClick(position, holder, view));

        holder.tv_dislike.setOnClickListener(view -> handleDislikeClick(position, holder, view));

        // Tapping the row or its text opens the single-message screen with the message uuid, its
        // colour and typevalue.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, Act_DiscussSingleList.class);
                intent.putExtra("message_uuid",listinfo.get(position).getUuid());
                intent.putExtra("img_color",listinfo.get(position).getColor());
                intent.putExtra("typevalue",typevalue);
                context.startActivity(intent);
            }
        });

        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, Act_DiscussSingleList.class);
                intent.putExtra("message_uuid",listinfo.get(position).getUuid());
                intent.putExtra("img_color",listinfo.get(position).getColor());
                intent.putExtra("typevalue",typevalue);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Chooses the attachment layout from the file type: 1 shows the video section, 2 the voice
     * section with a mic icon, and anything else hides all attachment views. getFile() is
     * dereferenced unchecked, so every message must carry a file object.
     */
    public void setType(int position,ItemViewHolder holder) {
        //video
        if (listinfo.get(position).getFile().getType() == 1) {
            holder.cl_Play_video.setVisibility(View.VISIBLE);
            holder.cl_Play_voice.setVisibility(View.GONE);
            holder.ll_time.setVisibility(View.VISIBLE);
            holder.tv_title_file.setText(R.string.videoo_file);
            holder.iv_video.setVisibility(View.VISIBLE);
            holder.iv_video.setImageDrawable(holder.defaultVideoIcon);
            // Duration is a fixed label followed by getTime() exactly as returned, with no
            // formatting.
            holder.tv_time_file.setText("مدت:"+listinfo.get(position).getFile().getTime());
            holder.tv_play_video.setOnClickListener(view -> openVideoPlayer(position, view));
        } else if (listinfo.get(position).getFile().getType() == 2) {
            holder.cl_Play_voice.setVisibility(View.VISIBLE);
            holder.cl_Play_video.setVisibility(View.GONE);
            holder.iv_video.setVisibility(View.VISIBLE);
            // Sets the mic icon for voice. The video branch restores the layout's original image.
            holder.iv_video.setImageResource(R.drawable.ic_mic_red_24dp);
            holder.ll_time.setVisibility(View.VISIBLE);
            holder.tv_title_file.setText(R.string.voice_file);
            holder.tv_time_file.setText("مدت:"+listinfo.get(position).getFile().getTime());
            holder.tv_Play_voice.setOnClickListener(view -> playVoice(position, view));
        } else {
            holder.cl_Play_voice.setVisibility(View.GONE);
            holder.cl_Play_video.setVisibility(View.GONE);
            holder.ll_time.setVisibility(View.GONE);
            holder.iv_video.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the full video URL from the stored base URL and the file path; type 1 matches what
     * the rich-text video path passes.
     */
    private void openVideoPlayer(int position, View view){
        Intent intent =new Intent(context, Act_VideoPlayer.class);
        intent.putExtra("file_name",sharedPreference.get_file_url()+listinfo.get(position).getFile().getPath());
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    /**
     * If PlayerService is not running, the voice link is written to preferences before
     * Dialog_Play_Voice starts, since this intent carries no extras. Otherwise the user is asked
     * to stop the player first.
     */
    private void playVoice(int position, View view) {
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(context, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url()+listinfo.get(position).getFile().getPath());
            context.startActivity(intent);
        } else {
            showdialog(position);
        }
    }

    /**
     * Reached from the confirm button of showdialog, so Dialog_CustomeInst is set. The running
     * check is repeated because the player may have stopped while the prompt was open, and in that
     * case nothing plays. The stop request goes to PlayerService as a custom action through
     * startService before the voice screen starts.
     */
    private void stopServiceAndPlayVoice(int position, View view) {
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent=new Intent(context,PlayerService.class);
            intent.setAction("vesam.company.training.component.action.stopservicep");
            context.startService(intent);

            Intent voiceIntent = new Intent(context, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url()+listinfo.get(position).getFile().getPath());
            context.startActivity(voiceIntent);
        }
    }

    private void dismissDialog(View view){
        Dialog_CustomeInst.dismiss();
    }

    private void openLogin(View view){
        Dialog_CustomeInst.dismiss();
        Intent intent =new Intent(context, Act_Login.class);
        context.startActivity(intent);
    }

    private void dismissLoginDialog(View view){
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Builds a new Dialog_Custom on each call and stores it in the shared field. Confirm stops the
     * player and plays this position's voice; cancel only dismisses.
     */
    private void showdialog(int position){
        Dialog_CustomeInst = new Dialog_Custom(context, view -> stopServiceAndPlayVoice(position, view), view -> dismissDialog(view));
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Login prompt: confirm closes it and opens Act_Login, and cancel only closes it.
     */
    private void showdialogin(){
        Dialog_CustomeInst = new Dialog_Custom(context, view -> openLogin(view), view -> dismissLoginDialog(view));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Without login, only the login prompt appears. For typevalue 2 every tap reaches the
     * listener. Otherwise the author uuid is compared with the stored one, and a user tapping
     * their own message is sent to the single-message screen without the typevalue extra.
     */
    private void handleLikeClick(int position, ItemViewHolder holder, View view){
        if (sharedPreference.isLoggedIn()){
            if (typevalue==2){
                listener.OnclickLike(position,listinfo,holder.tv_like,holder.tv_dislike,holder.progress_like);
            }else{
                if (!listinfo.get(position).getUser().getUuid().equals(sharedPreference.get_uuid())){
                    listener.OnclickLike(position,listinfo,holder.tv_like,holder.tv_dislike,holder.progress_like);
                }else{
                    Intent intent=new Intent(context, Act_DiscussSingleList.class);
                    intent.putExtra("message_uuid",listinfo.get(position).getUuid());
                    intent.putExtra("img_color",listinfo.get(position).getColor());
                    context.startActivity(intent);
                }
            }
        }else{
            showdialogin();
        }
    }

    /**
     * Mirrors handleLikeClick, calling Onclickdislike with progress_dislike instead.
     */
    private void handleDislikeClick(int position, ItemViewHolder holder, View view){
        if (sharedPreference.isLoggedIn()){
            if (typevalue==2){
                listener.Onclickdislike(position,listinfo,holder.tv_like,holder.tv_dislike,holder.progress_dislike);
            }else{
                if (!listinfo.get(position).getUser().getUuid().equals(sharedPreference.get_uuid())){
                    listener.Onclickdislike(position,listinfo,holder.tv_like,holder.tv_dislike,holder.progress_dislike);
                }else{
                    Intent intent=new Intent(context, Act_DiscussSingleList.class);
                    intent.putExtra("message_uuid",listinfo.get(position).getUuid());
                    intent.putExtra("img_color",listinfo.get(position).getColor());
                    context.startActivity(intent);
                }
            }
        }else{
            showdialogin();
        }
    }

}
