/*
 * Holds one user's profile and account data as read from a JSON response through Gson. Each
 * field's @SerializedName maps a server key to that field, and @Expose marks the field as included
 * when Gson is set to honour that annotation. Callers read and change the data only through the
 * plain getters and setters. No method checks, converts or derives a value, so every getter
 * returns exactly what was parsed or last set.
 */
package team.fenix.aln.parvareshafkar.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_User {

    /**
     * Unlike the other String fields, avatar starts as an empty string, so when the response has
     * no "image" key getAvatar returns an empty string rather than null.
     */
    @SerializedName("image")
    @Expose
    private String avatar="";

    @SerializedName("national_code")
    @Expose
    private String national_code;

    @SerializedName("reagentCode")
    @Expose
    private String reagentCode;
    /**
     * Several JSON keys differ from the field names: "lastName" fills family, "firstName" fills
     * name, "mobile" fills tel and "image" fills avatar. Searching by JSON key must therefore use
     * the annotation value, not the field name.
     */
    @SerializedName("lastName")
    @Expose
    private String family;
    @SerializedName("firstName")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String tel;
    @SerializedName("wallet")
    @Expose
    private String wallet;
    @SerializedName("card_number")
    @Expose
    private String card_number;
    @SerializedName("api_token")
    @Expose
    private String apiToken;
    /**
     * Being a primitive int, check_password reads as 0 when the key is absent, so a missing value
     * and an explicit 0 cannot be told apart.
     */
    @SerializedName("check_password")
    @Expose
    private int check_password;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * Likewise subscription_status defaults to false when the key is missing, and
     * subscription_message stays null in that case.
     */
    @SerializedName("subscription_status")
    @Expose
    private boolean subscription_status;

    @SerializedName("subscription_message")
    @Expose
    private String subscription_message;

    public String getSubscription_message() {
        return subscription_message;
    }

    public boolean isSubscription_status() {
        return subscription_status;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCard_number() {
        return card_number;
    }

    public int getCheck_password() {
        return check_password;
    }

    public String getFamily() {
        return family;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getNational_code() {
        return national_code;
    }

    public String getReagentCode() {
        return reagentCode;
    }

    public String getTel() {
        return tel;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWallet() {
        return wallet;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public void setCheck_password(int check_password) {
        this.check_password = check_password;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNational_code(String national_code) {
        this.national_code = national_code;
    }

    public void setReagentCode(String reagentCode) {
        this.reagentCode = reagentCode;
    }

    public void setSubscription_message(String subscription_message) {
        this.subscription_message = subscription_message;
    }

    public void setSubscription_status(boolean subscription_status) {
        this.subscription_status = subscription_status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
