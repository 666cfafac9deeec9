/*
 * Gson-mapped login response, handed to Response on 200 or 201 and to OnServerFailure otherwise.
 * Two Java field names differ from their JSON keys: name holds "first_name" and family holds
 * "last_name". The numeric fields verify and expire_time are primitive ints, so a missing key
 * reads as 0. This differs from Ser_User_Check, where expire_time is a nullable Integer.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Login {

    /**
     * Parsing uses the SerializedName key, so this field can be renamed in Java without breaking
     * it.
     */
    @SerializedName("first_name")
    @Expose
    private String name;
    @SerializedName("last_name")
    @Expose
    private String family;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("api_token")
    @Expose
    private String api_token;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("national_code")
    @Expose
    private String national_code;

    /**
     * With this key absent, getVerify() returns 0, which cannot be told apart from a server that
     * sends 0.
     */
    @SerializedName("verify")
    @Expose
    private int verify;

    @SerializedName("wallet")
    @Expose
    private String wallet;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Example: for a body without "expire_time", getExpire_time() returns 0, while the same body
     * parsed as Ser_User_Check gives null.
     */
    @SerializedName("expire_time")
    @Expose
    private int expire_time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public boolean isStatus() {
        return status;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }


    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getApi_token() {
        return api_token;
    }

    public int getVerify() {
        return verify;

    }
    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMessage() {
        return message;
    }

    public String getNational_code() {
        return national_code;
    }



    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setNational_code(String national_code) {
        this.national_code = national_code;
    }


    public void setMessage(String message) {
        this.message = message;
    }

}
