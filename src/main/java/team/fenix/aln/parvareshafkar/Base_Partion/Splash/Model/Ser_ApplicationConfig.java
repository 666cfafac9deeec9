/*
 * Holds the server's application-config reply in a form Gson can read and write. Each field is
 * tied to a JSON key by @SerializedName, and @Expose marks it for Gson when Gson is set to honour
 * that annotation; the getters and setters only read and write the fields.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Splash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_ApplicationConfig {

    @SerializedName("api_url")
    @Expose
    private String apiUrl;
    /**
     * Starts as null, not as an empty list, so it stays null when the reply has no configs key;
     * check it before iterating.
     */
    @SerializedName("configs")
    @Expose
    private List<Obj_Configs> configs = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a string,
     * number, map, list or null.
     */
    @SerializedName("server_url")
    @Expose
    private Object serverUrl;
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public List<Obj_Configs> getConfigs() {
        return configs;
    }

    public void setConfigs(List<Obj_Configs> configs) {
        this.configs = configs;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(Object serverUrl) {
        this.serverUrl = serverUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
