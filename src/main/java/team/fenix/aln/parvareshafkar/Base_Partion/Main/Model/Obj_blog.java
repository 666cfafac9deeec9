/*
 * Parsed blog item, read by Gson: identity and parent link, a file, image, type, text fields,
 * price, sort order, learning status, tag list and bookmark value. The numbers use Integer rather
 * than int, so each stays null when its key is absent and must be null-checked before unboxing.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;

public class Obj_blog {

    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("parent_uuid")
    @Expose
    private String parentUuid;
    @SerializedName("parent_title")
    @Expose
    private String parentTitle;
    /**
     * The count of child items; null, not 0, when the server leaves it out.
     */
    @SerializedName("count_children")
    @Expose
    private Integer countChildren;
    /**
     * This Obj_File comes from team.fenix.aln.parvareshafkar.BaseModel, a different type from the
     * Obj_Data.Obj_File that Obj_Story uses.
     */
    @SerializedName("file")
    @Expose
    private Obj_File file;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The JSON key is spelled summery; the field can be renamed freely because SerializedName
     * fixes the key.
     */
    @SerializedName("summery")
    @Expose
    private String summery;
    /**
     * Price is kept as the String that was sent, not as a number.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("sort")
    @Expose
    private Integer sort;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("learning_status")
    @Expose
    private Integer learningStatus;
    /**
     * The explicit null is the same as the default; Gson replaces it with a list only when "tags"
     * holds an array.
     */
    @SerializedName("tags")
    @Expose
    private List<Obj_Carets> tags = null;

    /**
     * An Integer, so comparing two boxed values with == compares references; use equals or
     * intValue instead.
     */
    @SerializedName("bookmark")
    @Expose
    private Integer bookmark;
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public Integer getCountChildren() {
        return countChildren;
    }

    public void setCountChildren(Integer countChildren) {
        this.countChildren = countChildren;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummery() {
        return summery;
    }

    public void setSummery(String summery) {
        this.summery = summery;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(Integer learningStatus) {
        this.learningStatus = learningStatus;
    }

    /**
     * Returns the stored list itself, or null when no tags came in.
     */
    public List<Obj_Carets> getTags() {
        return tags;
    }

    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    public Integer getBookmark() {
        return bookmark;
    }

    public void setBookmark(Integer bookmark) {
        this.bookmark = bookmark;
    }
}
