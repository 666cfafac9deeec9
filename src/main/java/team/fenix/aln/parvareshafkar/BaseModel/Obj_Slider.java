/*
 * Gson fills a slide from JSON by the serialized names and reads the nested file object into
 * Obj_file. Callers then read the media and the tap target through getters, and only the file and
 * the action type can be replaced after parsing.
 */
package team.fenix.aln.parvareshafkar.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A slide or banner: its picture or video file, its cover, and where a tap leads
 * (action_type, action_uuid, target).
 */
public class Obj_Slider {

    @SerializedName("file")
    @Expose
    private Obj_file file;
    @SerializedName("cover")
    @Expose
    private String cover;
    /**
     * With the key absent this stays 0, while the string fields stay null.
     */
    @SerializedName("action_type")
    @Expose
    private int action_type;
    @SerializedName("action_uuid")
    @Expose
    private String action_uuid;
    @SerializedName("target")
    @Expose
    private String target;

    public Obj_file getFile() {
        return file;
    }

    public void setFile(Obj_file file) {
        this.file = file;
    }

    public String getCover() {
        return cover;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public String getAction_uuid() {
        return action_uuid;
    }

    public String getTarget() {
        return target;
    }

    /**
     * Media of a slide: an int type code and a path, both settable so the file can be built or
     * changed in code.
     */
    public static class Obj_file {

        @SerializedName("type")
        @Expose
        private int type;
        @SerializedName("path")
        @Expose
        private String path;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
