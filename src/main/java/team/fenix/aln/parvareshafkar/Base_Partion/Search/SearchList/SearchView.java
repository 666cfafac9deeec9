/*
 * Callbacks SearchPresenter uses for wait state, transport failure, server error and successful
 * search results.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Search.SearchList;

import team.fenix.aln.parvareshafkar.Base_Partion.Search.model.Ser_Search;

public interface SearchView {
    void ShowWait();
    void RemoveWait();
    void OnFailure(String t);
    void OnServerFailur(Ser_Search body);
    void Response(Ser_Search body);
}
