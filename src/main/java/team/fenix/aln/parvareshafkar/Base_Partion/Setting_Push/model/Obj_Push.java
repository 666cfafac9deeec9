/*
 * Gson model for a titled group of push settings, each entry of the data array read into an
 * obj_data; only status can change after parsing.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of push settings: its title and the settings (obj_data) it holds.
 */
public class Obj_Push {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Null when the reply has no data key, since Gson leaves absent fields unset.
     */
    @SerializedName("data")
    @Expose
    private List<obj_data> data;

    public String getTitle() {
        return title;
    }

    public List<obj_data> getData() {
        return data;
    }

    /**
     * One push setting: its uuid, text, type and on/off status (1 = on).
     */
    public static class obj_data {

        @SerializedName("uuid")
        @Expose
        private String uuid;

        @SerializedName("text")
        @Expose
        private String text;

        /**
         * type is an int code from the server; this class gives it no meaning.
         */
        @SerializedName("type")
        @Expose
        private int type;

        @SerializedName("status")
        @Expose
        private int status;

        public String getUuid() {
            return uuid;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Lets the setting be flipped in place after parsing, for example from 1 to 0.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
