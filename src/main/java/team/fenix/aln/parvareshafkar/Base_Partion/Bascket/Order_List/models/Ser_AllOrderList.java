/*
 * Top-level order list response: Gson fills data with the orders and meta with the paging object.
 * OrderListView receives the whole object on success and on server failure.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;

public class Ser_AllOrderList {

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    @SerializedName("data")
    @Expose
    private List<Obj_DatumOrderList> data = null;

    public List<Obj_DatumOrderList> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_DatumOrderList> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
