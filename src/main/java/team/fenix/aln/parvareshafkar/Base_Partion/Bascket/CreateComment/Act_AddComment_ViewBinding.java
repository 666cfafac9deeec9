/*
 * Butter Knife view binding for Act_AddComment. The constructor looks up each annotated view in
 * the given root, stores it in the activity's public fields, and hooks the submit and back buttons
 * to the activity's click methods. unbind reverses this, clearing the fields and listeners so that
 * the activity's views are released.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateComment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import team.fenix.aln.R;

public class Act_AddComment_ViewBinding implements Unbinder {
    private Act_AddComment target;

    private View tvSubmitView;
    private View ivBackView;

    /**
     * Uses the window's decor view as the root, so setContentView must already have run.
     */
    @UiThread
    public Act_AddComment_ViewBinding(Act_AddComment target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_AddComment_ViewBinding(final Act_AddComment target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        tvSubmitView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
        // it after a handled click, so a quick double tap calls tv_submit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_submit();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.cl_file = Utils.findRequiredViewAsType(source, R.id.cl_file, "field 'cl_file'", ConstraintLayout.class);
        target.ct_public_private = Utils.findRequiredViewAsType(source, R.id.ct_public_private, "field 'ct_public_private'", ConstraintLayout.class);
        target.et_description_upload_question = Utils.findRequiredViewAsType(source, R.id.et_description_upload_question, "field 'et_description_upload_question'", TextView.class);
        target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
        // The back view is kept only as a click source; no field of the activity receives it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
        ivBackView = view;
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
        Act_AddComment target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_submit = null;
        target.tv_title = null;
        target.cl_file = null;
        target.ct_public_private = null;
        target.et_description_upload_question = null;
        target.AVLoading = null;

        // Removing the listeners drops their references to the activity.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
