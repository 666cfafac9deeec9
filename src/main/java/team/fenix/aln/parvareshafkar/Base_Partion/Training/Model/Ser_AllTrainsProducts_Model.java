/*
 * Wraps one listing response: a meta object and three lists (parent categories, data items and
 * slider entries), each bound by Gson to the key in its @SerializedName. The lists start as null
 * and stay null when the JSON lacks their key, so callers must check before iterating; an empty
 * JSON array gives an empty list instead.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Slider;

public class Ser_AllTrainsProducts_Model {
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    @SerializedName("parents")
    @Expose
    private List<Obj_TrainsCategory_Model> parents = null;
    @SerializedName("data")
    @Expose
    private List<Obj_Data> data = null;
    @SerializedName("slider")
    @Expose
    private List<Obj_Slider> slider = null;

    public List<Obj_Data> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public List<Obj_TrainsCategory_Model> getParents() {
        return parents;
    }

    public List<Obj_Slider> getSlider() {
        return slider;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public void setParents(List<Obj_TrainsCategory_Model> parents) {
        this.parents = parents;
    }

    public void setSlider(List<Obj_Slider> slider) {
        this.slider = slider;
    }
}
