/*
 * Wraps one private SharedPreferences file holding the api token, server URLs, the user's profile,
 * player and screen settings, and many on/off flags. The constructor opens the file and keeps a
 * single Editor. Each setter puts one value through that Editor and calls apply, so getters see
 * the new value at once while the disk write happens in the background. Getters fall back to a
 * default for a key never written, and lists or objects pass through the Gson field as JSON text.
 * logoutUser is the one synchronous write, and it wipes the whole file.
 */
package team.fenix.aln.parvareshafkar.Component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.ObjMuteChannel;
import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_SortConfigs;
import team.fenix.aln.parvareshafkar.Base_Partion.Offline.Obj_All_Trains;
import team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model.Obj_Configs;

/**
 * The app's settings and the signed-in user, kept in one SharedPreferences file. Each setter and
 * its getter use the same key; lists and objects are stored as Gson JSON.
 */
public class ClsSharedPreference {

    /**
     * Every key below lives in this file, so a new name would start the app with no stored values:
     * isLoggedIn false, every getter on its default.
     */
    private static final String PREF_NAME = "parvareshafkar";
    private final SharedPreferences pref;
    /**
     * Created once and reused; each setter applies its own single put straight away, so no edits
     * are left pending for a later call.
     */
    private final SharedPreferences.Editor editor;
    /**
     * Shared by the JSON getters and setters; Gson keeps no per-call state, so one instance serves
     * them all.
     */
    private final Gson gson = new Gson();

