/*
 * Carries a percentage, its display text and a product price from a JSON response, all kept as
 * strings bound to their keys; nothing here parses the numbers or builds percentText from percent,
 * so the server's values are used as sent.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Show_Payment {

    @SerializedName("percent")
    @Expose
    private String percent;
    @SerializedName("percent_text")
    @Expose
    private String percentText;
    @SerializedName("product_price")
    @Expose
    private String productPrice;

    public String getPercent() {
        return percent;
    }

    public String getPercentText() {
        return percentText;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPercentText(String percentText) {
        this.percentText = percentText;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }
}
