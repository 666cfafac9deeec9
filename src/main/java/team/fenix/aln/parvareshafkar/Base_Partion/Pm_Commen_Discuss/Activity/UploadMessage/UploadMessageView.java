/*
 * Callbacks UploadMessagePresenter uses to show waits, upload progress, results and failures.
 * Methods ending in _upload serve the file request, and the others serve message creation.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;

public interface UploadMessageView {
    void Create_Message(Ser_Message_Store mSer_pm_post_store_addComent);
    void Upload_Message(Ser_Upload_File mSer_pm_post_store_addComent);


    void onFailure(String message);
    void onFailure_upload(String message);

    void onServerFailure(Ser_Message_Store mSer_perm_roles);
    void onServerFailure_upload(Ser_Upload_File mSer_perm_roles);
    void removeWait();
    void removeWait_upload();

    void showWait();
    void showWait_percent(int percentage);
    void showWait_upload();

    void onFinish();
}
