/*
 * Gson wrapper that carries an Obj_Settings from the "settings" key alongside a list of
 * Obj_SortConfigs from "sort_config".
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_SortConfigs {

    @SerializedName("settings")
    @Expose
    private Obj_Settings settings;
    /**
     * A missing "sort_config" key leaves this null, not an empty list, so callers must check
     * before iterating.
     */
    @SerializedName("sort_config")
    @Expose
    private List<Obj_SortConfigs> sort_config = null;

    public Obj_Settings getSettings() {
        return settings;
    }

    public List<Obj_SortConfigs> getSort_config() {
        return sort_config;
    }

    public void setSettings(Obj_Settings settings) {
        this.settings = settings;
    }

    public void setSort_config(List<Obj_SortConfigs> sort_config) {
        this.sort_config = sort_config;
    }

}
