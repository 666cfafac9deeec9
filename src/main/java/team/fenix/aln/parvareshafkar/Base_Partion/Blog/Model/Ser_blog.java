/*
 * Gson model for a paged blog list, with Obj_blog entries under "data" and an Obj_Meta under
 * "meta". It has the same fields as Ser_FavBlog, but the two are separate Java types.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_blog;

public class Ser_blog {

    /**
     * There is no initializer, but like Ser_FavBlog's list it is still null when "data" is
     * missing.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_blog> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_blog> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_blog> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
