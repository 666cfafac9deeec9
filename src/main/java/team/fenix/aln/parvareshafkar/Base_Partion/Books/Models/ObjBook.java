/*
 * Gson model of a single book, filled from JSON by the keys given in @SerializedName. It holds
 * text fields, a nested category (the Obj_Category type from the Forum model package), a summary
 * file reference and a bookmark flag. Every field except bookmark has both a getter and a setter;
 * bookmark can only be set through deserialization.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Category;

public class ObjBook {

    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("about_author")
    @Expose
    private String aboutAuthor;
    @SerializedName("cover_path")
    @Expose
    private String coverPath;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("author")
    @Expose
    private String author;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("category")
    @Expose
    private team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Category category;
    @SerializedName("duration_minutes")
    @Expose
    private String durationMinutes;
    @SerializedName("is_bookmarked")
    @Expose
    private boolean bookmark;
    @SerializedName("summary_file")
    @Expose
    private Obj_File summaryFile;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAboutAuthor() {
        return aboutAuthor;
    }

    public void setAboutAuthor(String aboutAuthor) {
        this.aboutAuthor = aboutAuthor;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Category getCategory() {
        return category;
    }

    public void setCategory(team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Category category) {
        this.category = category;
    }

    public String getDurationMinutes() {
        return durationMinutes;
    }

    public void setDurationMinutes(String durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public boolean getBookmark() {
        return bookmark;
    }

    public Obj_File getSummaryFile() {
        return summaryFile;
    }

    public void setSummaryFile(Obj_File summaryFile) {
        this.summaryFile = summaryFile;
    }
}
