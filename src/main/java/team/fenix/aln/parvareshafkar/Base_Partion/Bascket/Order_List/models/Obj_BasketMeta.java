/*
 * Gson fills perPage from the reply's "per_page" key, and it stays 0 when that key is missing.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging of an order's baskets.
 */
public class Obj_BasketMeta {

    @SerializedName("per_page")
    @Expose
    private int perPage;

    public int getPerPage() {
        return perPage;
    }
}
