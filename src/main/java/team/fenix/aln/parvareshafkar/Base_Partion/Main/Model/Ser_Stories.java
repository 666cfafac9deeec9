/*
 * Gson wrapper whose "data" array becomes a list of Obj_Story; the field is null, not empty, when
 * the key is absent.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Stories {

    @SerializedName("data")
    @Expose
    private List<Obj_Story> data = null;

    public List<Obj_Story> getData() {
        return data;
    }

    public void setData(List<Obj_Story> data) {
        this.data = data;
    }

}
