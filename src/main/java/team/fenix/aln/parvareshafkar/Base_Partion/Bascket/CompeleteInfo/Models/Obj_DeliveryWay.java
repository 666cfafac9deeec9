/*
 * Holds one delivery option as Gson parses it from JSON. Every field is read-only except checked,
 * which setChecked flips for the selected option.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A delivery way of the order; checked is the local radio state.
 */
public class Obj_DeliveryWay {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * price is kept as the server's string, so any arithmetic needs parsing first.
     */
    @SerializedName("price")
    @Expose
    private String price;

    /**
     * checked is also read from JSON, so a response may preselect an option.
     */
    @SerializedName("checked")
    @Expose
    private boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
