/*
 * Holds a discount-code result read by Gson: a success flag plus a message and price, percent and
 * user values kept as strings exactly as sent. Nothing here computes price_new from price_old and
 * percent, so a caller that needs them to agree must check it.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_applyDiscountCode {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("percent")
    @Expose
    private String percent;
    @SerializedName("price_new")
    @Expose
    private String priceNew;
    @SerializedName("price_old")
    @Expose
    private String priceOld;
    @SerializedName("reagent_user")
    @Expose
    private String reagentUser;
    /**
     * A primitive, so a response without this key reads as false, the same as an explicit failure.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    public String getMessage() {
        return message;
    }

    public String getPercent() {
        return percent;
    }

    public String getPriceNew() {
        return priceNew;
    }

    public String getPriceOld() {
        return priceOld;
    }

    public String getReagentUser() {
        return reagentUser;
    }

    public boolean isStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPriceNew(String priceNew) {
        this.priceNew = priceNew;
    }

    public void setPriceOld(String priceOld) {
        this.priceOld = priceOld;
    }

    public void setReagentUser(String reagentUser) {
        this.reagentUser = reagentUser;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
