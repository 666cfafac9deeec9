/*
 * Gson model of one answer. Each field is filled from the JSON key named in its @SerializedName
 * and is read back through a getter; the class has no setters.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An answer given to a discussion.
 */
public class Obj_Answers {
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("full_name")
    private String full_name;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Nested object, parsed as an Obj_file that holds a type and a path.
     */
    @Expose
    @SerializedName("file")
    private Obj_file file;

    public String getUuid() {
        return uuid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public Obj_file getFile() {
        return file;
    }
}
