/*
 * Read-only Gson target for one category: deserialization fills the fields under the annotated
 * JSON keys, and they are read only through getters, since there are no setters.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A category (forum, ticket, training, book, product).
 */
public class Obj_Category {
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * A missing "status" key leaves this at 0.
     */
    @Expose
    @SerializedName("status")
    private int status;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }
}
