/*
 * Gson model for a titled group of Obj_Data entries, where the JSON keys "title" and "data" fill
 * the two fields and getData returns null when "data" is absent from the JSON.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;

public class Obj_Attributes {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("data")
    @Expose
    private List<Obj_Data> data = null;

    public List<Obj_Data> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
