/*
 * Gson wrapper for a response whose "data" array is parsed into a list of Obj_blog; the list is
 * null when the key is missing.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Blogs {
    @SerializedName("data")
    @Expose
    private List<Obj_blog> data;

    public List<Obj_blog> getData() {
        return data;
    }

    public void setData(List<Obj_blog> data) {
        this.data = data;
    }

}
