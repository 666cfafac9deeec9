/*
 * Gson wrapper that parses the response's "data" object into one Obj_Message, or leaves it null
 * when the key is absent.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Message_Detail {
    @Expose
    @SerializedName("data")
    private Obj_Message data;

    public Obj_Message getData() {
        return data;
    }

    public void setData(Obj_Message data) {
        this.data = data;
    }
}
