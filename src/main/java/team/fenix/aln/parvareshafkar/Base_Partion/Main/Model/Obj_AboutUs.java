/*
 * Holds a parsed about-us response as two nested objects, read by Gson from the JSON keys
 * "communication" and "social_networks"; either one stays null when its key is missing.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_AboutUs {

    @SerializedName("communication")
    @Expose
    private Obj_Communication objCommunication;
    @SerializedName("social_networks")
    @Expose
    private Obj_SocialNetworks objSocialNetworks;

    /**
     * Accessor names drop the obj prefix of the field they return.
     */
    public Obj_Communication getCommunication() {
        return objCommunication;
    }

    public void setCommunication(Obj_Communication objCommunication) {
        this.objCommunication = objCommunication;
    }

    public Obj_SocialNetworks getSocialNetworks() {
        return objSocialNetworks;
    }

    public void setSocialNetworks(Obj_SocialNetworks objSocialNetworks) {
        this.objSocialNetworks = objSocialNetworks;
    }

}
