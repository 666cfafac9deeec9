/*
 * Holds a server reply parsed by Gson that combines a message and status flag with money figures,
 * discount details, an expiry time, an active duration and two uuids. Money and percent values
 * stay Strings, so callers must parse them before doing arithmetic. Getters and setters only pass
 * values through, apart from the boxing noted on status and typeDiscount.
 */
package team.fenix.aln.parvareshafkar.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Status_Change {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("wallet")
    @Expose
    private String wallet;

    @SerializedName("sumDiscount")
    @Expose
    private String sumDiscount;

    @SerializedName("price_old")
    @Expose
    private String priceOld;

    @SerializedName("price_new")
    @Expose
    private String priceNew;

    /**
     * status is a primitive boolean. getStatus() boxes it and so never returns null, and
     * isStatus() returns the same value unboxed.
     */
    @SerializedName("status")
    @Expose
    private boolean status;


    /**
     * typeDiscount is a boxed Integer, so it is null when the key is absent, unlike rate and
     * expireTime, which read 0. Comparing it with an int unboxes it and throws
     * NullPointerException on null.
     */
    @SerializedName("type_discount")
    @Expose
    private Integer typeDiscount;



    @SerializedName("rate")
    @Expose
    private int rate;

    @SerializedName("percent")
    @Expose
    private String percent;




    /**
     * expireTime is an int, so a missing "expire_time" reads as 0, the same as an explicit zero.
     */
    @SerializedName("expire_time")
    @Expose
    private int expireTime;

    @SerializedName("active_duration")
    @Expose
    private String active_duration;

    @SerializedName("order_uuid")
    @Expose
    private String order_uuid;

    @SerializedName("uuid")
    @Expose
    private String uuid;

    public String getActive_duration() {
        return active_duration;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public String getMessage() {
        return message;
    }


    public String getOrder_uuid() {
        return order_uuid;
    }

    public String getPercent() {
        return percent;
    }

    public String getPriceNew() {
        return priceNew;
    }

    public String getPriceOld() {
        return priceOld;
    }

    public int getRate() {
        return rate;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getSumDiscount() {
        return sumDiscount;
    }

    public String getTotal() {
        return total;
    }

    public Integer getTypeDiscount() {
        return typeDiscount;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWallet() {
        return wallet;
    }

    public boolean isStatus() {
        return status;
    }

    public void setActive_duration(String active_duration) {
        this.active_duration = active_duration;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrder_uuid(String order_uuid) {
        this.order_uuid = order_uuid;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPriceNew(String priceNew) {
        this.priceNew = priceNew;
    }

    public void setPriceOld(String priceOld) {
        this.priceOld = priceOld;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    /**
     * This overload unboxes its argument into the primitive field, so passing a null Boolean
     * throws NullPointerException. A call such as setStatus(true) resolves to the primitive
     * overload below, since an exact match wins over boxing.
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setSumDiscount(String sumDiscount) {
        this.sumDiscount = sumDiscount;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTypeDiscount(Integer typeDiscount) {
        this.typeDiscount = typeDiscount;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
