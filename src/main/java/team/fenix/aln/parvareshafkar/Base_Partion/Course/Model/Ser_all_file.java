/*
 * Gson mapping of a response whose "data" array becomes a list of Obj_Data. The list stays null
 * when the field is missing.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Course.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;

public class Ser_all_file {


    @SerializedName("data")
    @Expose
    private List<Obj_Data> data = null;


    public List<Obj_Data> getData() {
        return data;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }


}
