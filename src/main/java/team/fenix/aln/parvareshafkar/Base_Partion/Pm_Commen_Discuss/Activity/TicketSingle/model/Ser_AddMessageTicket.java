package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of replyToTicket / editReplyToTicket: the status flag, the server's message and the
 * stored ticket message.
 */
public class Ser_AddMessageTicket {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("ticket_message")
    @Expose
    private Ticket_Message_Model ticketMessage;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Ticket_Message_Model getTicketMessage() {
        return ticketMessage;
    }
}
