/*
 * Settings tree parsed by Gson from a server response. It has top-level url, version, privacy and
 * about_us strings, plus a "general" object that repeats those kinds of keys and adds more: device
 * limit, upload size, support links, watermark options, wallet charge bounds, update status and
 * record-time limit. The top-level fields and the fields inside general are separate, so a value
 * read from one level never falls back to the other. Several numeric-looking values, such as
 * max_upload_size and the wallet bounds, are Strings that callers must parse. Int fields are 0
 * when their key is absent.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Settings {

    /**
     * The same key "server_url" also appears inside general; each level is filled only from its
     * own JSON object.
     */
    @SerializedName("server_url")
    @Expose
    private String server_url;
    @SerializedName("file_url")
    @Expose
    private String file_url;
    @SerializedName("version_app")
    @Expose
    private String version_app;
    @SerializedName("version_text")
    @Expose
    private String version_text;
    @SerializedName("new_app_url")
    @Expose
    private String new_app_url;
    @SerializedName("privacy")
    @Expose
    private String privacy;
    /**
     * Null when the response has no "general" key, so callers must check it before calling any of
     * its getters.
     */
    @SerializedName("general")
    @Expose
    private Obj_general general;

    /**
     * A plain string here; the about_us inside general is a second, separate value.
     */
    @SerializedName("about_us")
    @Expose
    private String about_us;

    /**
     * Static nested class, so Gson builds it through its no-arg constructor and the field
     * initializers run.
     */
    public static class Obj_general{
        /**
         * Kept as the String the server sent; callers convert it before any numeric check.
         */
        @SerializedName("limited_device")
        @Expose
        private String limited_device;
        /**
         * A String, not a number, so any size comparison needs parsing first.
         */
        @SerializedName("max_upload_size")
        @Expose
        private String max_upload_size;
        /**
         * Inner copy of server_url; calling setServer_url on one level leaves the other level
         * unchanged.
         */
        @SerializedName("server_url")
        @Expose
        private String server_url;
        @SerializedName("site_url_firstpage")
        @Expose
        private String site_url_firstpage;
        @SerializedName("file_url")
        @Expose
        private String file_url;
        @SerializedName("version_app")
        @Expose
        private String version_app;
        @SerializedName("version_text")
        @Expose
        private String version_text;
        @SerializedName("new_app_url")
        @Expose
        private String new_app_url;
        /**
         * Privacy text inside general, separate from the top-level privacy and from
         * privacy_status.
         */
        @SerializedName("privacy")
        @Expose
        private String privacy;

        /**
         * Read independently of telegram_support below; either one can be null while the other is
         * set.
         */
        @SerializedName("telegram_support_login")
        @Expose
        private String telegram_support_login;
        @SerializedName("telegram_support")
        @Expose
        private String telegram_support;
        @SerializedName("raychat_link")
        @Expose
        private String raychat_link;
        @SerializedName("rules_ticket")
        @Expose
        private String rules_ticket;
        @SerializedName("about_us")
        @Expose
        private String about_us;
        @SerializedName("config_sd_storage")
        @Expose
        private String config_sd_storage;
        /**
         * An int, so it is 0 when the key is absent.
         */
        @SerializedName("watermark_size")
        @Expose
        private int watermark_size;

        /**
         * The wallet bounds arrive as Strings. For example, "1000" must be parsed to 1000 before
         * an amount is compared with it, and null means the key was absent.
         */
        @SerializedName("walletChargeMinimum")
        @Expose
        private String walletChargeMinimum;
        @SerializedName("walletChargeMaximum")
        @Expose
        private String walletChargeMaximum;

        /**
         * Stays 60 when the response omits the key, because Gson only overwrites the fields whose
         * keys it finds.
         */
        @SerializedName("max_time_record_video")
        @Expose
        private int max_time_record_video = 60;

        /**
         * Returns the parsed value or the 60 default; for a response with "max_time_record_video":
         * 30 it returns 30.
         */
        public int getMax_time_record_video() {
            return max_time_record_video;
        }

        public String getWalletChargeMinimum() {
            return walletChargeMinimum;
        }

        /**
         * Setters store values as given, with no parsing or range check, so nothing stops a
         * minimum from being set above the maximum.
         */
        public void setWalletChargeMinimum(String walletChargeMinimum) {
            this.walletChargeMinimum = walletChargeMinimum;
        }

        public String getWalletChargeMaximum() {
            return walletChargeMaximum;
        }

        public void setWalletChargeMaximum(String walletChargeMaximum) {
            this.walletChargeMaximum = walletChargeMaximum;
        }

        /**
         * Some fields are declared after their accessors. Gson reads fields by reflection, so
         * their position in the class does not matter.
         */
        public String getWatermark_color() {
            return watermark_color;
        }

        public void setWatermark_color(String watermark_color) {
            this.watermark_color = watermark_color;
        }

        /**
         * "watermark_color" is a String, while watermark size and position are ints.
         */
        @SerializedName("watermark_color")
        @Expose
        private String watermark_color;

        public int getWatermark_size() {
            return watermark_size;
        }

        /**
         * Stores the int as given, with no range check.
         */
        public void setWatermark_size(int watermark_size) {
            this.watermark_size = watermark_size;
        }

        public int getWatermark_position() {
            return watermark_position;
        }

        public void setWatermark_position(int watermark_position) {
            this.watermark_position = watermark_position;
        }

        /**
         * An int from "watermark_position"; 0 if absent.
         */
        @SerializedName("watermark_position")
        @Expose
        private int watermark_position;

        public String getConfig_sd_storage() {
            return config_sd_storage;
        }

        public void setConfig_sd_storage(String config_sd_storage) {
            this.config_sd_storage = config_sd_storage;
        }

        public String getTelegram_support() {
            return telegram_support;
        }

        public void setTelegram_support(String telegram_support) {
            this.telegram_support = telegram_support;
        }

        public String getRaychat_link() {
            return raychat_link;
        }

        public void setRaychat_link(String raychat_link) {
            this.raychat_link = raychat_link;
        }

        public String getRules_ticket() {
            return rules_ticket;
        }

        public void setRules_ticket(String rules_ticket) {
            this.rules_ticket = rules_ticket;
        }

        public String getAbout_us() {
            return about_us;
        }

        public void setAbout_us(String about_us) {
            this.about_us = about_us;
        }

        public String getTelegram_support_login() {
            return telegram_support_login;
        }

        public void setTelegram_support_login(String telegram_support_login) {
            this.telegram_support_login = telegram_support_login;
        }

        /**
         * The counter is kept as the String the server sent.
         */
        @SerializedName("counterMessagesInTicket")
        @Expose
        private String counterMessagesInTicket;

        public String getCounterMessagesInTicket() {
            return counterMessagesInTicket;
        }

        public void setCounterMessagesInTicket(String counterMessagesInTicket) {
            this.counterMessagesInTicket = counterMessagesInTicket;
        }

        public String getChargeWalletReagentCode() {
            return chargeWalletReagentCode;
        }

        public void setChargeWalletReagentCode(String chargeWalletReagentCode) {
            this.chargeWalletReagentCode = chargeWalletReagentCode;
        }

        /**
         * The key "chargeWalletReagentCode" is camelCase like the wallet bounds, unlike most keys
         * here, so the SerializedName value must match that spelling exactly.
         */
        @SerializedName("chargeWalletReagentCode")
        @Expose
        private String chargeWalletReagentCode;

        /**
         * An int that is 0 when absent; callers interpret it together with update_msg.
         */
        @SerializedName("update_status")
        @Expose
        private int update_status;
        @SerializedName("update_msg")
        @Expose
        private String update_msg;

        public int getUpdate_status() {
            return update_status;
        }

        public void setUpdate_status(int update_status) {
            this.update_status = update_status;
        }

        public String getUpdate_msg() {
            return update_msg;
        }

        public void setUpdate_msg(String update_msg) {
            this.update_msg = update_msg;
        }
        public String getLimited_device() {
            return limited_device;
        }

        public void setLimited_device(String limited_device) {
            this.limited_device = limited_device;
        }

        public String getMax_upload_size() {
            return max_upload_size;
        }

        public void setMax_upload_size(String max_upload_size) {
            this.max_upload_size = max_upload_size;
        }

        public String getServer_url() {
            return server_url;
        }

        public void setServer_url(String server_url) {
            this.server_url = server_url;
        }

        /**
         * site_url_firstpage exists only inside general, with no top-level counterpart.
         */
        public String getSite_url_firstpage() {
            return site_url_firstpage;
        }

        public void setSite_url_firstpage(String site_url_firstpage) {
            this.site_url_firstpage = site_url_firstpage;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getVersion_app() {
            return version_app;
        }

        public void setVersion_app(String version_app) {
            this.version_app = version_app;
        }

        public String getVersion_text() {
            return version_text;
        }

        public void setVersion_text(String version_text) {
            this.version_text = version_text;
        }

        public String getNew_app_url() {
            return new_app_url;
        }

        public void setNew_app_url(String new_app_url) {
            this.new_app_url = new_app_url;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        /**
         * Returns 0 both when the server sent 0 and when the key was absent, so the two cases
         * cannot be told apart.
         */
        public int getPrivacy_status() {
            return privacy_status;
        }

        public void setPrivacy_status(int privacy_status) {
            this.privacy_status = privacy_status;
        }

        /**
         * An int that is 0 when absent, read alongside the privacy text above.
         */
        @SerializedName("privacy_status")
        @Expose
        private int privacy_status;
        /**
         * An int flag that is 0 when absent.
         */
        @SerializedName("download_by_browser_visibility")
        @Expose
        private int download_by_browser_visibility;

        public int getDownload_by_browser_visibility() {
            return download_by_browser_visibility;
        }

        public void setDownload_by_browser_visibility(int download_by_browser_visibility) {
            this.download_by_browser_visibility = download_by_browser_visibility;
        }
    }

    /**
     * Returns the nested object or null; there is no fallback to the top-level fields.
     */
    public Obj_general getGeneral() {
        return general;
    }

    public void setGeneral(Obj_general general) {
        this.general = general;
    }

    /**
     * Reads only the top-level server_url, not the one inside general.
     */
    public String getServer_url() {
        return server_url;
    }

    public void setServer_url(String server_url) {
        this.server_url = server_url;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getVersion_app() {
        return version_app;
    }

    public void setVersion_app(String version_app) {
        this.version_app = version_app;
    }

    public String getVersion_text() {
        return version_text;
    }

    public void setVersion_text(String version_text) {
        this.version_text = version_text;
    }

    public String getNew_app_url() {
        return new_app_url;
    }

    public void setNew_app_url(String new_app_url) {
        this.new_app_url = new_app_url;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    /**
     * Returns the top-level about_us string, independent of general.getAbout_us().
     */
    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }
}
