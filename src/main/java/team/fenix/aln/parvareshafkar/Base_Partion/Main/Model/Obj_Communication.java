/*
 * Gson-mapped contact details of the about-us answer, with getters only; the JSON key about_us
 * fills the camel-case field aboutUs.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Contact block of the about-us answer; phone may hold several numbers split by commas.
 */
public class Obj_Communication {
    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("about_us")
    @Expose
    private String aboutUs;

    /**
     * Returns the raw string; the caller must split several numbers on the commas.
     */
    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getAboutUs() {
        return aboutUs;
    }

}
