/*
 * Callback contract for a screen waiting on a request whose result has type T. Five methods must
 * be implemented, and the delete and status-code variants default to doing nothing, so an
 * implementer overrides only the ones it needs.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Main;

public interface TView<T> {
    void showWait();
    default void showWaitDelete(String message) {
    }
    void removeWait();
    default void removeWaitDelete(String message) {
    }
    void onFailure(String appErrorMessage);
    default void onFailureDelete(String appErrorMessage) {
    }
    void Response(T response);
    default void ResponseDelete(T response, String id) {
    }
    default void on400(T response) {
    }
    default void on504(T response) {
    }
    void onServerFailure(T response);
    default void onServerFailureDelete(T response) {
    }

}
