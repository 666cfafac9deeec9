/*
 * Defines the callbacks BookListPresenter uses for list results, failures and the loading state.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.List;

import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookList;

public interface BookListView {
    void Response(SerBookList posts);
    void onFailure(String appErrorMessage);
    void onServerFailure(SerBookList errorBody);
    void showWait();
    void removeWait();
}
