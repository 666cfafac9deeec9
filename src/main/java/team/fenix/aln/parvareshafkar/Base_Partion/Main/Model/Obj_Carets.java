/*
 * Holds one hashtag name, which Gson maps from the JSON key name and exposes through a getter and
 * setter.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Hashtag item.
 */
public class Obj_Carets {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
