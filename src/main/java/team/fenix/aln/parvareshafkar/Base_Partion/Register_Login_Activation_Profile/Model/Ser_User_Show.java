/*
 * Gson-mapped wrapper that reads the user object from the "data" key, into the capitalized Data
 * field, together with a maximum upload size.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_User;

public class Ser_User_Show {

    @SerializedName("data")
    @Expose
    private Obj_User Data;
    /**
     * This is primitive, so it is 0 when the key is missing.
     */
    @SerializedName("max_upload_size")
    @Expose
    private int max_upload_size;

    public Obj_User getData() {
        return Data;
    }

    public int getMax_upload_size() {
        return max_upload_size;
    }

    public void setData(Obj_User Data) {
        this.Data = Data;
    }

    public void setMax_upload_size(int max_upload_size) {
        this.max_upload_size = max_upload_size;
    }
}
