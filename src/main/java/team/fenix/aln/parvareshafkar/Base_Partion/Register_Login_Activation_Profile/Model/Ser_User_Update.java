/*
 * Gson-mapped result of a user update, holding a status flag, a message and the "reagent_code"
 * value. The two boolean fields default to false when their keys are absent.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Update {


    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The value is read as a boolean, not as a code string, so callers get only true or false from
     * isReagent_code().
     */
    @SerializedName("reagent_code")
    @Expose
    private boolean reagent_code;

    public boolean isReagent_code() {
        return reagent_code;
    }

    public void setReagent_code(boolean reagent_code) {
        this.reagent_code = reagent_code;
    }

    public String getMessage() {

        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}
