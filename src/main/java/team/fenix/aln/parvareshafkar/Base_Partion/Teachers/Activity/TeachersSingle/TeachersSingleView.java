/*
 * Callbacks for the single-teacher request: a show/remove pair around each request, then Responce
 * for a 200, onServerFailure for other non-401 codes, or onFailure with the error message.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Activity.TeachersSingle;

import team.fenix.aln.parvareshafkar.Base_Partion.Teachers.Model.Ser_Teacher_Single;

public interface
TeachersSingleView {
    void showWait();
    void removeWait();
    void onFailure(String message);
    void Responce(Ser_Teacher_Single Data);
    void onServerFailure(Ser_Teacher_Single error);
}
