/*
 * Holds one vote response read by Gson. Each `@SerializedName` key maps a JSON field onto a
 * private field: status, vote, likes_count and disLikes_count. Plain getters and setters expose
 * those fields to the rest of the app.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Vote {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("vote")
    @Expose
    private int vote;
    /**
     * The JSON key is spelled with a capital L (`disLikes_count`). Renaming the field keeps
     * working only while this annotation keeps that exact key.
     */
    @SerializedName("disLikes_count")
    @Expose
    private int disLikes_count;
    @SerializedName("likes_count")
    @Expose
    private int likes_count;

    public int getDisLikes_count() {
        return disLikes_count;
    }

    public int getLikes_count() {
        return likes_count;
    }


    public int getVote() {
        return vote;
    }

    public boolean isStatus() {
        return status;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }
}
