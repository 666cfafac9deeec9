/*
 * Holds one message entry as Gson parses it from JSON. Each annotated field binds to the key named
 * in its @SerializedName, and every getter and setter just reads or writes one field, with no
 * checks or derived values. Nested models come along in the same parse: a user, a file, tag and
 * answer lists, a detail pair of flags, and another Obj_Message under "reply", so one entry can
 * carry a whole tree. Two unannotated booleans keep screen state on the object itself.
 * Ser_Message, Ser_Message_Detail and Ser_Message_Deatil_Disscuss_Single_List hand out instances
 * of this class.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Carets;

public class Obj_Message {
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("summary")
    private String summary;
    @Expose
    @SerializedName("from")
    private String from;
    /**
     * Kept as an int, so Gson needs a JSON number or a numeric string here. Any other string makes
     * the whole parse fail, and an absent key leaves 0.
     */
    @Expose
    @SerializedName("color")
    private int color;
    /**
     * Like vote_status, delete_status, update_status, is_open, is_favorite and status, this holds
     * a raw server code with no checks. An absent key leaves 0, which cannot be told apart from an
     * explicitly sent 0.
     */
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
     * Starts as an empty ArrayList, so getTags is non-null for a fresh object and when the JSON
     * omits "tags". getTags hands out this live list, so changes made through it alter this
     * message; setTags can still store null.
     */
    @Expose
    @SerializedName("tags")
    private List<Obj_Carets> tags = new ArrayList<>();
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("delete_status")
    private int delete_status;
    @Expose
    @SerializedName("update_status")
    private int update_status;
    @Expose
    @SerializedName("full_name")
    private String full_name;
    @Expose
    @SerializedName("answer_count")
    private int answer_count;
    @Expose
    @SerializedName("answer_description")
    private String answer_description;
    /**
     * A list, so the JSON "answer" value must be an array; Obj_Message_Discuss maps the same key
     * to a single Obj_Answers object instead. There is no default, so the field stays null when
     * the key is absent.
     */
    @Expose
    @SerializedName("answer")
    private List<Obj_Answers> answer;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("created_at")
    private String created_at;
    @Expose
    @SerializedName("updated_at")
    private String updated_at;
    /**
     * The Java name differs from its key "message_count". It is a separate value from
     * count_messages below, which reads the key "count_messages".
     */
    @Expose
    @SerializedName("message_count")
    private int messageCount;
    @Expose
    @SerializedName("is_open")
    private int is_open;
    /**
     * Written with its full package path because no import brings Obj_User into this file.
     */
    @Expose
    @SerializedName("user")
    private team.fenix.aln.parvareshafkar.BaseModel.Obj_User user;
    @Expose
    @SerializedName("file")
    private Obj_File file;
    /**
     * Unlike expand and isDeleteing, this flag is annotated. Gson fills it from "loading_favorite"
     * and writes it back out, so a serialized message carries it.
     */
    @Expose
    @SerializedName("loading_favorite")
    private boolean loading_favorite;
    @Expose
    @SerializedName("is_favorite")
    private int is_favorite;
    /**
     * Created with this instance as the enclosing object of the inner class, so getDetail returns
     * non-null until the parsed JSON or setDetail replaces it. Code outside this class that builds
     * one needs an enclosing message, as in msg.new detail().
     */
    @Expose
    @SerializedName("detail")
    private detail detail = new detail();


    // local UI state
    private boolean expand;
    private boolean isDeleteing = false;
    @Expose
    @SerializedName("product_name")
    private String product_name;
    @Expose
    @SerializedName("category_name")
    private String category_name;
    /**
     * Bound to the JSON key "reply", not "replay". It holds a nested message of this same type, so
     * parsing recurses into it, and it stays null when the key is absent.
     */
    @Expose
    @SerializedName("reply")
    private Obj_Message replay;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("seen_count")
    private int seen_count;
    @Expose
    @SerializedName("count_messages")
    private int count_messages;


    public int getAccess_status() {
        return access_status;
    }

    public List<Obj_Answers> getAnswer() {
        return answer;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public String getAnswer_description() {
        return answer_description;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCategory() {
        return category;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getColor() {
        return color;
    }

    public int getCount_messages() {
        return count_messages;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDate() {
        return date;
    }

    public int getDelete_status() {
        return delete_status;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns Obj_Message.detail, the same inner class that Obj_Message_Discuss uses for its
     * detail field.
     */
    public Obj_Message.detail getDetail() {
        return detail;
    }

    public int getDisLikes_count() {
        return disLikes_count;
    }

    public Obj_File getFile() {
        return file;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFrom() {
        return from;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getImage() {
        return image;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public int getIs_open() {
        return is_open;
    }

    public String getLastName() {
        return lastName;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public String getProduct_name() {
        return product_name;
    }

    public Obj_Message getReplay() {
        return replay;
    }

    public int getSeen_count() {
        return seen_count;
    }

    public int getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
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

    public int getUpdate_status() {
        return update_status;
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

    public boolean isDeleteing() {
        return isDeleteing;
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean isLoading_favorite() {
        return loading_favorite;
    }

    public void setAccess_status(int access_status) {
        this.access_status = access_status;
    }

    /**
     * Stores the given list reference as is. A null argument is accepted, and getAnswer then
     * returns null.
     */
    public void setAnswer(List<Obj_Answers> answer) {
        this.answer = answer;
    }

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    public void setAnswer_description(String answer_description) {
        this.answer_description = answer_description;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCount_messages(int count_messages) {
        this.count_messages = count_messages;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDelete_status(int delete_status) {
        this.delete_status = delete_status;
    }

    public void setDeleteing(boolean deleteing) {
        isDeleteing = deleteing;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail(Obj_Message.detail detail) {
        this.detail = detail;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setLoading_favorite(boolean loading_favorite) {
        this.loading_favorite = loading_favorite;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setReplay(Obj_Message replay) {
        this.replay = replay;
    }

    public void setSeen_count(int seen_count) {
        this.seen_count = seen_count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Replaces the list reference without copying it. Passing null undoes the empty-list default.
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

    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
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
     * A non-static inner class holding the two int flags of the "detail" object. Each instance is
     * tied to an enclosing Obj_Message.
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
