/*
 * Gson model of one page of books: the list of items under "items" and paging data under "meta".
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;

public class ObjBooks {

    @SerializedName("items")
    @Expose
    private List<Obj_Data> items = null;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_Data> getItems() {
        return items;
    }

    public void setItems(List<Obj_Data> items) {
        this.items = items;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
