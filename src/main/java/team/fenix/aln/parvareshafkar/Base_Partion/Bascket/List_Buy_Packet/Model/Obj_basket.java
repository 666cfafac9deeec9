/*
 * Describes a shop product as it appears inside a basket entry, with Gson mapping JSON keys to
 * fields. It repeats the color, count, size and uuid keys of Obj_Basket_List and adds the title,
 * image, pricing and the shop product's own uuid.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import team.fenix.aln.parvareshafkar.Base_Partion.SingleProduct.Model.Obj_Color;

public class Obj_basket {

    @SerializedName("color")
    @Expose
    private Obj_Color color;
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("discount_percent")
    @Expose
    private Integer discountPercent;
    /**
     * Both prices arrive as strings, not numbers, so any arithmetic or comparison needs parsing
     * first; discount_percent is the only numeric pricing field.
     */
    @SerializedName("discount_price")
    @Expose
    private String discountPrice;
    @SerializedName("image")
    @Expose
    private String imagePath;
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * shopProduct_uuid and uuid are separate JSON keys, so getProduct_uuid and getUuid each return
     * their own key's value.
     */
    @SerializedName("shopProduct_uuid")
    @Expose
    private String product_uuid;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public Obj_Color getColor() {
        return color;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getDiscountPercent() {
        return discountPercent;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_uuid() {
        return product_uuid;
    }

    public String getSize() {
        return size;
    }

    public String getTitle() {
        return title;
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

    public void setDiscountPercent(Integer discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
