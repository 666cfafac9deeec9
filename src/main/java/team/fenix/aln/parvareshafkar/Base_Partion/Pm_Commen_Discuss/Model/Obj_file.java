package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * File attached to a discussion or its answer: type 1 video, 2 voice.
 */
public class Obj_file {
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("path")
    private String path;

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
