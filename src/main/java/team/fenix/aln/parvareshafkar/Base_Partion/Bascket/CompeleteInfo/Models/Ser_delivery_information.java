/*
 * Gson model for a delivery-information response. It holds a list of addresses, a list of delivery
 * ways and a status flag, each read from the JSON key named in its @SerializedName and exposed
 * through plain getters and setters.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.CompeleteInfo.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_delivery_information {

    /**
     * Stays null, not empty, when the response has no such key, so callers must null-check both
     * lists; status is likewise null when absent.
     */
    @Expose
    @SerializedName("communications")
    private List<Obj_Address> communications = null;
    @Expose
    @SerializedName("delivery_ways")
    private List<Obj_DeliveryWay> deliveryWays = null;
    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<Obj_Address> getCommunications() {
        return communications;
    }

    public void setCommunications(List<Obj_Address> communications) {
        this.communications = communications;
    }

    public List<Obj_DeliveryWay> getDeliveryWays() {
        return deliveryWays;
    }

    public void setDeliveryWays(List<Obj_DeliveryWay> deliveryWays) {
        this.deliveryWays = deliveryWays;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
