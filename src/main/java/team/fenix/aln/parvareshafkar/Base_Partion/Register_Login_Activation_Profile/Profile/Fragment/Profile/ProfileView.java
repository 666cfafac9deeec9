/*
 * Callbacks a profile screen implements for the presenter's three requests. Show, delete and
 * upload each have a begin-wait and end-wait pair, a failure that takes an exception message, a
 * server failure that takes the response body, and a success that takes the body. Upload also has
 * a percentage update.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import team.fenix.aln.parvareshafkar.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;

public interface ProfileView {

    void showWait_show();

    void removeWait_show();

    void onFailure_show(String message);

    void onServerFailure_show(Ser_User_Show response);

    void GetProfile_show(Ser_User_Show response);

    void showWait_delete();

    void removeWait_delete();

    void onFailure_delete(String message);

    void onServerFailure_delete(Ser_Delete_Image response);

    void GetProfile_delete(Ser_Delete_Image response);

    void showWait_upload();

    void removeWait_upload();

    void onFailure_upload(String message);

    void onServerFailure_upload(Ser_User_Upload_Image response);

    void GetProfile_upload(Ser_User_Upload_Image response);

    void showWait_percent(int percentage);

    /**
     * Interface fields are implicitly public, static and final, so these strings are shared
     * constants.
     */
    String INTENT_PAYMENT = "payment";
    String INTENT_DOWNLOAD = "download";
    String INTENT_QUESTION = "question";
}
