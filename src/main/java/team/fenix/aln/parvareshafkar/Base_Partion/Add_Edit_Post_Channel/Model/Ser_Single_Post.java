/*
 * Wraps the server reply for one post: status flags and a message, a comment count, the post
 * itself and its comment list, all filled by Gson from the matching JSON keys.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model.Obj_ListComment;

public class Ser_Single_Post {

    /**
     * error, errorCode, success and countComment are boxed, so each stays null when its key is
     * absent. Compare them with equals or after a null check, since unboxing null throws.
     */
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("error_code")
    @Expose
    private Integer errorCode;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("count_comment")
    @Expose
    private Integer countComment;
    @SerializedName("single_post")
    @Expose
    private Obj_SinglePost singlePost;
    /**
     * Stays null unless the JSON carries list_comment. An absent key therefore gives null, while
     * an empty JSON array gives an empty list.
     */
    @SerializedName("list_comment")
    @Expose
    private List<Obj_ListComment> listComment = null;

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getCountComment() {
        return countComment;
    }

    public void setCountComment(Integer countComment) {
        this.countComment = countComment;
    }

    public Obj_SinglePost getSinglePost() {
        return singlePost;
    }

    public void setSinglePost(Obj_SinglePost singlePost) {
        this.singlePost = singlePost;
    }

    public List<Obj_ListComment> getListComment() {
        return listComment;
    }

    public void setListComment(List<Obj_ListComment> listComment) {
        this.listComment = listComment;
    }

}
