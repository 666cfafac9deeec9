/*
 * Gson wrapper pairing a "data" array of Obj_Carets with an Obj_Meta taken from the "meta" key,
 * the same data-plus-meta shape that Ser_Channel and Ser_Teacher use. Either field stays null if
 * its key is absent.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;

public class Ser_Carets {
    @SerializedName("data")
    @Expose
    private List<Obj_Carets> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_Carets> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_Carets> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
