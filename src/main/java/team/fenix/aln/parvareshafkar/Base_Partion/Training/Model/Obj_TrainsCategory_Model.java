/*
 * Holds a category's uuid, title and image as Gson reads them from the matching keys. A key absent
 * from the JSON leaves its field null, and there are no setters.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A training category (parent) of the training products response.
 */
public class Obj_TrainsCategory_Model {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
