/*
 * Wires the camera and gallery rows of a bottom sheet's layout to the sheet's Camera and Gallery
 * methods, and keeps a reference to both rows so unbind can detach the listeners later. The
 * constructor binds once, unbind undoes it once, and a second unbind throws.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import team.fenix.aln.R;

public class BottomSheet_Import_Loader_New_ViewBinding implements Unbinder {
    private BottomSheet_Import_Loader_New target;
    private View llCameraView;
    private View llGalleryView;


    @UiThread
    public BottomSheet_Import_Loader_New_ViewBinding(BottomSheet_Import_Loader_New sheet, View source) {
        target = sheet;
        View view;
        view = Utils.findRequiredView(source, R.id.ll_camera, "method 'Camera'");
        llCameraView = view;
        // The listener captures the sheet parameter, not the target field, so clearing target
        // alone would not stop clicks; unbind must also remove this listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                sheet.Camera();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gallery, "method 'Gallery'");
        llGalleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                sheet.Gallery();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        llCameraView.setOnClickListener(null);
        llCameraView = null;
        llGalleryView.setOnClickListener(null);
        llGalleryView = null;


    }
}
