package team.fenix.aln.parvareshafkar.Base_Partion.Books.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response for toggling a book's favourite state: status, message and the resulting favourite
 * flag.
 */
public class SerBookFavToggle {

    @SerializedName("status")
    @Expose
    private Object status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("favourite")
    @Expose
    private boolean favourite;

    public String getMessage() {
        return message;
    }

    public Object getStatus() {
        return status;
    }

    public boolean isFavourite() {
        return favourite;
    }

}
