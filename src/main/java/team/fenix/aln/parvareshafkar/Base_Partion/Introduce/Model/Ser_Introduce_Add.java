/*
 * Gson target read by Dialog_SendPhone.tvadd; status is false when its key is missing, and message
 * is shown either way.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of product/introduce/add.
 */
public class Ser_Introduce_Add {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
