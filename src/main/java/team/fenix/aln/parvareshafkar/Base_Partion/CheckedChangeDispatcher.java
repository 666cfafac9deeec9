/*
 * Lets one listener class stand in for three different checkbox handlers. The constructor stores
 * an activity and a kind, and each change is passed to a static handler together with the button
 * and its new state.
 */
package team.fenix.aln.parvareshafkar.Base_Partion;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.ticket.Act_Ticket_Rules;
import team.fenix.aln.parvareshafkar.Base_Partion.Practice.Act_Show_Practice;

// Routes checked-change events to one of three activity handlers, chosen by kind.
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The stored activity must match kind: 0 needs Act_Setting, 1 needs Act_Ticket_Rules, and
        // any other value needs Act_Show_Practice. A mismatch throws ClassCastException on the
        // first change, not at construction.
        switch (kind) {
            case 0:
                Act_Setting.onSdStorageChecked((Act_Setting) target, button, isChecked);
                break;
            case 1:
                Act_Ticket_Rules.onAcceptRulesChecked((Act_Ticket_Rules) target, button, isChecked);
                break;
            default:
                Act_Show_Practice.handleDisableChanged((Act_Show_Practice) target, button, isChecked);
                break;
        }
    }
}
