package team.fenix.aln.parvareshafkar.Base_Partion.Books.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response that wraps a single ObjBooks page under the "books" key.
 */
public class SerBookList {

    @SerializedName("books")
    @Expose
    private ObjBooks books;

    public ObjBooks getBooks() {
        return books;
    }

    public void setBooks(ObjBooks books) {
        this.books = books;
    }
}
