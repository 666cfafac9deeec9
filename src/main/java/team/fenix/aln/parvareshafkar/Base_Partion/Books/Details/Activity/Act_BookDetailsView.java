/*
 * Callbacks the book-details screen implements for Act_BookDetailsPresenter, in three groups of
 * five: the file list, the book favorite toggle and the file favorites. Each group has its own
 * result, error-message, server-failure and wait methods, so the three requests show progress
 * independently.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Activity;

import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookFavToggle;
import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookFiles;
import team.fenix.aln.parvareshafkar.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Act_BookDetailsView {
    void bookFiles(SerBookFiles response);
    void onFailure(String appErrorMessage);
    /**
     * Receives the body of a reply that is neither 200 nor 401, which may be null.
     */
    void onServerFailure(SerBookFiles response);
    void showWait();
    void removeWait();

    void favBookResponse(SerBookFavToggle response);
    void onFailureFav(String appErrorMessage);
    void onServerFailureFav(SerBookFavToggle response);
    void showWaitFav();
    void removeWaitFav();


    void FavoriteFiles(Ser_Favorite_Store response);
    void onFailureFavFiles(String appErrorMessage);
    void onServerFailureFavFiles(Ser_Favorite_Store response);
    void showWaitFavFiles();
    void removeWaitFavFiles();
}
