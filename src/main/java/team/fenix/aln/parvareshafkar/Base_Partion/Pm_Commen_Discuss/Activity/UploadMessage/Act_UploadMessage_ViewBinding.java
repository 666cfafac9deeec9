/*
 * Connects Act_UploadMessage's view fields to the widgets of its layout and routes clicks on five
 * views to the activity's handler methods. The constructor looks up each id under the given root
 * view, assigns the typed fields, attaches debounced click listeners and keeps each clicked view
 * in a field. unbind() later nulls the activity's fields and detaches those listeners, and it may
 * run only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Act_UploadMessage_ViewBinding implements Unbinder {
    private Act_UploadMessage target;

    /**
     * These five fields keep the views that got click listeners. They are unbind()'s only
     * reference to those views, since two of them have no matching field in the activity.
     */
    private View view7f0a00e4;

    private View view7f0a078b;

    private View view7f0a0166;

    private View view7f0a025d;

    private View view7f0a0298;

    @UiThread
    public Act_UploadMessage_ViewBinding(Act_UploadMessage target) {
        // Searches the window's decor view, so the activity's content view must already be set, or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_UploadMessage_ViewBinding(final Act_UploadMessage target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is
        // missing or the view is of another class, so a layout mismatch surfaces here rather than
        // as a later null.
        target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
        // tv_title_toolbar binds to the id tv_title and iv_media to iv_media_question, so renaming
        // either side needs the matching change here.
        target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_toolbar'", TextView.class);
        target.iv_media = Utils.findRequiredViewAsType(source, R.id.iv_media_question, "field 'iv_media'", ImageView.class);
        target.tv_warn_upload = Utils.findRequiredViewAsType(source, R.id.tv_warn_upload_file_question, "field 'tv_warn_upload'", TextView.class);
        target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description_upload_question, "field 'et_description'", EditText.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
        // cl_file is both a field and the click target for IvClicked(). The view is looked up
        // once, cast for the field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.cl_file, "field 'cl_file' and method 'IvClicked'");
        target.cl_file = Utils.castView(view, R.id.cl_file, "field 'cl_file'", ConstraintLayout.class);
        view7f0a00e4 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before
        // calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.IvClicked();
            }
        });
        target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
        target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
        target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'rlSubmit'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view7f0a078b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlSubmit();
            }
        });
        target.tv_size_file = Utils.findRequiredViewAsType(source, R.id.tv_size_file, "field 'tv_size_file'", TextView.class);
        view = Utils.findRequiredView(source, R.id.delete_file, "field 'delete_file' and method 'onClickdelete_file'");
        target.delete_file = Utils.castView(view, R.id.delete_file, "field 'delete_file'", TextView.class);
        view7f0a0166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other handlers, onClickdelete_file and onClickIvCancel_upload receive
                // the clicked view.
                target.onClickdelete_file(p0);
            }
        });
        target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
        target.progressView_horizontal = Utils.findRequiredViewAsType(source, R.id.progressView_horizontal, "field 'progressView_horizontal'", ProgressBar.class);
        target.sw_public = Utils.findRequiredViewAsType(source, R.id.sw_public_private, "field 'sw_public'", Switch.class);
        target.ct_public_private = Utils.findRequiredViewAsType(source, R.id.ct_public_private, "field 'ct_public_private'", ConstraintLayout.class);
        // ivCancel_upload and iv_back are bound only for clicks and have no field in the activity.
        view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
        view7f0a025d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIvCancel_upload(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
        view7f0a0298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_UploadMessage target = this.target;
        // A second unbind() throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; any use of them after
        // unbind() throws NullPointerException.
        target.tv_progress_percentage = null;
        target.tv_title_toolbar = null;
        target.iv_media = null;
        target.tv_warn_upload = null;
        target.et_description = null;
        target.clRoot = null;
        target.cl_file = null;
        target.rl_upload = null;
        target.rlBgUpload = null;
        target.pv_uploadImage = null;
        target.tv_submit = null;
        target.tv_size_file = null;
        target.delete_file = null;
        target.AVLoading = null;
        target.progressView_horizontal = null;
        target.sw_public = null;
        target.ct_public_private = null;

        // Each listener captures the activity as target. Removing it stops the view from keeping
        // the activity reachable or calling into it after unbind.
        view7f0a00e4.setOnClickListener(null);
        view7f0a00e4 = null;
        view7f0a078b.setOnClickListener(null);
        view7f0a078b = null;
        view7f0a0166.setOnClickListener(null);
        view7f0a0166 = null;
        view7f0a025d.setOnClickListener(null);
        view7f0a025d = null;
        view7f0a0298.setOnClickListener(null);
        view7f0a0298 = null;
    }
}
