/*
 * Holds one channel post as Gson maps it from JSON, each field bound to the key in its
 * SerializedName. Fields typed int read as 0 when the key is missing or null. The Integer fields
 * status_vote_user and replay_message_id stay null instead, so only for those two can callers tell
 * absence from a sent value. The getters and setters read and write the fields directly with no
 * checks or conversion.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_SinglePost {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("extra")
    @Expose
    private String extra;
    /**
     * type arrives as a string, and this class defines no allowed values for it, so any check
     * against it is a plain text comparison.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("photovideo")
    @Expose
    private String photovideo;
    /**
     * pinned_message, status_comment and push_status are plain ints, so a JSON null or a missing
     * key leaves 0, which cannot be told apart from a sent 0.
     */
    @SerializedName("pinned_message")
    @Expose
    private int pinned_message;
    @SerializedName("status_comment")
    @Expose
    private int status_comment;
    @SerializedName("push_status")
    @Expose
    private int push_status;
    /**
     * time_file and size_file keep the server's text as is; this class does no parsing or unit
     * handling on them.
     */
    @SerializedName("time_file")
    @Expose
    private String time_file;
    @SerializedName("size_file")
    @Expose
    private String size_file;
    @SerializedName("filename")
    @Expose
    private String filename;
    /**
     * The key entires is matched exactly as written. Renaming the Java field is harmless, but
     * changing the SerializedName value would leave the field unfilled.
     */
    @SerializedName("entires")
    @Expose
    private String entires;
    @SerializedName("entires_caption")
    @Expose
    private String entires_caption;
    @SerializedName("file")
    @Expose
    private String file;
    /**
     * Dates and times here are raw strings with no parsing, so their format is whatever the server
     * sends.
     */
    @SerializedName("edite_date")
    @Expose
    private String edite_date;
    @SerializedName("edite_date2")
    @Expose
    private String edite_date2;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * Integer rather than int, so a JSON null or a missing key leaves null here. Assigning the
     * getter's result to an int then throws NullPointerException.
     */
    @SerializedName("status_vote_user")
    @Expose
    private Integer status_vote_user;
    @SerializedName("type_like")
    @Expose
    private String type_like;
    /**
     * Counters are read as JSON numbers. A value outside int range makes Gson fail the whole parse
     * rather than wrap around.
     */
    @SerializedName("count_like")
    @Expose
    private int count_like;
    @SerializedName("count_dislike")
    @Expose
    private int count_dislike;
    @SerializedName("view")
    @Expose
    private int view;
    @SerializedName("id_channel")
    @Expose
    private int id_channel;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("id_user_app")
    @Expose
    private int id_user_app;
    /**
     * Boxed like status_vote_user, so a null or missing value stays null instead of becoming 0,
     * and callers must check before unboxing.
     */
    @SerializedName("replay_message_id")
    @Expose
    private Integer replay_message_id;
    /**
     * id is a plain int, so a response without it yields 0 rather than failing the parse.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("updated_at")
    @Expose
    private String updated_at;
    @SerializedName("created_at")
    @Expose
    private String created_at;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPhotovideo() {
        return photovideo;
    }

    public void setPhotovideo(String photovideo) {
        this.photovideo = photovideo;
    }

    public int getPinned_message() {
        return pinned_message;
    }

    public void setPinned_message(int pinned_message) {
        this.pinned_message = pinned_message;
    }

    public int getStatus_comment() {
        return status_comment;
    }

    public void setStatus_comment(int status_comment) {
        this.status_comment = status_comment;
    }

    public int getPush_status() {
        return push_status;
    }

    public void setPush_status(int push_status) {
        this.push_status = push_status;
    }

    public String getTime_file() {
        return time_file;
    }

    public void setTime_file(String time_file) {
        this.time_file = time_file;
    }

    public String getSize_file() {
        return size_file;
    }

    public void setSize_file(String size_file) {
        this.size_file = size_file;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getEntires() {
        return entires;
    }

    public void setEntires(String entires) {
        this.entires = entires;
    }

    public String getEntires_caption() {
        return entires_caption;
    }

    public void setEntires_caption(String entires_caption) {
        this.entires_caption = entires_caption;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getEdite_date() {
        return edite_date;
    }

    public void setEdite_date(String edite_date) {
        this.edite_date = edite_date;
    }

    public String getEdite_date2() {
        return edite_date2;
    }

    public void setEdite_date2(String edite_date2) {
        this.edite_date2 = edite_date2;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Integer getStatus_vote_user() {
        return status_vote_user;
    }

    public void setStatus_vote_user(Integer status_vote_user) {
        this.status_vote_user = status_vote_user;
    }

    public String getType_like() {
        return type_like;
    }

    public void setType_like(String type_like) {
        this.type_like = type_like;
    }

    public int getCount_like() {
        return count_like;
    }

    public void setCount_like(int count_like) {
        this.count_like = count_like;
    }

    public int getCount_dislike() {
        return count_dislike;
    }

    public void setCount_dislike(int count_dislike) {
        this.count_dislike = count_dislike;
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public int getId_channel() {
        return id_channel;
    }

    public void setId_channel(int id_channel) {
        this.id_channel = id_channel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId_user_app() {
        return id_user_app;
    }

    public void setId_user_app(int id_user_app) {
        this.id_user_app = id_user_app;
    }

    public Integer getReplay_message_id() {
        return replay_message_id;
    }

    public void setReplay_message_id(Integer replay_message_id) {
        this.replay_message_id = replay_message_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

}
