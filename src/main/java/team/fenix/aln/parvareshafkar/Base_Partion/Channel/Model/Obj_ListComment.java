/*
 * Gson model for one comment entry. Each JSON key maps to a private field, and the getters and
 * setters only read or replace that field, with no conversion or checks. @SerializedName maps
 * snake_case keys such as created_at, id_course and id_user_app to camelCase fields. The Java
 * names can therefore change, but the JSON keys must stay as written.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_ListComment {

    /**
     * answer and content are separate strings, and either is null when its key is absent from the
     * JSON.
     */
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * created_at, updated_at and date are kept as raw strings, and nothing here parses them, so
     * whatever format the server sends reaches callers unchanged.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("family")
    @Expose
    private String family;
    /**
     * The numeric fields are boxed Integers. A key missing from the JSON leaves null, and unboxing
     * that getter result into an int throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("id_course")
    @Expose
    private Integer idCourse;
    @SerializedName("id_user_app")
    @Expose
    private Integer idUserApp;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * status and vote are stored as received, with no range or meaning checked here.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("vote")
    @Expose
    private Integer vote;

    public String getAnswer() {
        return answer;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public String getFamily() {
        return family;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIdCourse() {
        return idCourse;
    }

    public Integer getIdUserApp() {
        return idUserApp;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getVote() {
        return vote;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdCourse(Integer idCourse) {
        this.idCourse = idCourse;
    }

    public void setIdUserApp(Integer idUserApp) {
        this.idUserApp = idUserApp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVote(Integer vote) {
        this.vote = vote;
    }
}
