/*
 * Top-level body of the practice-list request: the entries, a list of practice titles and the
 * server's current date string, as Gson fills them; All_PracticeView receives it unchanged.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Obj_Product_List_User;

public class Ser_PracticeList {
    /**
     * The fields are public as well as having accessors, so they can be read or replaced directly;
     * a missing key leaves a list null rather than empty.
     */
    @Expose
    @SerializedName("data")
    public List<Obj_PushList> data;
    @Expose
    @SerializedName("practice_titles")
    public List<Obj_Product_List_User> practice_titles;
    @Expose
    @SerializedName("current_date")
    public String current_date;

    public String getCurrent_date() {
        return current_date;
    }

    public List<Obj_PushList> getData() {
        return data;
    }

    public List<Obj_Product_List_User> getPractice_titles() {
        return practice_titles;
    }


    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }

    public void setData(List<Obj_PushList> data) {
        this.data = data;
    }

    public void setPractice_titles(List<Obj_Product_List_User> practice_titles) {
        this.practice_titles = practice_titles;
    }
}
