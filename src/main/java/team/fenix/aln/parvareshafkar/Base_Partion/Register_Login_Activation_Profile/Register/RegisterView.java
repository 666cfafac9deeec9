/*
 * Callbacks RegisterPresenter uses to drive the sign-up screen: wait state, success, referral-code
 * failure, server failure and network failure.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Register;

import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;

public interface RegisterView {

    void ShowWaitRegister();
    void RemoveWaitRegister();
    void Register(Ser_User_Update ser_user_update);
    void OnFailureRegister(String errorMessage);
    void OnServerFailureRegister(Ser_User_Update ser_user_update);

    void OnFailureReagentCode(Ser_User_Update ser_user_update);
}
