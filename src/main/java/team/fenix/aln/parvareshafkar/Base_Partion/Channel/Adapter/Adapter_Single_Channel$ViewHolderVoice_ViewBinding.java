/*
 * Fills the view fields of Adapter_Single_Channel.ViewHolderVoice from one inflated list item, and
 * later releases them. The constructor looks up each view by id inside the given root and writes
 * it straight into the holder's fields; unbind sets those fields back to null. The holder owns the
 * fields and this binder only fills and clears them, so the calls pair up: bind once at
 * construction, unbind at most once afterwards. Every lookup fails at once if its view is absent,
 * so the layout must contain every id listed here.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import rm.com.audiowave.AudioWaveView;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.Component.RichText;

public class Adapter_Single_Channel$ViewHolderVoice_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binder fills; unbind sets it to null and uses that null to
     * detect a second call.
     */
    private Adapter_Single_Channel.ViewHolderVoice target;

    /**
     * The constructor reads the view tree, so it must run on the UI thread. Each lookup is
     * required: if an id is missing from source, or the view found is not of the requested class,
     * ButterKnife throws IllegalStateException. A layout mismatch therefore shows up as an
     * exception during construction, not as a null field later.
     */
    @UiThread
    public Adapter_Single_Channel$ViewHolderVoice_ViewBinding(Adapter_Single_Channel.ViewHolderVoice target, View source) {
        this.target = target;

        // The quoted string is used only in that error message. It names the holder field, not the
        // layout id, which matters where the two differ, as for tv_desc, rl_comment and seekbar
        // below.
        target.tvTitleDate = Utils.findRequiredViewAsType(source, R.id.tvTitleDate, "field 'tvTitleDate'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
        target.rlDl = Utils.findRequiredViewAsType(source, R.id.rlDl, "field 'rlDl'", RelativeLayout.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        // findRequiredView takes no class, so it returns a plain View with no type check;
        // llClickDownload and the other untyped bindings accept any kind of widget in the layout.
        target.llClickDownload = Utils.findRequiredView(source, R.id.llClickDownload, "field 'llClickDownload'");
        target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
        target.rl_show_comment = Utils.findRequiredViewAsType(source, R.id.rl_show_comment, "field 'rl_show_comment'", TextView.class);
        // tv_desc takes the view with id tvContent and checks it against RichText, so the layout
        // must declare that component there.
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tv_desc'", RichText.class);
        // rl_comment is filled from the id cl_show_comment; renaming either side alone breaks this
        // lookup, and only at run time.
        target.rl_comment = Utils.findRequiredView(source, R.id.cl_show_comment, "field 'rl_comment'");
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);

        // Like and dislike each bind a parallel set of five views: counter text, plain icon,
        // highlighted icon, container and loading indicator.
        target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
        target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
        target.iv_like_green = Utils.findRequiredViewAsType(source, R.id.iv_like_green, "field 'iv_like_green'", ImageView.class);
        target.rl_like = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
        target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);

        target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
        target.iv_dislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
        target.iv_dislike_red = Utils.findRequiredViewAsType(source, R.id.iv_dislike_red, "field 'iv_dislike_red'", ImageView.class);
        target.rl_dislike = Utils.findRequiredViewAsType(source, R.id.rl_dislike, "field 'rl_dislike'", RelativeLayout.class);
        target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);

        target.llvote = Utils.findRequiredViewAsType(source, R.id.llvote, "field 'llvote'", ConstraintLayout.class);

        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);

        target.rlDelete = Utils.findRequiredView(source, R.id.rlDelete, "field 'rlDelete'");


        target.llVoice = Utils.findRequiredViewAsType(source, R.id.llVoice, "field 'llVoice'", LinearLayout.class);
        target.ivPlayVoice = Utils.findRequiredViewAsType(source, R.id.ivPlayVoice, "field 'ivPlayVoice'", ImageView.class);
        // Two bindings share this line. tvTimeVoice reads the id tvTime_File, which is separate
        // from the id tv_time_file bound further down; tvSpeed reads tvSpeed.
        target.tvTimeVoice = Utils.findRequiredViewAsType(source, R.id.tvTime_File, "field 'tvTimeVoice'", TextView.class);                                       target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.waveSeekbar, "field 'seekbar'", AudioWaveView.class);
        target.vLoadingPlayer = Utils.findRequiredView(source, R.id.vLoadingPlayer, "field 'vLoadingPlayer'");


        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
        target.clImageUser = Utils.findRequiredView(source, R.id.clImageUser, "field 'clImageUser'");
        target.tv_contentAdmin = Utils.findRequiredViewAsType(source, R.id.tv_contentAdmin, "field 'tv_contentAdmin'", TextView.class);
        target.tv_date_admin = Utils.findRequiredViewAsType(source, R.id.tv_date_admin, "field 'tv_date_admin'", TextView.class);
        target.llReplay = Utils.findRequiredView(source, R.id.llReplay, "field 'llReplay'");


        // Both the video and the voice playback containers must exist in this single layout for
        // these lookups to succeed.
        target.cl_Play_video = Utils.findRequiredView(source, R.id.cl_Play_video, "field 'cl_Play_video'");
        target.cl_Play_voice = Utils.findRequiredView(source, R.id.cl_Play_voice, "field 'cl_Play_voice'");
        target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
        target.tv_title_file = Utils.findRequiredViewAsType(source, R.id.tv_title_file, "field 'tv_title_file'", TextView.class);
        target.tv_time_file = Utils.findRequiredViewAsType(source, R.id.tv_time_file, "field 'tv_time_file'", TextView.class);
        target.tv_play_video = Utils.findRequiredViewAsType(source, R.id.tv_play_video, "field 'tv_play_video'", TextView.class);
        target.tv_Play_voice = Utils.findRequiredViewAsType(source, R.id.tv_Play_voice, "field 'tv_Play_voice'", TextView.class);
        target.ll_time = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time'");


        target.ivFav = Utils.findRequiredViewAsType(source, R.id.ivFav, "field 'ivFav'", ImageView.class);
        target.progressFav = Utils.findRequiredView(source, R.id.progressFav, "field 'progressFav'");

    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Single_Channel.ViewHolderVoice target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the stored reference first releases this binder's hold on the holder and arms
        // the double-call check above.
        this.target = null;

        // Each field the constructor set is nulled here, group by group, so the holder no longer
        // keeps the item's views reachable; code that reads these fields after unbinding sees
        // null.
        target.tvTitleDate = null;
        target.tvTitle = null;
        target.ivDownload = null;
        target.ivPlay = null;
        target.rlDl = null;
        target.tvSize = null;
        target.llClickDownload = null;
        target.tvView = null;
        target.rl_show_comment = null;
        target.tv_desc = null;
        target.rl_comment = null;
        target.tvTime = null;

        target.tv_like = null;
        target.iv_like = null;
        target.iv_like_green = null;
        target.rl_like = null;
        target.progress_like = null;

        target.tv_dislike = null;
        target.iv_dislike = null;
        target.iv_dislike_red = null;
        target.rl_dislike = null;
        target.progress_dislike = null;

        target.llvote = null;

        target.view = null;
        target.rv_list = null;

        target.rlDelete = null;

        target.llVoice = null;
        target.ivPlayVoice = null;
        target.tvTimeVoice = null;
        target.tvSpeed = null;
        target.seekbar = null;
        target.vLoadingPlayer = null;

        target.tvUserName = null;
        target.tvTitleImage = null;
        target.ivBg = null;
        target.ivUser = null;
        target.clImageUser = null;
        target.tv_contentAdmin = null;
        target.tv_date_admin = null;
        target.llReplay = null;

        target.cl_Play_video = null;
        target.cl_Play_voice = null;
        target.iv_video = null;
        target.tv_title_file = null;
        target.tv_time_file = null;

        target.tv_play_video = null;
        target.tv_Play_voice = null;
        target.ll_time = null;

        target.ivFav = null;
        target.progressFav = null;
    }
}
