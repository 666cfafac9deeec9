/*
 * Gson reads a payment reply into five fields that are exposed only through getters. status is the
 * success flag and stays false when absent. message, url, wallet and price stay strings and are
 * null when missing, so the caller must parse any numeric balance or price.
 */
package team.fenix.aln.parvareshafkar.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a payment request: the gateway url to open, or the new wallet balance.
 */
public class Ser_Submit_Payment {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("wallet")
    @Expose
    private String wallet;
    @SerializedName("price")
    @Expose
    private String price;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public String getWallet() {
        return wallet;
    }

    public String getPrice() {
        return price;
    }
}
