/*
 * Adapts one NestedScrollView scroll callback to one of two static handlers on
 * Act_Course_Single_New. The integer kind, fixed at construction, picks the handler. All scroll
 * coordinates and the activity are passed through unchanged.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.CourseNew.Activity;

import androidx.core.widget.NestedScrollView;

public final class CourseScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public CourseScrollChangeListener(Act_Course_Single_New activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Selects which activity handler this listener forwards to
    public final int kind;
    public final Act_Course_Single_New activity;

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only 0 selects onFavScrollBottom, and every other kind value falls to
        // onListScrollBottom, so an unexpected kind never goes unhandled.
        switch (this.kind) {
            case 0:
                Act_Course_Single_New.onFavScrollBottom(this.activity, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            default:
                Act_Course_Single_New.onListScrollBottom(this.activity, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
        }
    }
}
