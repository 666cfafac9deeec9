/*
 * Gson target for a paged category reply, with the list under "data" and the paging info under
 * "meta"; either getter returns null when its key is absent.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;

/**
 * Response of category_list / Get_Categories / getcategoryList: a page of categories.
 */
public class Ser_Category {
    @Expose
    @SerializedName("data")
    private List<Obj_Category> data;
    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;

    public List<Obj_Category> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
