/*
 * Forwards NestedScrollView scroll changes to a static Act_BookDetails handler chosen by the
 * action code set at construction: 0 calls loadMoreBookmarks, and any other value calls
 * loadMoreBookFiles. The view and all four scroll coordinates pass through unchanged, with the
 * stored activity as the first argument.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Books.Details.Activity;

import androidx.core.widget.NestedScrollView;

public final class ScrollDispatchListener implements NestedScrollView.OnScrollChangeListener {
    public final int action;
    public final Act_BookDetails target;

    public ScrollDispatchListener(Act_BookDetails target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (action) {
            case 0:
                Act_BookDetails.loadMoreBookmarks(target, v, scrollX, scrollY, oldScrollX, oldScrollY);
                break;
            default:
                Act_BookDetails.loadMoreBookFiles(target, v, scrollX, scrollY, oldScrollX, oldScrollY);
                break;
        }
    }
}
