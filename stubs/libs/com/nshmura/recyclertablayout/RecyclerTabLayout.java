// Stand-in for com.nshmura:recyclertablayout (RecyclerTabLayout): a horizontal RecyclerView tab strip that follows its ViewPager and underlines the current tab.
package com.nshmura.recyclertablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class RecyclerTabLayout extends RecyclerView {
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private Adapter<?> adapter;

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        indicatorPaint.setColor(found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : 0xFF888888);
    }

    /** Shows the adapter's tabs and keeps the selected tab in step with the adapter's pager. */
    public void setUpWithAdapter(final Adapter<?> adapter) {
        this.adapter = adapter;
        final ViewPager viewPager = adapter.getViewPager();
        adapter.setCurrentIndicatorPosition(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.setCurrentIndicatorPosition(position);
                adapter.notifyDataSetChanged();
                smoothScrollToPosition(position);
            }
        });
        setAdapter(adapter);
        scrollToPosition(viewPager.getCurrentItem());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null) return;
        ViewHolder holder = findViewHolderForAdapterPosition(adapter.getCurrentIndicatorPosition());
        if (holder == null) return;
        View tab = holder.itemView;
        canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
    }

    public abstract static class Adapter<T extends ViewHolder> extends RecyclerView.Adapter<T> {
        protected ViewPager mViewPager;
        protected int mIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public void setCurrentIndicatorPosition(int indicatorPosition) {
            mIndicatorPosition = indicatorPosition;
        }

        public int getCurrentIndicatorPosition() {
            return mIndicatorPosition;
        }
    }
}
