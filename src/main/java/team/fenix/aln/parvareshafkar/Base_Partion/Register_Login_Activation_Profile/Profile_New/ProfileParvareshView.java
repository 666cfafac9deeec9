/*
 * Callbacks the presenter uses to drive the profile screen. The first five serve the edit request:
 * the wait toggles, the failure callbacks and the result. The _show group serves loading the
 * profile.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile_New;

import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;

public interface ProfileParvareshView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    /**
     * Receives the raw body of an unexpected status, which may be null.
     */
    void onServerFailure(Ser_User_Update response);

    void Response(Ser_User_Update response);

    //show
    void showWait_show();

    void removeWait_show();

    void onFailure_show(String appErrorMessage);

    /**
     * Called for profile-load status codes other than 200 and 401.
     */
    void onServerFailure_show(Ser_User_Show response);

    void GetProfile_show(Ser_User_Show response);
}
