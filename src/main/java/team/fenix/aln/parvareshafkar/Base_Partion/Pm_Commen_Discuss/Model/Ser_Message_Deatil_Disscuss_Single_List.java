/*
 * Gson wrapper for a list of Obj_Message under "data" together with its Obj_Meta. It also carries
 * is_open and vote_status as top-level ints of the response, separate from the per-message fields
 * of the same names. The getters and setters pass fields straight through.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;

public class Ser_Message_Deatil_Disscuss_Single_List {
    @Expose
    @SerializedName("data")
    private List<Obj_Message> data;
    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;
    /**
     * An absent key leaves 0, the Java default for an int.
     */
    @Expose
    @SerializedName("is_open")
    private int is_open;
    @Expose
    @SerializedName("vote_status")
    private int vote_status;

    public List<Obj_Message> getData() {
        return data;
    }

    public int getIs_open() {
        return is_open;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public int getVote_status() {
        return vote_status;
    }

    public void setData(List<Obj_Message> data) {
        this.data = data;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public void setVote_status(int vote_status) {
        this.vote_status = vote_status;
    }
}
