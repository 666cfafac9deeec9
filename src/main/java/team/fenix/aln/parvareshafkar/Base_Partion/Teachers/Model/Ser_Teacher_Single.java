/*
 * Holds one parsed teacher response. Gson fills the three private fields by reflection from the
 * "detail", "data" and "meta" keys, and the class exposes them only through getters.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Teacher;

/**
 * One teacher: the teacher under "detail" and one page of their courses under "data"/"meta".
 */
public class Ser_Teacher_Single {
    @SerializedName("detail")
    @Expose
    private Obj_Teacher detail;

    /**
     * Stays null, not empty, when the response has no "data" key, so callers have to check before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_Data> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public Obj_Teacher getDetail() {
        return detail;
    }

    public List<Obj_Data> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
