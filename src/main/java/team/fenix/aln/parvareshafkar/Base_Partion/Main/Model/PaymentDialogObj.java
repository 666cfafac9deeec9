/*
 * Parsed product details for a payment dialog: title, price, uuid and a discount value, each read
 * by Gson from its snake_case JSON key.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDialogObj {

    @SerializedName("product_title")
    @Expose
    private String product_title;
    /**
     * Price arrives as a String, so callers must parse it before doing any arithmetic.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("product_uuid")
    @Expose
    private String product_uuid;
    /**
     * An int, so a missing key leaves it at 0; no check limits it to any range, and the value is
     * kept exactly as the server sends it.
     */
    @SerializedName("product_discount_able")
    @Expose
    private int product_discount_able;

    public String getProduct_title() {
        return product_title;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_uuid() {
        return product_uuid;
    }

    public int getProduct_discount_able() {
        return product_discount_able;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    public void setProduct_discount_able(int product_discount_able) {
        this.product_discount_able = product_discount_able;
    }
}
