/*
 * Gson fills the two ints from the total and per_page keys of a JSON body, and a key that is
 * absent leaves its field at 0.
 */
package team.fenix.aln.parvareshafkar.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging block of list responses.
 */
public class Obj_Meta {

    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("per_page")
    @Expose
    private int perPage;

    public int getTotal() {
        return total;
    }

    public int getPerPage() {
        return perPage;
    }
}
