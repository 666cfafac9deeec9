/*
 * Gson-mapped result of an image upload, holding a status flag, the stored path, a file uuid and
 * an error code. Each String stays null when its key is absent.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Upload_Image {


    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("file_uuid")
    @Expose
    private String file_uuid;

    /**
     * The key is case-sensitive with a capital E, so a JSON key spelled "error_code" would not
     * fill this field.
     */
    @SerializedName("Error_code")
    @Expose
    private String Error_code;

    public String getError_code() {
        return Error_code;
    }

    /**
     * The parameter's name differs in case from the field's, so the assignment reaches the field
     * without this.
     */
    public void setError_code(String error_code) {
        Error_code = error_code;
    }

    public String getFile_uuid() {
        return file_uuid;
    }

    public void setFile_uuid(String file_uuid) {
        this.file_uuid = file_uuid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}
