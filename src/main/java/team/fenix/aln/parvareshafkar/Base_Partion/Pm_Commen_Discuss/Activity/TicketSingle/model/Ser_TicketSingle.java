/*
 * Holds the Gson-mapped reply for one ticket: the ticket itself, one page of its messages with
 * pagination data, and the server's status flag and message text. Gson fills the fields by the
 * keys in @SerializedName, and callers read them through the getters. No method here checks or
 * transforms a value.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.TicketSingle.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.model.Ticket_Model;

public class Ser_TicketSingle {
    @SerializedName("ticket")
    @Expose
    private Ticket_Model ticket;
    /**
     * Filled from the ticket_messages key; it stays null when the reply lacks that key, so
     * getTicketMessagesList() can return null.
     */
    @SerializedName("ticket_messages")
    @Expose
    private TicketMessagesList ticketMessagesList;
    /**
     * A Boolean wrapper, so it is null rather than false when status is absent; unboxing it
     * straight into a boolean would then throw.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public Ticket_Model getTicket() {
        return ticket;
    }

    public void setTicket(Ticket_Model ticket) {
        this.ticket = ticket;
    }

    public TicketMessagesList getTicketMessagesList() {
        return ticketMessagesList;
    }

    public void setTicketMessagesList(TicketMessagesList ticketMessagesList) {
        this.ticketMessagesList = ticketMessagesList;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One page of messages: pagination describes the page, and list holds the messages in the
     * order the JSON array gives them.
     */
    public class TicketMessagesList {

        @SerializedName("pagination")
        @Expose
        private Obj_Meta pagination;
        @SerializedName("list")
        @Expose
        private List<Ticket_Message_Model> list;

        public Obj_Meta getPagination() {
            return pagination;
        }

        public void setPagination(Obj_Meta pagination) {
            this.pagination = pagination;
        }

        public List<Ticket_Message_Model> getList() {
            return list;
        }

        public void setList(List<Ticket_Message_Model> list) {
            this.list = list;
        }

    }
}
