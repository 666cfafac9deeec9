/*
 * Gson wrapper for a response whose "data" key holds a single Obj_Data object; getData returns
 * null until Gson or setData fills it.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;

public class Ser_Single_Shop_Product_Single {

    @SerializedName("data")
    @Expose
    private Obj_Data data;

    public Obj_Data getData() {
        return data;
    }

    public void setData(Obj_Data data) {
        this.data = data;
    }

}
