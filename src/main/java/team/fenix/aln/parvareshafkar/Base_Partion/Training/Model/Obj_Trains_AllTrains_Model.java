/*
 * Maps one training item from a JSON response onto plain fields and exposes them through getters
 * and setters, with no validation or derived values. Each field carries @SerializedName to bind it
 * to its snake_case JSON key and @Expose so it is kept when Gson is built to include only exposed
 * fields. Numbers use boxed Integer, so a key missing from the JSON leaves null rather than 0, and
 * callers unboxing into int must check first.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.List;

public class Obj_Trains_AllTrains_Model {
    @SerializedName("bookmark")
    @Expose
    private Integer bookmark;
    @SerializedName("count_children")
    @Expose
    private Integer countChildren;
    @SerializedName("file")
    @Expose
    private File file;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("learning_status")
    @Expose
    private Integer learningStatus;
    @SerializedName("parent_title")
    @Expose
    private String parentTitle;
    /**
     * Kept as the server's text; nothing here parses it, so any arithmetic on the price needs a
     * conversion by the caller.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * Stored exactly as received; no range check happens here, so a value outside 0 to 100 is kept
     * as is.
     */
    @SerializedName("progress_percent")
    @Expose
    private Integer progressPercent;
    @SerializedName("sort")
    @Expose
    private Integer sort;
    /**
     * Elements are untyped, so Gson fills them with its generic forms (strings, Double for
     * numbers, maps for objects); the null initializer stays when the key is absent.
     */
    @SerializedName("tags")
    @Expose
    private List<Object> tags = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public Integer getBookmark() {
        return bookmark;
    }

    public Integer getCountChildren() {
        return countChildren;
    }

    public File getFile() {
        return file;
    }

    public String getImage() {
        return image;
    }

    public Integer getLearningStatus() {
        return learningStatus;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getPrice() {
        return price;
    }

    public Integer getProgressPercent() {
        return progressPercent;
    }

    public Integer getSort() {
        return sort;
    }

    public List<Object> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBookmark(Integer bookmark) {
        this.bookmark = bookmark;
    }

    public void setCountChildren(Integer countChildren) {
        this.countChildren = countChildren;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLearningStatus(Integer learningStatus) {
        this.learningStatus = learningStatus;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProgressPercent(Integer progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTags(List<Object> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
