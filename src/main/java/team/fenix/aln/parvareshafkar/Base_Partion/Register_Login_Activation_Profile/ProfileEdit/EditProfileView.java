/*
 * Callbacks the edit presenter drives: showWait before a request, removeWait before any outcome,
 * then Response, onServerFailure or onFailure.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;

public interface EditProfileView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_User_Update ser_user_update);

    void onServerFailure(Ser_User_Update ser_user_update);
}
