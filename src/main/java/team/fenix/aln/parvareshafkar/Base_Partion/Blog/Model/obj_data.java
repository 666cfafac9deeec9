/*
 * Gson model for a single blog's "data" object, holding the post under "information" as an
 * Obj_blog and its per-post settings under "config" as the nested obj_config. Ser_Single_blog
 * wraps it, so callers reach the post through getData().getInformation() and the settings through
 * getData().getConfig().
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_blog;

public class obj_data {

    /**
     * Each field stays null if its key is missing, so getInformation() and getConfig() may return
     * null.
     */
    @SerializedName("information")
    @Expose
    private Obj_blog information;

    @SerializedName("config")
    @Expose
    private obj_config config;

    public obj_config getConfig() {
        return config;
    }

    public Obj_blog getInformation() {
        return information;
    }

    public void setConfig(obj_config config) {
        this.config = config;
    }

    public void setInformation(Obj_blog information) {
        this.information = information;
    }


    /**
     * A non-static inner class, so building one in code needs an enclosing instance (outer.new
     * obj_config()). The three flags are plain ints and read 0 when their keys are absent.
     */
    public class obj_config {

        @SerializedName("bookmark_able")
        @Expose
        private int bookmark_able;
        @SerializedName("comment_able")
        @Expose
        private int comment_able;
        @SerializedName("discuss_able")
        @Expose
        private int discuss_able;

        public int getBookmark_able() {
            return bookmark_able;
        }

        public int getComment_able() {
            return comment_able;
        }

        public int getDiscuss_able() {
            return discuss_able;
        }

        public void setBookmark_able(int bookmark_able) {
            this.bookmark_able = bookmark_able;
        }

        public void setComment_able(int comment_able) {
            this.comment_able = comment_able;
        }

        public void setDiscuss_able(int discuss_able) {
            this.discuss_able = discuss_able;
        }
    }

}
