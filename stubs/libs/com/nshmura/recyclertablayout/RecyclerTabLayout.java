// Stand-in for com.nshmura:recyclertablayout (RecyclerTabLayout): a horizontal RecyclerView tab strip that follows its ViewPager (the tab adapters mark the current tab themselves).
package com.nshmura.recyclertablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class RecyclerTabLayout extends RecyclerView {
    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /** Shows the adapter's tabs and moves the current tab along with the adapter's pager. */
    public void setUpWithAdapter(final Adapter<?> adapter) {
        ViewPager viewPager = adapter.getViewPager();
        adapter.setCurrentIndicatorPosition(viewPager.getCurrentItem());
        // Only page selection is followed here: the library also tracks swipe offsets and draws
        // its own indicator line, while this strip draws none and jumps once a page is chosen.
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
