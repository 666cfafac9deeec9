/*
 * Gson model of a single-order response. It holds a status flag and one order entry read from the
 * "data" key.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Single_Order.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.models.Obj_DatumOrderList;

public class Obj_OrderSingle {

    /**
     * status is a boxed Boolean, so it stays null when the response has no "status" key.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private Obj_DatumOrderList data;

    public Obj_DatumOrderList getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(Obj_DatumOrderList data) {
        this.data = data;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
