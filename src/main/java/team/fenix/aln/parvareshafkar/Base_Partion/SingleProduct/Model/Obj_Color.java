/*
 * Gson-bound colour record holding id, name and code as strings, read only through getters; a key
 * missing from the JSON leaves its field null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Colour option of a shop product: code is a #RRGGBB swatch.
 */
public class Obj_Color {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Kept as a plain string; nothing here parses or checks it.
     */
    @SerializedName("code")
    @Expose
    private String code;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
