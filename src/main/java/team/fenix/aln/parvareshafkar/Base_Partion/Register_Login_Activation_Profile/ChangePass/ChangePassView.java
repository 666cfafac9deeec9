/*
 * Callbacks the presenter uses to toggle progress and report a change-password result, server
 * error or request failure.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.ChangePass;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;

public interface ChangePassView
{
    void ShowWait();
    void RemoveWait();
    void OnFailure(String appErrorMessage);
    void OnServerFailure(Ser_Status_Change body);
    void Response(Ser_Status_Change body);
}
