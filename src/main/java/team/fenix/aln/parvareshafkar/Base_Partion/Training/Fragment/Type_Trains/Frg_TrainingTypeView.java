/*
 * Callbacks the presenter uses for the course list: wait toggling, the parsed body on HTTP 200, a
 * message on transport errors, and the body on other codes. The _setwatch group mirrors this for a
 * Ser_Status_Change result.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Training.Fragment.Type_Trains;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Products_Single;
import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;

public interface Frg_TrainingTypeView {
    void removeWait();
    void showWait();

    void Response(Ser_Products_Single cls_course_Ser);
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Products_Single cls_course_Ser);

    void Response_setwatch(Ser_Status_Change cls_information_Ser);
    void onFailure_setwatch(String appErrorMessage);
    void onServerFailure_setwatch(Ser_Status_Change cls_information_Ser);
    void removeWait_setwatch();
    void showWait_setwatch();
}
