/*
 * Gson model for one response that bundles the user, a wallet string, settings, an info block with
 * the user's product list, an optional gift push, the server's current time and three counters.
 * Most fields have only getters, so after parsing they change only through Gson or reflection.
 * giftPush and karshenas_jazb_uuid also have setters, which let callers clear or replace them on
 * the parsed object. Absent object keys give null, and absent numeric keys give 0.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_User;

public class Ser_First_Page {

    @SerializedName("wallet")
    @Expose
    private String wallet;
    @SerializedName("giftPush")
    @Expose
    private Obj_Gift_Push giftPush;
    @SerializedName("info")
    @Expose
    private Obj_Info info;
    @SerializedName("user")
    @Expose
    private Obj_User user;
    /**
     * Held as a long, so values beyond int range (above 2,147,483,647) parse without overflow; no
     * unit conversion happens here.
     */
    @SerializedName("current_time")
    @Expose
    private long current_time;
    @SerializedName("settings")
    @Expose
    private Obj_Settings settings;

    @SerializedName("karshenas_jazb_uuid")
    @Expose
    private String karshenas_jazb_uuid;

    /**
     * The three counts are primitive ints, so a missing key reads as 0 rather than null.
     */
    @SerializedName("channel_count")
    @Expose
    private int channel_count;

    @SerializedName("message_count")
    @Expose
    private int message_count;

    @SerializedName("forum_count")
    @Expose
    private int forum_count;

    public int getChannel_count() {
        return channel_count;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public int getForum_count() {
        return forum_count;
    }

    public Obj_Gift_Push getGiftPush() {
        return giftPush;
    }

    public Obj_Info getInfo() {
        return info;
    }

    public String getKarshenas_jazb_uuid() {
        return karshenas_jazb_uuid;
    }

    public int getMessage_count() {
        return message_count;
    }

    public Obj_Settings getSettings() {
        return settings;
    }

    public Obj_User getUser() {
        return user;
    }

    public String getWallet() {
        return wallet;
    }

    public void setGiftPush(Obj_Gift_Push giftPush) {
        this.giftPush = giftPush;
    }

    public void setKarshenas_jazb_uuid(String karshenas_jazb_uuid) {
        this.karshenas_jazb_uuid = karshenas_jazb_uuid;
    }

    /**
     * Obj_Gift_Push is a static nested class, so it can be created without a Ser_First_Page
     * instance; its fields are plain strings taken directly from the JSON keys.
     */
    public static class Obj_Gift_Push {
        @SerializedName("product_type")
        @Expose
        private String product_type;
        @SerializedName("btn")
        @Expose
        private String btn;
         @SerializedName("product_uuid")
        @Expose
        private String product_uuid;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;

        public String getBtn() {
            return btn;
        }

        public String getDescription() {
            return description;
        }

        public String getProduct_uuid() {
            return product_uuid;
        }

        public String getTitle() {
            return title;
        }

        public void setBtn(String btn) {
            this.btn = btn;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setProduct_uuid(String product_uuid) {
            this.product_uuid = product_uuid;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
    /**
     * Obj_Info is a non-static inner class with getters only. It is a different type from
     * Ser_First_Page_Old.Obj_Info even though both read the same three keys, so an instance of one
     * cannot be assigned to a variable of the other.
     */
    public class Obj_Info {
        @SerializedName("product_list_user")
        @Expose
        private List<Obj_Product_List_User> product_list_user;
        @SerializedName("product_list_msg")
        @Expose
        private String product_list_msg;
        @SerializedName("supporter_status")
        @Expose
        private int supporter_status;

        public String getProduct_list_msg() {
            return product_list_msg;
        }

        public List<Obj_Product_List_User> getProduct_list_user() {
            return product_list_user;
        }

        public int getSupporter_status() {
            return supporter_status;
        }
    }

}
