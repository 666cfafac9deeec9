/*
 * Holds one saved address as Gson reads it from JSON, with keys mapped by @SerializedName. Only
 * checked can change after parsing, through setChecked, so a list screen can mark one address as
 * chosen.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved delivery address of the user; checked is the local radio state.
 */
public class Obj_Address {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("postal_code")
    @Expose
    private String postalCode;

    /**
     * A missing city_id or province_id leaves the int at its default of 0.
     */
    @SerializedName("city_id")
    @Expose
    private int cityId;

    @SerializedName("province_id")
    @Expose
    private int provinceId;

    @SerializedName("checked")
    @Expose
    private boolean checked;

    public String getUuid() {
        return uuid;
    }

    public String getAddress() {
        return address;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public int getCityId() {
        return cityId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
