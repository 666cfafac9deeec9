/*
 * Gson model of one search hit. Every value arrives as a string and is exposed read-only, since
 * there are no setters; a key missing from the reply leaves its field null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Search result item; price is a string code (0 free, -1/-4 subscription) and size a byte count string.
 */
public class Obj_Search {
    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("price")
    @Expose
    private String price;

    /**
     * size stays text, so a reader must parse it before doing any arithmetic.
     */
    @SerializedName("size")
    @Expose
    private String size;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * parentTitle and parent_uuid describe the item's parent; only the title's JSON key differs
     * from its Java name.
     */
    @SerializedName("parent_title")
    @Expose
    private String parentTitle;

    @SerializedName("parent_uuid")
    @Expose
    private String parent_uuid;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

}
