package team.fenix.aln.parvareshafkar.Component.RtlViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the right-to-left screens; pages keep the adapter's order.
 */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
