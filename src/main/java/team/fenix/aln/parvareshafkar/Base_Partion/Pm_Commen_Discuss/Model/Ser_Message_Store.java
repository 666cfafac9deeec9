/*
 * Gson target for a response holding a boolean status, an error_result string, a ticket_uuid and a
 * message string. Each accessor passes its field through unchanged.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Message_Store {
    @Expose
    @SerializedName("error_result")
    private String error_result;
    /**
     * A missing "status" key leaves false.
     */
    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("ticket_uuid")
    private String ticket_uuid;
    @Expose
    @SerializedName("message")
    private String message;

    public String getError_result() {
        return error_result;
    }

    public String getMessage() {
        return message;
    }

    public String getTicket_uuid() {
        return ticket_uuid;
    }

    public boolean isStatus() {
        return status;
    }

    public void setError_result(String error_result) {
        this.error_result = error_result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Writes ticket_uuid, the value getTicket_uuid returns, despite the setter's name.
     */
    public void setMessageTitle_uuid(String ticket_uuid) {
        this.ticket_uuid = ticket_uuid;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
