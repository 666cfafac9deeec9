/*
 * Gson-bound config entry made of an integer type and status; Splash stores the whole list and
 * reads type 25 with status 1 as turning the percent flag on.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Configs {

    /**
     * Primitive ints, so an absent key reads as 0 rather than null.
     */
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("status")
    @Expose
    private int status;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
