/*
 * Gson-mapped body of the user check response. The presenter passes it to ResponseCheck on 200 and
 * to OnServerFailureCheck for unmapped codes.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Check {

    @SerializedName("active_duration")
    @Expose
    private String active_duration;
    /**
     * This is a boxed Integer, so an absent key leaves it null, and unboxing getExpire_time() into
     * an int would then throw.
     */
    @SerializedName("expire_time")
    @Expose
    private Integer expire_time;
    /**
     * This is primitive, so an absent key reads as false, the same as an explicit false.
     */
    @SerializedName("isExist")
    @Expose
    private boolean isExist;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * This is also primitive and defaults to false when the key is missing.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    public String getActive_duration() {
        return active_duration;
    }

    public Integer getExpire_time() {
        return expire_time;
    }

    public String getMessage() {
        return message;
    }

    public boolean isExist() {
        return isExist;
    }

    public boolean isStatus() {
        return status;
    }

    public void setActive_duration(String active_duration) {
        this.active_duration = active_duration;
    }

    public void setExist(boolean exist) {
        this.isExist = exist;
    }

    public void setExpire_time(Integer expire_time) {
        this.expire_time = expire_time;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
