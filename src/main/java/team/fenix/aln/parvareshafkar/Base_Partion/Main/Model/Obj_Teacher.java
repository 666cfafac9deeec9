/*
 * Gson-mapped teacher record, used both in teacher lists and inside a product and read through
 * getters only; full_name and product_count fill camel-case fields.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Teacher of the teacher lists and of a product.
 */
public class Obj_Teacher {
    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("full_name")
    @Expose
    private String fullName;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Primitive, so a teacher whose answer lacks product_count reports 0 products.
     */
    @SerializedName("product_count")
    @Expose
    private int productCount;

    public String getUuid() {
        return uuid;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public int getProductCount() {
        return productCount;
    }

}
