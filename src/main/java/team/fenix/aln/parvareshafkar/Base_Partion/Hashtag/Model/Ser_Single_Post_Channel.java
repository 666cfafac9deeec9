/*
 * Gson model for a single-post response: the JSON "data" object is read into an Obj_Message, and
 * @Expose marks it for both serialization and deserialization.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Hashtag.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;

public class Ser_Single_Post_Channel {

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
