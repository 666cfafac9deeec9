/*
 * Callbacks the presenter drives for the book list: wait toggling, one loaded page, and two
 * failure kinds.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.FavNew.activity.book;

import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.ObjFiles;

public interface FavBooksView {
    void showWait();
    void removeWait();
    void Response(ObjFiles response);
    void onFailure(String appErrorMessage);
    void onServerFailure(ObjFiles response);

}
