/*
 * Gson wrapper that holds one blog's payload as an obj_data under "data"; it is null if that key
 * is absent.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Single_blog {

    @SerializedName("data")
    @Expose
    private obj_data data;

    public obj_data getData() {
        return data;
    }

    public void setData(obj_data data) {
        this.data = data;
    }

}
