/*
 * Holds one discussion entry as Gson parses it from JSON. Every key it maps also appears in
 * Obj_Message, and its getters and setters just read or write one field each.
 * Ser_Message_Deatil_Disscuss wraps a single instance under "data". Two keys take a different
 * shape than in Obj_Message: "answer" is one Obj_Answers object rather than a list, and "file"
 * binds to Obj_file rather than Obj_File.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Carets;

public class Obj_Message_Discuss {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * An int code taken straight from the server. An absent key leaves 0, as with every other int
     * field here.
     */
    @Expose
    @SerializedName("is_open")
    private int is_open;
    @Expose
    @SerializedName("access_status")
    private int access_status;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("vote_status")
    private int vote_status;
    @Expose
    @SerializedName("likes_count")
    private int likes_count;
    @Expose
    @SerializedName("disLikes_count")
    private int disLikes_count;
    /**
     * Unlike in Obj_Message, there is no empty-list default, so getTags returns null when the JSON
     * has no "tags" key.
     */
    @Expose
    @SerializedName("tags")
    private List<Obj_Carets> tags;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("answer_count")
    private int answer_count;
    /**
     * A single object, so the JSON "answer" value must be an object here; an array in its place
     * makes Gson's parse fail.
     */
    @Expose
    @SerializedName("answer")
    private Obj_Answers answer;
    @Expose
    @SerializedName("created_at")
    private String created_at;
    @Expose
    @SerializedName("updated_at")
    private String updated_at;
    /**
     * Bound to "message_count". This class has no count_messages field.
     */
    @Expose
    @SerializedName("message_count")
    private int messageCount;
    /**
     * Typed as Obj_Message.detail, the class that Obj_Message.getDetail also returns, so both
     * models expose the same flag type. With no default, the field stays null when "detail" is
     * absent.
     */
    @Expose
    @SerializedName("detail")
    private Obj_Message.detail detail;

    /**
     * Written with its full package path because no import brings Obj_User into this file.
     */
    @Expose
    @SerializedName("user")
    private team.fenix.aln.parvareshafkar.BaseModel.Obj_User user;
    @Expose
    @SerializedName("seen_count")
    private int seen_count;
    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("color")
    private int color;
    /**
     * Obj_file is not imported, so it resolves from this package. It is a distinct type from the
     * Obj_File that Obj_Message maps for the same "file" key.
     */
    @Expose
    @SerializedName("file")
    private Obj_file file;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("avatar")
    private String avatar;

    public int getAccess_status() {
        return access_status;
    }

    public Obj_Answers getAnswer() {
        return answer;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCategory() {
        return category;
    }

    public int getColor() {
        return color;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public Obj_Message.detail getDetail() {
        return detail;
    }

    public int getDisLikes_count() {
        return disLikes_count;
    }

    public Obj_file getFile() {
        return file;
    }

    public String getImage() {
        return image;
    }

    public int getIs_open() {
        return is_open;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public int getSeen_count() {
        return seen_count;
    }

    public int getStatus() {
        return status;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public team.fenix.aln.parvareshafkar.BaseModel.Obj_User getUser() {
        return user;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVote_status() {
        return vote_status;
    }

    public void setAccess_status(int access_status) {
        this.access_status = access_status;
    }

    public void setAnswer(Obj_Answers answer) {
        this.answer = answer;
    }

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Takes an Obj_Message.detail. Because that class is inner, the instance must come from some
     * enclosing Obj_Message.
     */
    public void setDetail(Obj_Message.detail detail) {
        this.detail = detail;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

    public void setFile(Obj_file file) {
        this.file = file;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setSeen_count(int seen_count) {
        this.seen_count = seen_count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores the reference as given. Null is allowed and then comes back from getTags.
     */
    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(team.fenix.aln.parvareshafkar.BaseModel.Obj_User user) {
        this.user = user;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVote_status(int vote_status) {
        this.vote_status = vote_status;
    }

    /**
     * An inner class with the same two int flags as Obj_Message.detail. Each instance needs an
     * enclosing Obj_Message_Discuss.
     */
    public class detail {
        @Expose
        @SerializedName("vote_status")
        private int vote_status;
        @Expose
        @SerializedName("comment_status")
        private int comment_status;

        public int getComment_status() {
            return comment_status;
        }

        public int getVote_status() {
            return vote_status;
        }

        public void setComment_status(int comment_status) {
            this.comment_status = comment_status;
        }

        public void setVote_status(int vote_status) {
            this.vote_status = vote_status;
        }
    }

}
