/*
 * Gson wrapper that pairs a list of Obj_Channel from the "data" array with the Obj_Meta object
 * under "meta". If a key is missing from the response, the matching field is left null.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;

public class Ser_Channel {
    @SerializedName("data")
    @Expose
    private List<Obj_Channel> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_Channel> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_Channel> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
