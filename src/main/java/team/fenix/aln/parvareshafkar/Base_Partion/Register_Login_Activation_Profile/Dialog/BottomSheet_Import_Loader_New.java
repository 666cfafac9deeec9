/*
 * Shows the bottomsheet_import_loader layout as a bottom sheet and turns a camera or gallery
 * choice into an EventBus post. Camera and Gallery each post an EventModel with a null payload and
 * then dismiss the sheet. The choice therefore reaches whatever subscriber is registered on the
 * default bus at that moment. The sheet keeps no state of its own and returns nothing to the code
 * that opened it.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.greenrobot.eventbus.EventBus;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.EventModel;

/**
 * Camera / gallery choice for a channel post; the choice is posted as select_camera_btn or
 * select_gallery_btn, which Frg_ChannelSingle answers with the recorder or the file chooser.
 */
public class BottomSheet_Import_Loader_New extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_import_loader, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void Camera() {
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.select_camera_btn, null));
        dismiss();
    }

    public void Gallery() {
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.select_gallery_btn, null));
        dismiss();
    }
}
