/*
 * Shrinks and shifts ViewPager pages by how far each page's center sits from the pager's center,
 * so the centered page is largest and drawn on top.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.PlayFile.Adapter;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class CarouselEffectTransformer implements ViewPager.PageTransformer {
    private int maxTranslateOffsetX;
    private ViewPager viewPager;

    public CarouselEffectTransformer(Context context) {
        // 180 dp in pixels, e.g. 360 at density 2; adding 0.5 before the cast rounds to nearest.
        this.maxTranslateOffsetX = dp2px(context, 180);
    }

    private int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void transformPage(View page, float position) {
        if (viewPager == null) {
            viewPager = (ViewPager) page.getParent();
        }

        int leftInScreen = page.getLeft() - viewPager.getScrollX();
        int centerXInViewPager = leftInScreen + page.getMeasuredWidth() / 2;
        int offsetX = centerXInViewPager - viewPager.getMeasuredWidth() / 2;
        // Offset comes from layout, not the position argument: a page one pager width to the right
        // gives 0.38, scale 0.62 and a shift of about -137 px at density 2, pulling it toward the
        // center; scale stays positive until about 2.6 widths away.
        float offsetRate = (float) offsetX * 0.38f / viewPager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs(offsetRate);
        if (scaleFactor > 0) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setTranslationX(-maxTranslateOffsetX * offsetRate);
        }

        ViewCompat.setElevation(page,scaleFactor);
    }


}
