/*
 * Holds one order as Gson maps it from JSON, with each field filled from the key named in its
 * SerializedName annotation. Items arrive inside Ser_AllOrderList.data. Adapter_OrderList reads
 * status, time, createdAt, address, total, factorNumber and uuid to fill a row and to choose the
 * screen a tap opens. Money amounts and timestamps stay strings, so the row shows them exactly as
 * the server sent them and this class never parses them.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Order_List.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_User;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Models.Obj_Address;
import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;

public class Obj_DatumOrderList {

    /**
     * Nested object whose address text the adapter shows on each row, so binding a row needs it
     * present.
     */
    @SerializedName("address")
    @Expose
    private Obj_Address address;
    @SerializedName("baskets_meta")
    @Expose
    private Obj_BasketMeta basketsMeta;
    /**
     * Shown after time and a comma in the row's date line.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("factor_number")
    @Expose
    private String factorNumber;
    @SerializedName("shipping_cost")
    @Expose
    private String shippingCost;
    /**
     * Boxed, so a missing key leaves it null. The adapter maps the codes -2 to 2 to a label and
     * colour, and only -2 sends a tap to the factor screen.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("tax")
    @Expose
    private String tax;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * Kept as text and shown with a currency word appended, never summed or formatted here.
     */
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("user")
    @Expose
    private Obj_User user;
    /**
     * Passed as the extra of whichever screen a tap on this order's row opens.
     */
    @SerializedName("uuid")
    @Expose
    private String uuid;
    /**
     * Starts null and stays null when the JSON has no baskets key, since Gson then leaves the
     * field at its initial value.
     */
    @SerializedName("baskets")
    @Expose
    private List<Obj_Basket_List> baskets = null;

    public Obj_Address getAddress() {
        return address;
    }

    public List<Obj_Basket_List> getBaskets() {
        return baskets;
    }

    public Obj_BasketMeta getBasketsMeta() {
        return basketsMeta;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDiscount() {
        return discount;
    }

    public String getFactorNumber() {
        return factorNumber;
    }

    public String getShippingCost() {
        return shippingCost;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTax() {
        return tax;
    }

    public String getTime() {
        return time;
    }

    public String getTotal() {
        return total;
    }

    public Integer getType() {
        return type;
    }

    public Obj_User getUser() {
        return user;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAddress(Obj_Address address) {
        this.address = address;
    }

    public void setBaskets(List<Obj_Basket_List> baskets) {
        this.baskets = baskets;
    }

    public void setBasketsMeta(Obj_BasketMeta basketsMeta) {
        this.basketsMeta = basketsMeta;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setFactorNumber(String factorNumber) {
        this.factorNumber = factorNumber;
    }

    public void setShippingCost(String shippingCost) {
        this.shippingCost = shippingCost;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUser(Obj_User user) {
        this.user = user;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
