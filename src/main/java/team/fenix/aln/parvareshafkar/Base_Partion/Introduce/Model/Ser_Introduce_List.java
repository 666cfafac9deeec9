/*
 * Gson target holding the access flag and the list of name and mobile entries that
 * Adapter_List_Introduce displays.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of product/introduce/list: the friends given access to a product, and whether one more may
 * be added.
 */
public class Ser_Introduce_List {

    /**
     * False when the key is missing, so an absent flag reads as no further additions allowed.
     */
    @SerializedName("access")
    @Expose
    private boolean access;

    @SerializedName("data")
    @Expose
    private List<obj_introduce_list> data;

    public boolean getAccess() {
        return access;
    }

    public List<obj_introduce_list> getData() {
        return data;
    }

    /**
     * Static nested, so Gson can create entries on their own.
     */
    public static class obj_introduce_list {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("mobile")
        @Expose
        private String mobile;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
