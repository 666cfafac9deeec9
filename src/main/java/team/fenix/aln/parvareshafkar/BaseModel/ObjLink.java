/*
 * Holds one link entry read through Gson: an integer action type plus action value, background
 * color and target strings, each mapped from its snake_case JSON key. The Expose marks matter only
 * when Gson is built to honour that annotation.
 */
package team.fenix.aln.parvareshafkar.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjLink {

    @SerializedName("action_type")
    @Expose
    private int actionType;

    @SerializedName("action_value")
    @Expose
    private String actionValue;

    @SerializedName("background_color")
    @Expose
    private String backgroundColor;

    /**
     * Starts as an empty string, so target stays non-null when the JSON has no target key.
     */
    @SerializedName("target")
    @Expose
    private String target = "";

    public int getActionType() {
        return actionType;
    }

    public String getActionValue() {
        return actionValue;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTarget() {
        return target;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTarget(String target) {
        this.target = target;
    }

}
