/*
 * Wraps a list response parsed by Gson: the "data" array becomes a List of Obj_Data and "meta"
 * becomes one Obj_Meta. The fields are public, so callers may bypass the getters and setters.
 */
package team.fenix.aln.parvareshafkar.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Products {

    @SerializedName("data")
    @Expose
    public List<Obj_Data> data;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public List<Obj_Data> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
