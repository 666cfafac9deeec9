/*
 * Gson-mapped channel entry of the channel list answer. It is read-only once parsed: every field
 * has a getter and none has a setter. The nested Access object says whether the channel may be
 * opened.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Channel of the channel lists: count is the number of new posts, status_password 0 means no
 * password, and access tells whether the user may open it (status 1) or why not (message).
 */
public class Obj_Channel {
    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Primitive, so an answer without count reads as 0 new posts.
     */
    @SerializedName("count")
    @Expose
    private int count;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("status_password")
    @Expose
    private int status_password;

    /**
     * Stays null when the answer has no access object, so callers of getAccess must check it
     * before reading status or message.
     */
    @SerializedName("access")
    @Expose
    private Access access;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public int getCount() {
        return count;
    }

    public String getTime() {
        return time;
    }

    public int getStatus_password() {
        return status_password;
    }

    public Access getAccess() {
        return access;
    }

    /**
     * Access verdict of one channel. Its primitive status stays 0 when the JSON omits it, so 0
     * means only "not 1" and is not a separate code.
     */
    public static class Access {
        @SerializedName("status")
        @Expose
        private int status;

        @SerializedName("message")
        @Expose
        private String message;

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }
}
