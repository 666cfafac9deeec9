/*
 * Holds the ticket list response that Gson builds from JSON and GetList passes to the view: a
 * status flag, one page of tickets, two top messages and pagination data.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;

public class Ser_TicketList {

    /**
     * A Boolean wrapper, so getStatus returns null when the status key is absent.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Stays null rather than empty when the response has no list key, since nothing here
     * initializes it.
     */
    @SerializedName("list")
    @Expose
    private List<Ticket_Model> list;

    @SerializedName("message_top")
    @Expose
    private String message_top;



    @SerializedName("message_top2")
    @Expose
    private String message_top2;

    @SerializedName("pagination")
    @Expose
    private Obj_Meta pagination;

    public Obj_Meta getPagination() {
        return pagination;
    }

    public void setPagination(Obj_Meta pagination) {
        this.pagination = pagination;
    }


    public Boolean getStatus() {
        return status;
    }

    public List<Ticket_Model> getList() {
        return list;
    }

    public String getMessageTop() {
        return message_top;
    }



    public String getMessageTop2() {
        return message_top2;
    }


    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setList(List<Ticket_Model> list) {
        this.list = list;
    }

    public void setMessageTop(String message_top) {
        this.message_top = message_top;
    }



    public void setMessageTop2(String message_top2) {
        this.message_top2 = message_top2;
    }
}
