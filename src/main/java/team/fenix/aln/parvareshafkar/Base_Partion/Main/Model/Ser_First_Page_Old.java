/*
 * Gson model for a response holding the user, an info block and a menu list. The menu entries
 * arrive under the JSON key "setting" but are exposed as menusList, so the Java name and the wire
 * name differ. Every field has both a getter and a setter.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_User;

public class Ser_First_Page_Old {
    @SerializedName("info")
    @Expose
    private Obj_Info info;
    @SerializedName("setting")
    @Expose
    private List<Ser_ItemMainMenu> menusList;
    @SerializedName("user")
    @Expose
    private Obj_User user;

    public Obj_Info getInfo() {
        return info;
    }

    public List<Ser_ItemMainMenu> getMenusList() {
        return menusList;
    }

    public Obj_User getUser() {
        return user;
    }

    public void setInfo(Obj_Info info) {
        this.info = info;
    }

    public void setMenusList(List<Ser_ItemMainMenu> menusList) {
        this.menusList = menusList;
    }

    public void setUser(Obj_User user) {
        this.user = user;
    }

    /**
     * This Obj_Info reads product_list_user, product_list_msg and supporter_status just as
     * Ser_First_Page.Obj_Info does, but unlike that one it has setters. Because it is a non-static
     * inner class, building it in code needs an enclosing Ser_First_Page_Old instance.
     */
    public class Obj_Info {
        @SerializedName("product_list_user")
        @Expose
        private List<Obj_Product_List_User> product_list_user;
        @SerializedName("product_list_msg")
        @Expose
        private String product_list_msg;
        @SerializedName("supporter_status")
        @Expose
        private int supporter_status;

        public String getProduct_list_msg() {
            return product_list_msg;
        }

        public List<Obj_Product_List_User> getProduct_list_user() {
            return product_list_user;
        }

        public int getSupporter_status() {
            return supporter_status;
        }

        public void setProduct_list_msg(String product_list_msg) {
            this.product_list_msg = product_list_msg;
        }

        public void setProduct_list_user(List<Obj_Product_List_User> product_list_user) {
            this.product_list_user = product_list_user;
        }

        public void setSupporter_status(int supporter_status) {
            this.supporter_status = supporter_status;
        }
    }


}
