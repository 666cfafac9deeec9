/*
 * Gson model of a subscription plan with its id, texts and two price strings; only selected can
 * change after parsing.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Shared.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Subscription plan; selected is set by the list, not by the server.
 */
public class ObjShared {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("price")
    @Expose
    private String price;

    /**
     * ex_price is kept as a second price string beside price; neither is parsed here.
     */
    @SerializedName("ex_price")
    @Expose
    private String ex_price;

    /**
     * Defaults to false when the reply omits the key, so a fresh list starts with no plan
     * selected.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
