/*
 * Callbacks for the list request: showWait first, removeWait on any result, then at most one of
 * the other three.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Practice.All_Practice;

import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Model.Ser_PracticeList;

public interface All_PracticeView {

    void showWait();

    void removeWait();

    void onFailure(String t);

    void Response(Ser_PracticeList Response);

    void onServerFailure(Ser_PracticeList Response);
}
