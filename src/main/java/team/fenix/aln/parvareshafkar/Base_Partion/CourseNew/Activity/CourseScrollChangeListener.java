package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity;

import androidx.core.widget.NestedScrollView;

/**
 * One scroll listener class serves two activity handlers, chosen by kind when it is built.
 */
public final class CourseScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public CourseScrollChangeListener(Act_Course_Single_New act_Course_Single_New, int i) {
        this.kind = i;
        this.activity = act_Course_Single_New;
    }

    // Selects which activity handler this listener forwards to
    public final int kind;
    public final Act_Course_Single_New activity;

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        int i5 = this.kind;
        Act_Course_Single_New act_Course_Single_New = this.activity;
        // Only kind 0 goes to onFavScrollBottom; every other value goes to onListScrollBottom.
        switch (i5) {
            case 0:
                Act_Course_Single_New.onFavScrollBottom(act_Course_Single_New, nestedScrollView, i, i2, i3, i4);
                return;
            default:
                Act_Course_Single_New.onListScrollBottom(act_Course_Single_New, nestedScrollView, i, i2, i3, i4);
                return;
        }
    }
}
