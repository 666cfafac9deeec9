/*
 * Callbacks from the presenter: showWait before a request, then removeWait followed by one result
 * method.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Dashboard;

import team.fenix.aln.parvareshafkar.Base_Partion.Books.Models.SerBookHome;

public interface Act_BookDashboardView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(SerBookHome main);


    void Responce(SerBookHome main);
}
