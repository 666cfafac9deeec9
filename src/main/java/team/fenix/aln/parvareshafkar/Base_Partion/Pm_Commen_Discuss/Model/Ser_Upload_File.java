/*
 * Gson target pairing a boolean status with a file_uuid string. An absent status reads as false
 * and an absent file_uuid as null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Upload_File {
    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("file_uuid")
    private String file_uuid;

    public String getFile_uuid() {
        return file_uuid;
    }

    public boolean isStatus() {
        return status;
    }

    public void setFile_uuid(String file_uuid) {
        this.file_uuid = file_uuid;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
