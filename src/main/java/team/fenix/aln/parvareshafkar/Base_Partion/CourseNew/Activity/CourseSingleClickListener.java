package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity;

import android.view.View;

/**
 * One listener class serves two activity handlers, chosen by kind when it is built.
 */
public final class CourseSingleClickListener implements View.OnClickListener {
    public CourseSingleClickListener(Act_Course_Single_New act_Course_Single_New, int i) {
        this.kind = i;
        this.activity = act_Course_Single_New;
    }

    // Selects which activity handler this listener forwards to
    public final int kind;
    public final Act_Course_Single_New activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Act_Course_Single_New act_Course_Single_New = this.activity;
        // Only kind 0 goes to onLoginClick; every other value, negative ones too, goes to
        // onDialogCancel.
        switch (i) {
            case 0:
                Act_Course_Single_New.onLoginClick(act_Course_Single_New, view);
                return;
            default:
                Act_Course_Single_New.onDialogCancel(act_Course_Single_New, view);
                return;
        }
    }
}
