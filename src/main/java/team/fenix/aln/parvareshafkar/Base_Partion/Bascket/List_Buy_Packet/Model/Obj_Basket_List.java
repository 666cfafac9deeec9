/*
 * Holds one basket entry that Gson maps to and from JSON: the chosen color, count and size, the
 * entry's own uuid, and the shop product it refers to, nested as an Obj_basket. The
 * @SerializedName keys give the JSON names. @Expose marks each field for a Gson instance built to
 * honour only exposed fields.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model.Obj_Color;

public class Obj_Basket_List {

    @SerializedName("color")
    @Expose
    private Obj_Color color;
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("shopProduct")
    @Expose
    private Obj_basket shopProduct;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public Obj_Color getColor() {
        return color;
    }

    public Integer getCount() {
        return count;
    }

    public Obj_basket getShopProduct() {
        return shopProduct;
    }

    public String getSize() {
        return size;
    }

    public String getUuid() {
        return uuid;
    }

    public void setColor(Obj_Color color) {
        this.color = color;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setShopProduct(Obj_basket shopProduct) {
        this.shopProduct = shopProduct;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
