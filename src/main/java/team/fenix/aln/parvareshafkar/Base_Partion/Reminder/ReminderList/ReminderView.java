/*
 * Callbacks a list presenter uses to report its loading state, failures and a successful
 * Ser_Carets response to its screen.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Reminder.ReminderList;

import team.fenix.aln.parvareshafkar.Base_Partion.Main.Model.Ser_Carets;

public interface ReminderView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Carets call);

    void Response(Ser_Carets value);
}
