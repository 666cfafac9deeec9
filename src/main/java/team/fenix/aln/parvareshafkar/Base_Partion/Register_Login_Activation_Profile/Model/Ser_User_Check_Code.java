/*
 * Gson-mapped holder for a response that carries an API token, the user's names, uuid, national
 * code, wallet, image, a message and a status flag. Every String field stays null when its key is
 * absent, and status defaults to false. @Expose only matters if the Gson instance is set to
 * require it.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Check_Code {

    @SerializedName("api_token")
    @Expose
    private String api_token;

    @SerializedName("first_name")
    @Expose
    private String first_name;

    /**
     * JSON keys come from SerializedName, so the unusual accessor names get_uuid and set_uuid do
     * not affect parsing.
     */
    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("last_name")
    @Expose
    private String last_name;

    @SerializedName("national_code")
    @Expose
    private String national_code;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * A missing "status" key reads as false, the same as a failed status.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    /**
     * wallet is kept as a String, so callers that need a number must parse it themselves.
     */
    @SerializedName("wallet")
    @Expose
    private String wallet;

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    /**
     * Field order does not matter to Gson, so declaring image after the wallet accessors changes
     * nothing.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public String getApi_token() {
        return api_token;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String get_uuid() {
        return uuid;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getMessage() {
        return message;
    }

    public String getNational_code() {
        return national_code;
    }

    public String getImage() {
        return image;
    }

    public boolean isStatus() {
        return status;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void set_uuid(String uuid) {
        this.uuid = uuid;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setNational_code(String national_code) {
        this.national_code = national_code;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