    public ClsSharedPreference(Context context) {
        // Within one process, getSharedPreferences returns the same instance for the same name, so
        // several ClsSharedPreference objects see each other's applied writes; MODE_PRIVATE keeps
        // the file to this app.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    // A user is signed in once a login or activation has stored an api token.
    public boolean isLoggedIn() {
        // get_api_token falls back to "", and putString with null removes the key, so an unset
        // token usually arrives as "". Example: after logoutUser the key is gone, the getter gives
        // "" and this returns false.
        String token = get_api_token();
        return token != null && !token.isEmpty();
    }

    public void logoutUser() {
        // clear drops every key in the file, not only the user fields: api_url, file_url, font
        // size, player speeds and all flags go back to their getter defaults. commit writes on the
        // calling thread before returning; its boolean result is ignored.
        editor.clear().commit();
    }

    public void updateUser(String name, String family, String nationalCode) {
        // The three values go out in one apply, so they are stored together; phone, token and
        // photo are left as they were.
        editor.putString("name", name).putString("family", family).putString("national_code", nationalCode).apply();
    }

    /**
     * The whole object becomes one JSON string; a new call replaces it entirely, with no merge.
     */
    public void setSortConfigs(Ser_SortConfigs sortConfigs) { editor.putString("sort_configs", gson.toJson(sortConfigs)).apply(); }
    /**
     * Gson returns null for null text, so this gives null until setSortConfigs has run once;
     * unlike the list getters there is no empty fallback, and callers must check.
     */
    public Ser_SortConfigs getSortConfigs() { return gson.fromJson(pref.getString("sort_configs", null), Ser_SortConfigs.class); }

    public void setListConfigs(List<Obj_Configs> configs) { editor.putString("list_configs", gson.toJson(configs)).apply(); }
    public List<Obj_Configs> getListConfigs() {
        // The TypeToken keeps the element type, so Gson builds Obj_Configs items; a raw List type
        // would give generic map objects instead.
        List<Obj_Configs> list = gson.fromJson(pref.getString("list_configs", null), new TypeToken<List<Obj_Configs>>() {}.getType());
        // With nothing stored, a fresh empty list comes back on each call; changes to the returned
        // list are not saved until it is passed back to setListConfigs.
        return list != null ? list : new ArrayList<Obj_Configs>();
    }

    public void setMuteChannels(ArrayList<ObjMuteChannel> channels) { editor.putString("mute_channels", gson.toJson(channels)).apply(); }
    public ArrayList<ObjMuteChannel> getMuteChannels() {
        // Same pattern as the config list, but typed as ArrayList to match the setter; an empty
        // ArrayList is returned when nothing is stored.
        ArrayList<ObjMuteChannel> list = gson.fromJson(pref.getString("mute_channels", null), new TypeToken<ArrayList<ObjMuteChannel>>() {}.getType());
        return list != null ? list : new ArrayList<ObjMuteChannel>();
    }

    /**
     * The whole Obj_All_Trains object is stored, but its getter returns only part of it.
     */
    public void setAllTrains(Obj_All_Trains trains) { editor.putString("all_trains", gson.toJson(trains)).apply(); }
    public List<String> getAllTrains() {
        Obj_All_Trains trains = gson.fromJson(pref.getString("all_trains", null), Obj_All_Trains.class);
        // Only the user-train list comes back; if either the stored object or its list is null, an
        // empty list is returned instead.
        return trains != null && trains.getUserTrains() != null ? trains.getUserTrains() : new ArrayList<String>();
    }

    /**
     * apply updates memory at once, so isLoggedIn called right after sees the new token before the
     * disk write ends.
     */
    public void set_api_token(String value) { editor.putString("api_token", value).apply(); }
    public String get_api_token() { return pref.getString("api_token", ""); }
    public void set_uuid(String value) { editor.putString("uuid", value).apply(); }
    public String get_uuid() { return pref.getString("uuid", ""); }
    public void setApiUrl(String value) { editor.putString("api_url", value).apply(); }
    /**
     * The base URL is "" until it is stored; any code building requests from it gets an empty
     * prefix before then.
     */
    public String getApiUrl() { return pref.getString("api_url", ""); }
    public void set_file_url(String value) { editor.putString("file_url", value).apply(); }
    public String get_file_url() { return pref.getString("file_url", ""); }
    public void set_phone(String value) { editor.putString("phone", value).apply(); }
    public String get_phone() { return pref.getString("phone", ""); }
    public void submitCodePhone(String value) { editor.putString("code_phone", value).apply(); }
    public String getName() { return pref.getString("name", ""); }
    public String getFamily() { return pref.getString("family", ""); }
    public String getNationalCode() { return pref.getString("national_code", ""); }
    /**
     * SetPhotoProfile and SetPhotProfile both write "photo_profile", so either spelling sets the
     * value getPhotoProfile returns.
     */
    public void SetPhotoProfile(String value) { editor.putString("photo_profile", value).apply(); }
    public void SetPhotProfile(String value) { editor.putString("photo_profile", value).apply(); }
    public String getPhotoProfile() { return pref.getString("photo_profile", ""); }
    public void SetPathFile(String value) { editor.putString("path_file", value).apply(); }
    /**
     * Null, not "", when unset; the same holds for the backup date and time, current class id,
     * channel cache time, link file and link name below, so those callers must check for null.
     */
    public String getPathFile() { return pref.getString("path_file", null); }
    public void setWallet(String value) { editor.putString("wallet", value).apply(); }
    /**
     * The three wallet values are stored as text and default to "0", not "", before anything is
     * stored.
     */
    public String getwallet() { return pref.getString("wallet", "0"); }
    public void setWalletmin(String value) { editor.putString("wallet_min", value).apply(); }
    public String getwalletmin() { return pref.getString("wallet_min", "0"); }
    public void setWalletMax(String value) { editor.putString("wallet_max", value).apply(); }
    public String getwalletMax() { return pref.getString("wallet_max", "0"); }
    public void set_font_size(String value) { editor.putString("font_size", value).apply(); }
    /**
     * Default "Medium" when no size was chosen.
     */
    public String get_font_size() { return pref.getString("font_size", "Medium"); }
    public void set_datebackup(String value) { editor.putString("date_backup", value).apply(); }
    public String get_datebackup() { return pref.getString("date_backup", null); }
    public void set_timebackup(String value) { editor.putString("time_backup", value).apply(); }
    public String get_timebackup() { return pref.getString("time_backup", null); }
    public void setIdClassCurrent(String value) { editor.putString("id_class_current", value).apply(); }
    public String getIdClassCurrent() { return pref.getString("id_class_current", null); }
    public void setLastChannelUuid(String value) { editor.putString("last_channel_uuid", value).apply(); }
    public String getLastChannelUuid() { return pref.getString("last_channel_uuid", ""); }
    public void setLast_update_channel_cache(String value) { editor.putString("last_update_channel_cache", value).apply(); }
    public String getLast_update_channel_cache() { return pref.getString("last_update_channel_cache", null); }
    public void setLinkFile(String value) { editor.putString("link_file", value).apply(); }
    public String getLinkFile() { return pref.getString("link_file", null); }
    public void setLinkName(String value) { editor.putString("link_name", value).apply(); }
    public String getLinkName() { return pref.getString("link_name", null); }
    public void setLinkVoiceComment(String value) { editor.putString("link_voice_comment", value).apply(); }
    public String getLinkVoiceComment() { return pref.getString("link_voice_comment", ""); }
    public void setRefreshToken(String value) { editor.putString("refresh_token", value).apply(); }
    public String getRefreshToken() { return pref.getString("refresh_token", ""); }
    public void setConfigSdStorage(String value) { editor.putString("config_sd_storage", value).apply(); }
    public String getConfigSdStorage() { return pref.getString("config_sd_storage", ""); }
    public void setSiteFirstPage(String value) { editor.putString("site_first_page", value).apply(); }
    public String getSiteFirstPage() { return pref.getString("site_first_page", ""); }
    public void setTelegram(String value) { editor.putString("telegram_support", value).apply(); }
    public void setTelegramLogin(String value) { editor.putString("telegram_login", value).apply(); }
    public String getTelegramLogin() { return pref.getString("telegram_login", ""); }
    public void setRulesUrl(String value) { editor.putString("rules_url", value).apply(); }
    public String getRulesUrl() { return pref.getString("rules_url", ""); }
    /**
     * Reads the "rules_url" key, the same one as getRulesUrl, so it returns whatever setRulesUrl
     * stored.
     */
    public String getPrivacy() { return pref.getString("rules_url", ""); }
    public void setTicketRules(String value) { editor.putString("ticket_rules", value).apply(); }
    public String getTicketRules() { return pref.getString("ticket_rules", ""); }
    public void setTrainTicket(String value) { editor.putString("train_ticket", value).apply(); }
    public String getTrainTicket() { return pref.getString("train_ticket", ""); }
    /**
     * Returns null until a value is stored under "wm_text".
     */
    public String get_wm_text() { return pref.getString("wm_text", null); }
    public void set_wm_color(String value) { editor.putString("wm_color", value).apply(); }
    public String get_wm_color() { return pref.getString("wm_color", null); }
    public void setCounterMessageInTicket(String value) { editor.putString("counter_message_ticket", value).apply(); }
    public void setProduct_list_msg(String value) { editor.putString("product_list_msg", value).apply(); }
    public void setVERSION_TEXT(String value) { editor.putString("version_text", value).apply(); }
    public void set_Ray_Chat_Url(String value) { editor.putString("ray_chat_url", value).apply(); }
    public String get_Ray_Chat_Url() { return pref.getString("ray_chat_url", ""); }
    public void setLastRunTimeBoradCastPractice(String value) { editor.putString("last_run_broadcast_practice", value).apply(); }
    public void setGiftData(String value) { editor.putString("gift_data", value).apply(); }
    public String getGiftData() { return pref.getString("gift_data", ""); }
    /**
     * Each key keeps one stored type: SharedPreferences throws ClassCastException when, for
     * example, getInt reads a key that was written with putString.
     */
    public void setgender(int value) { editor.putInt("gender", value).apply(); }
    public int getgender() { return pref.getInt("gender", 0); }
    public void set_expire_time(int value) { editor.putInt("expire_time", value).apply(); }
    public int get_expire_time() { return pref.getInt("expire_time", 0); }
    public void set_max_size_upload(int value) { editor.putInt("max_size_upload", value).apply(); }
    public int get_max_size_upload() { return pref.getInt("max_size_upload", 0); }
    public void set_repeat_check(int value) { editor.putInt("repeat_check", value).apply(); }
    /**
     * Defaults to 1, unlike the other int getters here, which default to 0 or -1.
     */
    public int get_repeat_check() { return pref.getInt("repeat_check", 1); }
    public void set_status_supporter(int value) { editor.putInt("status_supporter", value).apply(); }
    public int get_status_supporter() { return pref.getInt("status_supporter", 0); }
    public void setMessageCount(int value) { editor.putInt("message_count", value).apply(); }
    public int getMessageCount() { return pref.getInt("message_count", 0); }
    public void setMaxTimeRecordVideo(int value) { editor.putInt("max_time_record_video", value).apply(); }
    public int getMaxTimeRecordVideo() { return pref.getInt("max_time_record_video", 0); }
    public void setLastResizeMode(int value) { editor.putInt("last_resize_mode", value).apply(); }
    public int getLastResizeMode() { return pref.getInt("last_resize_mode", 0); }
    public void setPos(int value) { editor.putInt("practice_pos", value).apply(); }
    /**
     * setPos and getaPos share "practice_pos"; -1 is returned while no position has been stored.
     */
    public int getaPos() { return pref.getInt("practice_pos", -1); }
    public void set_wm_position(int value) { editor.putInt("wm_position", value).apply(); }
    public void set_wm_size(int value) { editor.putInt("wm_size", value).apply(); }
    public int get_wm_size() { return pref.getInt("wm_size", 0); }
    public void setcount_paket(int value) { editor.putInt("count_paket", value).apply(); }
    public void setDownloadByBrowserVisibility(int value) { editor.putInt("download_by_browser_visibility", value).apply(); }
    /**
     * Stored as a long, so only getLong can read "timer_code" back.
     */
    public void submitTimerCode(long value) { editor.putLong("timer_code", value).apply(); }
    /**
     * Defaults of 50000000 and 100000000 apply until a long is stored under these keys; a value
     * stored there with putInt would make getLong throw.
     */
    public long get_max_size_channel_post_audio() { return pref.getLong("max_size_channel_post_audio", 50000000L); }
    public long get_max_size_channel_post_video() { return pref.getLong("max_size_channel_post_video", 100000000L); }
    public void set_play_speed_x(float value) { editor.putFloat("play_speed_x", value).apply(); }
    /**
     * Both speed getters default to 1f when unset.
     */
    public float get_play_speed_x() { return pref.getFloat("play_speed_x", 1f); }
    public void setLastSpeedVideoPlayer(float value) { editor.putFloat("last_speed_video_player", value).apply(); }
    public float getLastSpeedVideoPlayer() { return pref.getFloat("last_speed_video_player", 1f); }
    public void set_auto_play(boolean value) { editor.putBoolean("auto_play", value).apply(); }
    /**
     * Boolean flags read false until set; the one exception is getCheckCrashReport.
     */
    public boolean get_auto_play() { return pref.getBoolean("auto_play", false); }
    public void set_driving(boolean value) { editor.putBoolean("driving", value).apply(); }
    public boolean get_driving() { return pref.getBoolean("driving", false); }
    public void set_address(boolean value) { editor.putBoolean("address", value).apply(); }
    public boolean get_address() { return pref.getBoolean("address", false); }
    public void set_Percent_Active(boolean value) { editor.putBoolean("percent_active", value).apply(); }
    public boolean get_Percent_Active() { return pref.getBoolean("percent_active", false); }
    public void set_Story_watch(boolean value) { editor.putBoolean("story_watch", value).apply(); }
    public boolean get_story_watch() { return pref.getBoolean("story_watch", false); }
    public void set_frg_alldiscuss(boolean value) { editor.putBoolean("frg_alldiscuss", value).apply(); }
    public boolean get_frg_alldiscuss() { return pref.getBoolean("frg_alldiscuss", false); }
    public void set_frg_mydiscuss(boolean value) { editor.putBoolean("frg_mydiscuss", value).apply(); }
    public boolean get_frg_mydiscuss() { return pref.getBoolean("frg_mydiscuss", false); }
    public void set_frg_mypayment(boolean value) { editor.putBoolean("frg_mypayment", value).apply(); }
    public void set_frg_profile(boolean value) { editor.putBoolean("frg_profile", value).apply(); }
    /**
     * The four like/dislike keys are independent; setting one leaves the other three as they were.
     */
    public void Set_like_dislike_all(boolean value) { editor.putBoolean("like_dislike_all", value).apply(); }
    public boolean get_like_dislike_all() { return pref.getBoolean("like_dislike_all", false); }
    public void Set_like_dislike_my(boolean value) { editor.putBoolean("like_dislike_my", value).apply(); }
    public boolean get_like_dislike_my() { return pref.getBoolean("like_dislike_my", false); }
    public void Set_like_dislike_second(boolean value) { editor.putBoolean("like_dislike_second", value).apply(); }
    public boolean get_like_dislike_second() { return pref.getBoolean("like_dislike_second", false); }
    public void Set_like_dislike_third(boolean value) { editor.putBoolean("like_dislike_third", value).apply(); }
    public boolean get_like_dislike_third() { return pref.getBoolean("like_dislike_third", false); }
    public void set_order_expire(boolean value) { editor.putBoolean("order_expire", value).apply(); }
    /**
     * Reads "order_expire", written by set_order_expire; false until stored.
     */
    public boolean is_order_expire() { return pref.getBoolean("order_expire", false); }
    public void set_point(boolean value) { editor.putBoolean("point", value).apply(); }
    public void set_play_speed(boolean value) { editor.putBoolean("play_speed", value).apply(); }
    public void setBuycourse(boolean value) { editor.putBoolean("buy_course", value).apply(); }
    public boolean getBuycourse() { return pref.getBoolean("buy_course", false); }
    public void setBuytrain(boolean value) { editor.putBoolean("buy_train", value).apply(); }
    public void setCheckCrashReport(boolean value) { editor.putBoolean("check_crash_report", value).apply(); }
    /**
     * The only boolean here with a default of true, so crash-report checking is on until set to
     * false.
     */
    public boolean getCheckCrashReport() { return pref.getBoolean("check_crash_report", true); }
    public void setFavBlog(boolean value) { editor.putBoolean("fav_blog", value).apply(); }
    public boolean getFavBlog() { return pref.getBoolean("fav_blog", false); }
    public void setfav_course(boolean value) { editor.putBoolean("fav_course", value).apply(); }
    public void setfav_file(boolean value) { editor.putBoolean("fav_file", value).apply(); }
    public void setfav_product(boolean value) { editor.putBoolean("fav_product", value).apply(); }
    public void setfav_train(boolean value) { editor.putBoolean("fav_train", value).apply(); }
    public void setFrgFasl(boolean value) { editor.putBoolean("frg_fasl", value).apply(); }
    /**
     * Each screen flag has its own key; setFrgFasl and the file, product and train setters below
     * never touch each other's values.
     */
    public boolean getFrgFasl() { return pref.getBoolean("frg_fasl", false); }
    public void setFrgfile(boolean value) { editor.putBoolean("frg_file", value).apply(); }
    public boolean getFrgfile() { return pref.getBoolean("frg_file", false); }
    public void setFrgproduct(boolean value) { editor.putBoolean("frg_product", value).apply(); }
    public boolean getFrgproduct() { return pref.getBoolean("frg_product", false); }
    public void setFrgTrain(boolean value) { editor.putBoolean("frg_train", value).apply(); }
    public boolean getFrgTrain() { return pref.getBoolean("frg_train", false); }
    public void setFrgForumFirst(boolean value) { editor.putBoolean("frg_forum_first", value).apply(); }
    public void setFrgForumSecond(boolean value) { editor.putBoolean("frg_forum_second", value).apply(); }
    public void setFrgForumThird(boolean value) { editor.putBoolean("frg_forum_third", value).apply(); }
    public void setReload(boolean value) { editor.putBoolean("reload", value).apply(); }
    public boolean getReload() { return pref.getBoolean("reload", false); }
    public void setSdAccess(boolean value) { editor.putBoolean("sd_access", value).apply(); }
    public boolean getSdAccess() { return pref.getBoolean("sd_access", false); }
    public void setSeenPermission(boolean value) { editor.putBoolean("seen_permission", value).apply(); }
    public boolean getSeenPermission() { return pref.getBoolean("seen_permission", false); }
    public void setStatus_hashtag_Bahoosh(boolean value) { editor.putBoolean("status_hashtag_bahoosh", value).apply(); }
    public void setStatus_hashtag_channel(boolean value) { editor.putBoolean("status_hashtag_channel", value).apply(); }
    public void setStatus_hashtag_file(boolean value) { editor.putBoolean("status_hashtag_file", value).apply(); }
    /**
     * Reads "status_change_all"; false until a value is stored there.
     */
    public boolean getStatus_change_all() { return pref.getBoolean("status_change_all", false); }
    public void SetStatusAllType(boolean value) { editor.putBoolean("status_all_type", value).apply(); }
    public boolean getStatusAllType() { return pref.getBoolean("status_all_type", false); }
    public void setStatusCategory(boolean value) { editor.putBoolean("status_category", value).apply(); }
    /**
     * Despite its name, this only reads the "status_category" key that setStatusCategory writes.
     */
    public boolean getSetStatusCategory() { return pref.getBoolean("status_category", false); }
    public void SetStatusComments(boolean value) { editor.putBoolean("status_comments", value).apply(); }
    /**
     * Reads "status_comments", which SetStatusComments writes; the next three getters pair with
     * their setters in the same way.
     */
    public boolean getSetStatusComments() { return pref.getBoolean("status_comments", false); }
    public void SetStatuscomplete(boolean value) { editor.putBoolean("status_complete", value).apply(); }
    public boolean getSetStatuscomplete() { return pref.getBoolean("status_complete", false); }
    public void SetStatustraining(boolean value) { editor.putBoolean("status_training", value).apply(); }
    public boolean getSetStatustraining() { return pref.getBoolean("status_training", false); }
    public void SetStatusFavFile(boolean value) { editor.putBoolean("status_fav_file", value).apply(); }
    /**
     * Reads "status_fav_file", a separate key from "fav_file", which setfav_file writes.
     */
    public boolean getStatusFavFile() { return pref.getBoolean("status_fav_file", false); }
    public void setStatusHome(boolean value) { editor.putBoolean("status_home", value).apply(); }
    public boolean getStatusHome() { return pref.getBoolean("status_home", false); }
    public void SetStatusPdfFile(boolean value) { editor.putBoolean("status_pdf_file", value).apply(); }
    public void SetStatusVideoFile(boolean value) { editor.putBoolean("status_video_file", value).apply(); }
    public void SetStatusVoiceFile(boolean value) { editor.putBoolean("status_voice_file", value).apply(); }
    public void setStatusdontShow(boolean value) { editor.putBoolean("status_dont_show", value).apply(); }
    public void setStatusShow(boolean value) { editor.putBoolean("status_show", value).apply(); }
    public void setUserAcceptTicketRules(boolean value) { editor.putBoolean("user_accept_ticket_rules", value).apply(); }
    /**
     * false until setUserAcceptTicketRules(true) has been called.
     */
    public boolean isUserAcceptTicketRules() { return pref.getBoolean("user_accept_ticket_rules", false); }
    /**
     * Reads "hide_bottom_player"; false until a value is stored there.
     */
    public boolean hideBottomPlayer() { return pref.getBoolean("hide_bottom_player", false); }
}
