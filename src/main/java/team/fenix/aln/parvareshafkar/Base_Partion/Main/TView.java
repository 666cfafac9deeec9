package team.fenix.aln.parvareshafkar.Base_Partion.Main;

/**
 * Callbacks a screen implements for a request's lifecycle, with separate variants for delete
 * requests.
 */
public interface TView<T> {
    void showWait();
    void showWaitDelete(String message);
    void removeWait();
    void removeWaitDelete(String message);
    void onFailure(String appErrorMessage);
    void onFailureDelete(String appErrorMessage);
    void Response(T response);
    /**
     * id identifies which item the delete response belongs to.
     */
    void ResponseDelete(T response, String id);
    void on400(T response);
    void on504(T response);
    void onServerFailure(T response);
    void onServerFailureDelete(T response);

}
