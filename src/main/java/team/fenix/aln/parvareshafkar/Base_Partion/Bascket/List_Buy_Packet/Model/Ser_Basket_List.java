/*
 * Wraps a basket list response: Gson fills data with one Obj_Basket_List per entry and meta with
 * the response metadata.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;

public class Ser_Basket_List {

    @SerializedName("data")
    @Expose
    private List<Obj_Basket_List> data = null;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;


    public List<Obj_Basket_List> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_Basket_List> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
