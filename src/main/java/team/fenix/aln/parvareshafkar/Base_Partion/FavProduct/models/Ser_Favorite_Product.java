package team.fenix.aln.parvareshafkar.Base_Partion.FavProduct.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;

/**
 * Reply of action/bookmark/list/shop-product: one page of the user's bookmarked shop products.
 */
public class Ser_Favorite_Product {

    @SerializedName("data")
    @Expose
    private List<Obj_Data> data;

    public List<Obj_Data> getData() {
        return data;
    }
}
