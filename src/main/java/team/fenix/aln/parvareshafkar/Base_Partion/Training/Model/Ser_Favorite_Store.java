/*
 * Holds a status flag and a bookmark number read from JSON; both are primitives, so a key missing
 * from the response reads as false or 0, and bookmark is mapped even though it is declared after
 * the accessors.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Favorite_Store {

    @SerializedName("status")
    @Expose
    private boolean status;

    public int getBookmark() {
        return bookmark;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @SerializedName("bookmark")
    @Expose
    private int bookmark;
}
