package team.fenix.aln.parvareshafkar.Base_Partion.Books.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response that wraps a book's files: a status flag, a message and an ObjFiles page.
 */
public class SerBookFiles {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("files")
    @Expose
    private ObjFiles files;

    public ObjFiles getFiles() {
        return files;
    }

    public void setFiles(ObjFiles files) {
        this.files = files;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
