/*
 * Gson target for the gifts reply: a list of Datum entries under "data", each holding user,
 * product, amount and two time values, all as strings.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Introduce.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of user/gifts: the gifts the user has bought for other numbers.
 */
public class Ser_Gift_List {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    /**
     * Static, so Gson can build entries without an enclosing Ser_Gift_List; amount arrives as text
     * and must be parsed before any arithmetic.
     */
    public static class Datum {
        @SerializedName("user")
        @Expose
        private String user;
        @SerializedName("product")
        @Expose
        private String product;
        @SerializedName("amount")
        @Expose
        private String amount;
        /**
         * The JSON key created_at maps to the Java field createdAt, so the two names differ.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("time")
        @Expose
        private String time;

        public String getUser() {
            return user;
        }

        public String getProduct() {
            return product;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getTime() {
            return time;
        }
    }
}
