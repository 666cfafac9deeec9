/*
 * Pairs a product title and uuid parsed from JSON with a uuid_user value that is set in code.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Product_List_User {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Has no Expose annotation, so a Gson built with excludeFieldsWithoutExposeAnnotation skips
     * it; otherwise Gson maps it to the key "uuid_user".
     */
    private String uuid_user;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUuid_user() {
        return uuid_user;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUuid_user(String uuid_user) {
        this.uuid_user = uuid_user;
    }
}
