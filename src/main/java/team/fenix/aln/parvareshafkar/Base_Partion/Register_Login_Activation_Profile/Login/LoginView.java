/*
 * Callbacks through which LoginPresenter reports results, all delivered on the main thread.
 * ShowWait comes before each request, and RemoveWait comes before any other callback for that
 * request. Each String error callback receives the server's "message" text or a fallback holding
 * the status number.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Login;

import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Login;

public interface LoginView {

    public void ShowWait();

    public void RemoveWait();

    /**
     * Called for transport failures, with the exception message, which may be null.
     */
    public void OnFailure(String text);

    public void ResponseCheck(Ser_User_Check Ser_UserModel);
    public void Response(Ser_User_Login Ser_UserModel);


    /**
     * Receives a null body whenever the status code is outside 2xx.
     */
    public void OnServerFailure(Ser_User_Login jsonResponse);

    public void OnServerFailureCheck(Ser_User_Check jsonResponse);

    public void IncorrectPhone(String error);

    public void noactivePass(String error);


    public void on502(String error);

    public void onBlockedUser(String error);

    public void notRegister(String error);
    public void IncorrectCode(String error);


    public void LimitedIP(String error);
    public void LimitedDevice(String error);



}
