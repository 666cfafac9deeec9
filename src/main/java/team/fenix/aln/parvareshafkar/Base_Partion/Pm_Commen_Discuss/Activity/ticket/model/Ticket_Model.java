/*
 * Describes one ticket in the list, filled by Gson from the matching JSON keys, with a nested
 * MessageCountObj for the per-side message counts. The @SerializedName keys decide the mapping, so
 * getters such as getCreatedAt and getUser_rate read fields whose JSON keys differ from their
 * names. @Expose has an effect only if the Gson instance excludes unexposed fields.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_User;

public class Ticket_Model {

    @SerializedName("summary")
    @Expose
    private String summary;

    @SerializedName("department")
    @Expose
    private String department;

    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Both date fields keep the raw strings received; nothing here parses or converts them.
     */
    @SerializedName("created_at_jalali")
    @Expose
    private String created_at_jalali;
    @SerializedName("created_at")
    @Expose
    private String created_at;


    @SerializedName("uuid")
    @Expose
    private String uuid;
    /**
     * A primitive boolean, so a missing user_rated key leaves it false, while is_open below is an
     * Integer and stays null when absent.
     */
    @Expose
    @SerializedName("user_rated")
    private boolean user_rate;
    @Expose
    @SerializedName("is_open")
    private Integer isOpen;
    @Expose
    @SerializedName("user")
    private Obj_User user;

    @SerializedName("messages_count")
    @Expose
    private MessageCountObj messageCount;

    /**
     * Typed Object, so Gson builds whatever the JSON holds: a String, a Boolean, a Double for any
     * number, a LinkedTreeMap or a List. Callers must check the type before using it.
     */
    @Expose
    @SerializedName("status")
    private Object status;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Reads as 0 when the key is absent, which cannot be told apart from an explicit 0.
     */
    @Expose
    @SerializedName("supporter_rated_number")
    private int supporter_rated_number;

    public int getSupporter_rated_number() {
        return supporter_rated_number;
    }

    public void setSupporter_rated_number(int supporter_rated_number) {
        this.supporter_rated_number = supporter_rated_number;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public String getCreatedAtJalali() {
        return created_at_jalali;
    }

    public String getDepartment() {
        return department;
    }

    public String getImage() {
        return image;
    }

    public Integer getIsOpen() {
        return isOpen;
    }

    public MessageCountObj getMessageCount() {
        return messageCount;
    }

    public Object getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public Obj_User getUser() {
        return user;
    }

    public boolean getUser_rate() {
        return user_rate;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreatedAt(String createdAt) {
        this.created_at = createdAt;
    }

    public void setCreatedAtJalali(String createdAtJalali) {
        this.created_at_jalali = createdAtJalali;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public void setMessageCount(MessageCountObj messageCount) {
        this.messageCount = messageCount;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(Obj_User user) {
        this.user = user;
    }

    public void setUser_rate(boolean user_rate) {
        this.user_rate = user_rate;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    /**
     * A non-static inner class holding the by_supporter and by_user counts from messages_count;
     * both are int and read as 0 when their keys are missing.
     */
    public class MessageCountObj{

        @Expose
        @SerializedName("by_supporter")
        private int by_supporter;

        @Expose
        @SerializedName("by_user")
        private int by_user;

        public int getBy_supporter() {
            return by_supporter;
        }

        public int getBy_user() {
            return by_user;
        }

        public void setBy_supporter(int by_supporter) {
            this.by_supporter = by_supporter;
        }

        public void setBy_user(int by_user) {
            this.by_user = by_user;
        }
    }
}
