package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the delete-image reply; status true means the photo was removed.
 */
public class Ser_Delete_Image {

    @SerializedName("status")
    @Expose
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
