/*
 * Connects the ll_camera and ll_gallery views under a given root to a bottom sheet's Camera and
 * Gallery handlers through debounced click listeners, and detaches them in unbind. The constructor
 * must run on the UI thread before any click, and unbind may be called only once.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class BottomSheet_Import_Loader_ViewBinding implements Unbinder {
    private BottomSheet_Import_Loader target;

    private View llCameraView;
    private View llGalleryView;

    @UiThread
    public BottomSheet_Import_Loader_ViewBinding(BottomSheet_Import_Loader sheet, View source) {
        this.target = sheet;
        // findRequiredView fails at once if the layout has no ll_camera view, and its message
        // names the Camera method; ll_gallery below is checked the same way.
        View view = Utils.findRequiredView(source, R.id.ll_camera, "method 'Camera'");
        this.llCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View param1View) {
                sheet.Camera();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gallery, "method 'Gallery'");
        this.llGalleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View param1View) {
                sheet.Gallery();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means the bindings were already released, so a repeated call throws
        // instead of touching the nulled views.
        if (this.target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        this.llCameraView.setOnClickListener((View.OnClickListener) null);
        this.llCameraView = null;
        this.llGalleryView.setOnClickListener((View.OnClickListener) null);
        this.llGalleryView = null;
    }
}
