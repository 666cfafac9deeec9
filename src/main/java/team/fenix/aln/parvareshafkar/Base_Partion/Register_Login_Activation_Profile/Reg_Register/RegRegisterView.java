/*
 * Callbacks through which RegRegisterPresenter reports to its screen: ShowWait before the request,
 * RemoveWait on every outcome, then one of Response, a status-specific message method,
 * OnServerFailure or OnFailure.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Reg_Register;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;

public interface RegRegisterView {

    void Response(Ser_Status_Change ser_status);

    void OnServerFailure(Ser_Status_Change ser_status_change);

    void OnFailure(String string);

    void IncorrectPhone(String description);

    void failure_Sending_Sms(String string);

    void onBlockedUser(String string);

    void onBlockedDevice(String string);

    void limitedUser(String string);

    void RemoveWait();

    void ShowWait();
}
