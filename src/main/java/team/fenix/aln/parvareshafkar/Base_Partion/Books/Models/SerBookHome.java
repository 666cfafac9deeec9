/*
 * Gson model of the books home screen. It carries the new and popular book lists, the categories,
 * the sliders and the user's subscription, each read from its own JSON key. The four lists have
 * getters and setters and stay null when their key is missing. userSubscription reuses the nested
 * subscription type from SerBookDetails and can be set only through deserialization.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Data;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_Slider;
import team.fenix.aln.parvareshafkar.Base_Partion.Forum.Model.Obj_Category;

public class SerBookHome {

    @SerializedName("new_books")
    @Expose
    private List<Obj_Data> newBooks = null;
    @SerializedName("popular_books")
    @Expose
    private List<Obj_Data> popularBooks = null;
    @SerializedName("categories")
    @Expose
    private List<Obj_Category> categories = null;
    @SerializedName("sliders")
    @Expose
    private List<Obj_Slider> sliders = null;
    @SerializedName("user_subscription")
    @Expose
    private SerBookDetails.ObjUserSubscription userSubscription;

    public List<Obj_Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Obj_Category> categories) {
        this.categories = categories;
    }

    public List<Obj_Data> getNewBooks() {
        return newBooks;
    }

    public void setNewBooks(List<Obj_Data> newBooks) {
        this.newBooks = newBooks;
    }

    public List<Obj_Data> getPopularBooks() {
        return popularBooks;
    }

    public void setPopularBooks(List<Obj_Data> popularBooks) {
        this.popularBooks = popularBooks;
    }

    public List<Obj_Slider> getSliders() {
        return sliders;
    }

    public void setSliders(List<Obj_Slider> sliders) {
        this.sliders = sliders;
    }

    public SerBookDetails.ObjUserSubscription getUserSubscription() {
        return userSubscription;
    }

}
