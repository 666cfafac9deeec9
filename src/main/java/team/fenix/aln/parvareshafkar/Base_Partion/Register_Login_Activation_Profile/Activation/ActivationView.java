/*
 * Callbacks through which ActivationPresenter reports to the screen. For each of the two requests
 * there is a show and remove wait pair, a success callback carrying the parsed body, and failure
 * callbacks carrying a server message, a raw body or a transport error message.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Activation;

import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;

public interface ActivationView {

    public void ShowWaitActivation();

    public void CheckCode(Ser_User_Check_Code user);

    public void OnServerFailureActivation(Ser_User_Check_Code user);

    public void RemoveWaitActivation();

    /**
     * These and the four String callbacks at the end receive the server's "message" text, or a
     * fixed fallback string when that text cannot be read.
     */
    public void IncorrectCode(String message);
    public void IncorrectPhone(String message);
    public void OnFailureActivation(String message);

    public void ShowWaitShowInfo();

    public void GetInfo(Ser_User_Show user);

    public void OnFailureShowInfo(String error);

    public void OnServerFailurShowInfo(Ser_User_Show user);

    public void RemoveWaitShowInfo();

    public void onBlockedUser(String error);
    public void expireCode(String error);
    public void LimitedIP(String error);
    public void LimitedDevice(String error);

}
