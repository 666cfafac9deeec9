/*
 * One practice entry as Gson reads it from the list response. Server values such as title, time,
 * day and repeat sit beside matching fields ending in _user, along with product and deletion data,
 * each reached through plain getters and setters. Gson fills the fields after the implicit
 * no-argument constructor has run. So the -1 and 0 initializers below stay in place whenever the
 * JSON omits their keys.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_PushList {
    /**
     * The _user fields are Strings except status_user, even where the server counterpart is an
     * int, such as day_user beside day and repeat_user beside repeat.
     */
    @Expose
    @SerializedName("time_user")
    private String time_user;
    @Expose
    @SerializedName("day_user")
    private String day_user;
    @Expose
    @SerializedName("repeat_user")
    private String repeat_user;
    @Expose
    @SerializedName("description_user")
    private String description_user;
    @Expose
    @SerializedName("title_user")
    private String title_user;
    @Expose
    @SerializedName("uuid_user")
    private String uuid_user;
    /**
     * Boxed, so an explicit JSON null overwrites the -1 default with null, while a missing key
     * keeps -1, the value GET_STATUS_PRACTICE treats as not set.
     */
    @Expose
    @SerializedName("status_user")
    private Integer status_user=-1;
    @Expose
    @SerializedName("product_name")
    private String product_name;
    @Expose
    @SerializedName("product_uuid")
    private String product_uuid;
    @Expose
    @SerializedName("time")
    private String time;
    /**
     * Primitive, so both a JSON null and a missing key leave the -1 default in place.
     */
    @Expose
    @SerializedName("practice_status")
    private int practice_status =-1;
    /**
     * day and repeat are primitive ints, so a missing key reads as 0 rather than null.
     */
    @Expose
    @SerializedName("day")
    private int day;
    @Expose
    @SerializedName("repeat")
    private int repeat;
    /**
     * updated_at and deleted_at are kept as raw strings; nothing here parses them into dates.
     */
    @Expose
    @SerializedName("updated_at")
    private String updated_at;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("deleted_at")
    private String deleted_at;
    /**
     * Like practice_status, a missing or null key keeps the default, which here is 0.
     */
    @Expose
    @SerializedName("delete_status")
    private int delete_status=0;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("type")
    private String type;

    private int sound_user;
    private int day_push;
    private int _ID;

    public String getTime_user() {
        return time_user;
    }

    public String getDay_user() {
        return day_user;
    }

    public String getRepeat_user() {
        return repeat_user;
    }

    public String getDescription_user() {
        return description_user;
    }

    public String getTitle_user() {
        return title_user;
    }

    public String getUuid_user() {
        return uuid_user;
    }

    public Integer getStatus_user() {
        return status_user;
    }

    public int getSound_user() {
        return sound_user;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_uuid() {
        return product_uuid;
    }

    public String getTime() {
        return time;
    }

    public int getDay() {
        return day;
    }

    public int getDay_push() {
        return day_push;
    }

    public int getRepeat() {
        return repeat;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getDescription() {
        return description;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public String getType() {
        return type;
    }

    public int getPractice_status() {
        return practice_status;
    }

    public int getDelete_status() {
        return delete_status;
    }

    public void setTime_user(String time_user) {
        this.time_user = time_user;
    }

    public void setDay_user(String day_user) {
        this.day_user = day_user;
    }

    public void setRepeat_user(String repeat_user) {
        this.repeat_user = repeat_user;
    }

    public void setDescription_user(String description_user) {
        this.description_user = description_user;
    }

    public void setTitle_user(String title_user) {
        this.title_user = title_user;
    }

    public void setUuid_user(String uuid_user) {
        this.uuid_user = uuid_user;
    }

    public void setStatus_user(Integer status_user) {
        this.status_user = status_user;
    }

    public void setSound_user(int sound_user) {
        this.sound_user = sound_user;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPractice_status(int practice_status) {
        this.practice_status = practice_status;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDay_push(int day_push) {
        this.day_push = day_push;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setDelete_status(int delete_status) {
        this.delete_status = delete_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int get_ID() {
        return _ID;
    }

    public void set_ID(int _ID) {
        this._ID = _ID;
    }
}
