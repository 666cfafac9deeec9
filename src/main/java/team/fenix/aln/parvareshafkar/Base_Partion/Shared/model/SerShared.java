/*
 * Gson model for a response that holds a list of ObjShared under "data", plus a subscription
 * message and flag. Gson fills the fields by their serialized names, and the getters and setters
 * only read and replace them.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Shared.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SerShared {

@SerializedName("data")
@Expose
private List<ObjShared> data = null;
@SerializedName("subscription_message")
@Expose
private String subscription_message;
@SerializedName("subscription_status")
@Expose
private boolean subscription_status;

public List<ObjShared> getData() {
return data;
}

public String getSubscription_message() {
return subscription_message;
}

public boolean isSubscription_status() {
return subscription_status;
}

public void setData(List<ObjShared> data) {
this.data = data;
}

public void setSubscription_message(String subscription_message) {
this.subscription_message = subscription_message;
}

public void setSubscription_status(boolean subscription_status) {
this.subscription_status = subscription_status;
}
}
