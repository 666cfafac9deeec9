/*
 * Gson model for the favourite-blog response, with a list of Obj_blog under "data" and an Obj_Meta
 * under "meta". FavoriteBlogPresenter passes it to the view on success and on server failure.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_blog;

public class Ser_FavBlog {

    /**
     * Stays null when "data" is absent or null in the JSON, so callers of getData() should check
     * for null.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_blog> data = null;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_blog> getData() {
        return data;
    }

    public void setData(List<Obj_blog> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
