/*
 * Gson model for the wallet-history response: paging metadata under "meta" and the entries under
 * "data". WalletPresenter passes it to the view. data is null if the response lacks that key.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.BaseModel.Obj_Meta;

public class Ser_History_Wallet {

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta ;

    @SerializedName("data")
    @Expose
    private List<Obj_History_Wallet> data;

    public Obj_Meta getMeta() {
        return meta;
    }
    public List<Obj_History_Wallet> getData() {
        return data;
    }

    public void setData(List<Obj_History_Wallet> data) {
        this.data = data;
    }
    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
