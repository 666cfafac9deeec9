/*
 * Gson model for one wallet history entry. Each field is filled from the JSON key named in its
 * @SerializedName, and @Expose includes it when Gson is set to honor that annotation.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_History_Wallet {
 @SerializedName("authority")
 @Expose
 private String authority;

 /**
  * The JSON key is "amount", but the field is price. It stays a String, and the adapter passes it
  * to the money formatter.
  */
 @SerializedName("amount")
 @Expose
 private String price;

 @SerializedName("product")
 @Expose
 private String product;

 /**
  * Gson leaves this at 0 when the key is absent or null in the JSON.
  */
 @SerializedName("increment")
 @Expose
 private int increment;

 /**
  * created_at is reached through two accessor pairs, getDate/setDate and
  * getCreated_at/setCreated_at. The adapter uses getDate.
  */
 @SerializedName("created_at")
 @Expose
 private String created_at;


 @SerializedName("time")
 @Expose
 private String time;

 @SerializedName("name_value")
 @Expose
 private String name_value;

 /**
  * Like increment, this keeps its default of 0 when the key is missing.
  */
 @SerializedName("type")
 @Expose
 private int type;


    public String getDate() {
        return created_at;
    }

    public void setDate(String date) {
        this.created_at = date;
    }

    public String getName_value() {
        return name_value;
    }

    public String getAuthority() {
        return authority;
    }

    public String getProduct() {
        return product;
    }

    public int getIncrement() {
        return increment;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setName_value(String name_value) {
        this.name_value = name_value;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
