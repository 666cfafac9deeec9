/*
 * Gson model for a guarantee notice: a message text and a flag saying whether to show it, read
 * from the JSON keys message and show_status.
 */
package team.fenix.aln.parvareshafkar.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjGuarantee {

    @SerializedName("message")
    @Expose
    private
    String message;
    /**
     * If show_status is absent from the JSON, the field keeps Java's default of false.
     */
    @SerializedName("show_status")
    @Expose
    private
    boolean show_status;

    public String getMessage() {
        return message;
    }

    public boolean isShow_status() {
        return show_status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShow_status(boolean show_status) {
        this.show_status = show_status;
    }
}
