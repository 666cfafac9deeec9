/*
 * Gson wrapper that maps the JSON "data" array to a list of Obj_Provinces; GetProvinces and
 * GetCities both receive it.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.Add_new_address.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Provinces_City {
    @SerializedName("data")
    @Expose
    private List<Obj_Provinces> list_data;

    public List<Obj_Provinces> getList_data() {
        return list_data;
    }

    public void setList_data(List<Obj_Provinces> list_data) {
        this.list_data = list_data;
    }
}
