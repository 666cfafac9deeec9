/*
 * Declares what a view receives around a logout request: the wait state, both kinds of failure,
 * the response and the logout itself.
 */
package team.fenix.aln.parvareshafkar.Srtuctures;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;

public interface UnauthorizedView {
    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String appErrorMessage);

    void onServerFailure_logout(Ser_Status_Change ser_status_change);

    void SetLogOut();

    void Responce_logout(Ser_Status_Change response);
}
