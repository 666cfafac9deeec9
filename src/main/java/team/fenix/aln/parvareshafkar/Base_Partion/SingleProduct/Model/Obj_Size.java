/*
 * Gson-bound size record holding a string id and display name, exposed read-only; a key absent
 * from the JSON leaves the matching field null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Size option of a shop product.
 */
public class Obj_Size {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
