/*
 * Gson-mapped main menu entry with a title, an integer type, a string value and an integer status,
 * readable through getters only.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Item of the main menu list.
 */
public class Ser_ItemMainMenu {
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * type and status are primitive ints, so a missing key parses as 0.
     */
    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("status")
    @Expose
    private int status;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public int getStatus() {
        return status;
    }

}
