/*
 * Pairs a message_uuid with an int is_favorite, the same key that Obj_Message maps. Gson fills
 * both from JSON or writes them out, and an absent is_favorite reads as 0.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Set_Fav {
    @Expose
    @SerializedName("message_uuid")
    private String message_uuid;
    @Expose
    @SerializedName("is_favorite")
    private int is_favorite;

    public int getIs_favorite() {
        return is_favorite;
    }

    public String getMessage_uuid() {
        return message_uuid;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setMessage_uuid(String message_uuid) {
        this.message_uuid = message_uuid;
    }
}
