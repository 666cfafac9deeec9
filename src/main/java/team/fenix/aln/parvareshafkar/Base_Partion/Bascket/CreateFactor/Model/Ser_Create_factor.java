/*
 * Gson model for the create-invoice reply, mapping the JSON keys "status" and "data" onto a
 * Boolean flag and an Obj_DatumOrderList.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CreateFactor.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.models.Obj_DatumOrderList;

public class Ser_Create_factor {

    /**
     * Boxed Boolean, so a reply without "status" leaves it null; unboxing it then throws.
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
