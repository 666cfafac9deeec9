/*
 * Callbacks the presenter uses for the settings screen: the Data group covers loading the list and
 * the Done group covers submitting edits, each with success, transport-failure, server-failure and
 * waiting-state methods.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.Activity;

import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.model.Ser_Change_Push;
import team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.model.Ser_Push;

public interface SettingPushView
{
    void Response(Ser_Push notif_train);
    void onFailureData(String message);
    void onServerFailureData(Ser_Push notif_train);
    void showWaitData();
    void removeWaitData();

    void Submit(Ser_Change_Push save);
    void onFailureDone(String message);
    void onServerFailureDone(Ser_Change_Push save);
    void showWaitDone();
    void removeWaitDone();
}
