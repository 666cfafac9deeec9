/*
 * Wraps a Gson response whose single key "about-us" holds an Obj_AboutUs; a hyphen cannot appear
 * in a Java name, so the key is mapped explicitly.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_AboutUs {
    @SerializedName("about-us")
    @Expose
    private Obj_AboutUs objAboutUs;

    public Obj_AboutUs getAboutUs() {
        return objAboutUs;
    }

    public void setAboutUs(Obj_AboutUs objAboutUs) {
        this.objAboutUs = objAboutUs;
    }
}
