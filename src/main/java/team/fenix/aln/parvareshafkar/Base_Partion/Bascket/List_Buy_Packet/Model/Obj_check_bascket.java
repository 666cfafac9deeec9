package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Check result of one basket row, in the order sent: status 0 means the row can't be bought.
 */
public class Obj_check_bascket {

    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
