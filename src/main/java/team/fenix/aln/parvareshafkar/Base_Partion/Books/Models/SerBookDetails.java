package team.fenix.aln.parvareshafkar.Base_Partion.Books.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the book details response: the book and the user's subscription state.
 */
public class SerBookDetails {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("book_details")
    @Expose
    private ObjBook book_details;
    @SerializedName("user_subscription")
    @Expose
    private ObjUserSubscription userSubscription;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjBook getBook_details() {
        return book_details;
    }

    public ObjUserSubscription getUserSubscription() {
        return userSubscription;
    }

    /**
     * Whether the user has an active subscription, with the server's message about it.
     */
    public static class ObjUserSubscription {
        @SerializedName("status")
        @Expose
        private boolean status;
        @SerializedName("message")
        @Expose
        private String message;

        public boolean isStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }
}
