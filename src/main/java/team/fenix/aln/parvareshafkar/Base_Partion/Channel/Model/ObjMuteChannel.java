/*
 * Holds a channel uuid with a mute flag that the constructor sets, and Gson writes or reads them
 * under the keys uuid and isMute.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model;

import com.google.gson.annotations.SerializedName;

public class ObjMuteChannel {

    @SerializedName("uuid")
    private String uuid;
    /**
     * A boxed Boolean can hold null if the constructor or setMute is given null.
     */
    @SerializedName("isMute")
    private Boolean isMute;

    public ObjMuteChannel(String uuid, Boolean isMute) {
        this.uuid = uuid;
        this.isMute = isMute;
    }

    public String getUuid() {
        return uuid;
    }

    public Boolean isMute() {
        return isMute;
    }

    public void setMute(Boolean mute) {
        isMute = mute;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
