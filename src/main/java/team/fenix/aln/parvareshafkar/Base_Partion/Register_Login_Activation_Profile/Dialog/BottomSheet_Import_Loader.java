/*
 * Both choices build an intent and go through pick, which starts it for a result from the host
 * activity and then closes the sheet.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Dialog;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import team.fenix.aln.R;

/**
 * Camera / gallery choice for a picture. The pick is started from the host activity with request
 * code UPLOAD_PICTURE_INFO (7), so the picture's Uri comes back in the host's onActivityResult.
 */
public class BottomSheet_Import_Loader extends BottomSheetDialogFragment {

    public static final int UPLOAD_PICTURE_INFO = 7;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_import_loader, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void Camera() {
        pick(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    public void Gallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The chooser lets the user pick which app supplies the image, and only image types are
        // offered.
        pick(Intent.createChooser(intent, "انتخاب تصویر"));
    }

    private void pick(Intent intent) {
        try {
            requireActivity().startActivityForResult(intent, UPLOAD_PICTURE_INFO);
        } catch (Exception e) {
            // A failed start, for example when no app handles the intent, is only logged, and no
            // result arrives then.
            e.printStackTrace();
        }
        // Runs whether or not the start succeeded, so the sheet closes in both cases.
        dismiss();
    }
}
