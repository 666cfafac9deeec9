/*
 * Forwards a view click, together with the stored activity, to one of two static handlers on
 * Act_Course_Single_New, chosen by kind.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity;

import android.view.View;

public final class CourseSingleClickListener implements View.OnClickListener {
    public CourseSingleClickListener(Act_Course_Single_New activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Selects which activity handler this listener forwards to
    public final int kind;
    public final Act_Course_Single_New activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls onLoginClick, and any other value calls onDialogCancel.
        switch (this.kind) {
            case 0:
                Act_Course_Single_New.onLoginClick(this.activity, view);
                return;
            default:
                Act_Course_Single_New.onDialogCancel(this.activity, view);
                return;
        }
    }
}
