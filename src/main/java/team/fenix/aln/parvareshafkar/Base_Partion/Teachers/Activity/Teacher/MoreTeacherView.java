/*
 * Callbacks the presenter uses to drive the teacher-list screen's wait state and to deliver page
 * results or errors.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.Teacher;

import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Teacher;

public interface MoreTeacherView {
    void showWait();

    void removeWait();

    void Responce(Ser_Teacher result);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Teacher result);
}
