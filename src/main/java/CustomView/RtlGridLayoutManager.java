package CustomView;

import android.content.Context;

import team.fenix.aln.parvareshafkar.Component.Global;

/**
 * The grid laid out right to left, under the name some screens import; it is Global's.
 */
public class RtlGridLayoutManager extends Global.RtlGridLayoutManager {

    public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
