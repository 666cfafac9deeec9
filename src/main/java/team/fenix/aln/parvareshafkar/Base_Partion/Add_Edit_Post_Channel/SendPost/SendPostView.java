/*
 * Defines the callbacks the presenter calls on the main thread, in three groups: loading one post,
 * submitting, and uploading. Each group has show and remove wait calls, a transport failure that
 * takes a message, a server failure that takes a possibly null body, and a success call.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.SendPost;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;
import team.fenix.aln.parvareshafkar.Base_Partion.Add_Edit_Post_Channel.Model.Ser_Single_Post;
import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;

public interface SendPostView {
        void showWait();

        void removeWait();

        void onFailure(String appErrorMessage);

        void onServerFailure(Ser_Single_Post databeanError);

        void Response(Ser_Single_Post dataBeans);

        void showWaitSubmit();

        void removeWaitSubmit();

        void onFailureSubmit(String appErrorMessage);

        void onServerFailureSubmit(Ser_Status_Change dataBeansError);

        void ResponseSubmit(Ser_Status_Change dataBeans);

        void showWait_percent(int percent);

        void showWait_upload();

        void removeWait_upload();

        void onFailure_upload(String appErrorMessage);

        void onServerFailure_upload(Ser_Upload_File dataBeansError);

        void Upload_Message(Ser_Upload_File dataBeans);

        void onFinish();

}
