/*
 * Gson-mapped social handles of the about-us answer, with getters only. Snake-case keys such as
 * telegram_channel reach camel-case fields through SerializedName. A field can be renamed freely,
 * but each annotation string must match the server key.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Social handles of the about-us answer.
 */
public class Obj_SocialNetworks {
    /**
     * Any handle the answer omits stays null.
     */
    @SerializedName("telegram")
    @Expose
    private String telegram;

    @SerializedName("telegram_channel")
    @Expose
    private String telegramChannel;

    @SerializedName("instagram")
    @Expose
    private String instagram;

    @SerializedName("twitter")
    @Expose
    private String twitter;

    @SerializedName("facebook")
    @Expose
    private String facebook;

    public String getTelegram() {
        return telegram;
    }

    public String getTelegramChannel() {
        return telegramChannel;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getFacebook() {
        return facebook;
    }

}
