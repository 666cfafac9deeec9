/*
 * Gson target for a response that lists messages: "data" parses into a list of Obj_Message and
 * "meta" into an Obj_Meta. Next to them sit three ability_send booleans, a comment_able flag with
 * its text, a max_upload_size int and a message_top string. The getters and setters pass fields
 * straight through with no checks.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;

public class Ser_Message {
    @Expose
    @SerializedName("data")
    private List<Obj_Message> data;
    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;
    /**
     * Gson leaves primitive fields at their Java default, so any ability flag missing from the
     * JSON reads as false.
     */
    @Expose
    @SerializedName("ability_send_voice")
    private boolean ability_send_voice;
    @Expose
    @SerializedName("ability_send_text")
    private boolean ability_send_text;
    @Expose
    @SerializedName("ability_send_file")
    private boolean ability_send_file;
    @Expose
    @SerializedName("comment_able")
    private boolean comment_able;
    @Expose
    @SerializedName("comment_able_text")
    private String comment_able_text;
    /**
     * This class does not state the unit. Gson only requires the JSON value to be an integer, and
     * an absent key leaves 0.
     */
    @Expose
    @SerializedName("max_upload_size")
    private int max_upload_size;
    @Expose
    @SerializedName("message_top")
    private String message_top;

    public String getComment_able_text() {
        return comment_able_text;
    }

    public List<Obj_Message> getData() {
        return data;
    }

    public int getMax_upload_size() {
        return max_upload_size;
    }

    public String getMessage_top() {
        return message_top;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public boolean isAbility_send_file() {
        return ability_send_file;
    }

    public boolean isAbility_send_text() {
        return ability_send_text;
    }

    public boolean isAbility_send_voice() {
        return ability_send_voice;
    }

    public boolean isComment_able() {
        return comment_able;
    }

    public void setAbility_send_file(boolean ability_send_file) {
        this.ability_send_file = ability_send_file;
    }

    public void setAbility_send_text(boolean ability_send_text) {
        this.ability_send_text = ability_send_text;
    }

    public void setAbility_send_voice(boolean ability_send_voice) {
        this.ability_send_voice = ability_send_voice;
    }

    public void setComment_able(boolean comment_able) {
        this.comment_able = comment_able;
    }

    public void setComment_able_text(String comment_able_text) {
        this.comment_able_text = comment_able_text;
    }

    public void setData(List<Obj_Message> data) {
        this.data = data;
    }

    public void setMax_upload_size(int max_upload_size) {
        this.max_upload_size = max_upload_size;
    }

    public void setMessage_top(String message_top) {
        this.message_top = message_top;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
