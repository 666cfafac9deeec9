/*
 * Holds a push-settings server reply that Gson fills from the JSON keys status and data: a success
 * flag and the list of setting groups, each with its own items.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Push {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("data")
    @Expose
    private List<Obj_Push> data;

    public List<Obj_Push> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(List<Obj_Push> data) {
        this.data = data;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
