/*
 * Wraps a single practice entry that Gson reads from the JSON key named Ser_Default_Time; the
 * object stays null when that key is absent.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Default_Time {
    @Expose
    @SerializedName("Ser_Default_Time")
    private Obj_PushList obj_pushlist;

    public Obj_PushList getObj_pushlist() {
        return obj_pushlist;
    }

    public void setObj_pushlist(Obj_PushList obj_pushlist) {
        this.obj_pushlist = obj_pushlist;
    }
}
