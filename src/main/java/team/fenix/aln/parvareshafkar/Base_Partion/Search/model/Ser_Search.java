/*
 * Gson-mapped envelope for a search response: the JSON keys data, meta and status map onto the
 * three fields through @SerializedName, and the getters and setters expose them unchanged.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;

public class Ser_Search
{
    /**
     * Stays null until Gson fills it, so a response without a data key leaves getData returning
     * null rather than an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_Search> data = null;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<Obj_Search> getData()
    {
        return data;
    }

    public Obj_Meta getMeta()
    {
        return meta;
    }

    public Boolean getStatus()
    {
        return status;
    }

    public void setData(List<Obj_Search> data)
    {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta)
    {
        this.meta = meta;
    }

    public void setStatus(Boolean status)
    {
        this.status = status;
    }

}
