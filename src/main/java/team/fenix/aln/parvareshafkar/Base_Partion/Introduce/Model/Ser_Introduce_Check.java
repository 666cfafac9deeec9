/*
 * Gson target read by Dialog_SendPhone.tv_submit to decide whether to show the matched user.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of product/introduce/check: the user behind the number, when there is one.
 */
public class Ser_Introduce_Check {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Name and mobile are displayed only when status is true; when it is false, only message is
     * used.
     */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
