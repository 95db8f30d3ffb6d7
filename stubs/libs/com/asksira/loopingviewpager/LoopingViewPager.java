// Stand-in for the LoopingViewPager library, written for this project: only the members the app calls.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager over a LoopingPagerAdapter. With an infinite adapter, settling on a copy at either
 * end jumps to the real item, so swiping goes round the list. Indicator callbacks report list
 * positions.
 */
public class LoopingViewPager extends ViewPager {
    public interface IndicatorPageChangeListener {
        void onIndicatorProgress(int selectingPosition, float progress);

        void onIndicatorPageChange(int newIndicatorPosition);
    }

    private IndicatorPageChangeListener indicatorPageChangeListener;

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LoopingPagerAdapter<?> adapter = loopingAdapter();
                if (indicatorPageChangeListener == null || adapter == null || adapter.getListCount() == 0) return;
                // position is the page on the left; moving right selects the next page.
                boolean towardsNext = position == getCurrentItem();
                int selecting = towardsNext && positionOffset > 0 ? position + 1 : position;
                float progress = towardsNext ? positionOffset : 1 - positionOffset;
                if (selecting >= adapter.getCount()) return;
                indicatorPageChangeListener.onIndicatorProgress(adapter.getListPosition(selecting), positionOffset == 0 ? 1 : progress);
            }

            @Override
            public void onPageSelected(int position) {
                LoopingPagerAdapter<?> adapter = loopingAdapter();
                if (indicatorPageChangeListener != null && adapter != null) {
                    indicatorPageChangeListener.onIndicatorPageChange(adapter.getListPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LoopingPagerAdapter<?> adapter = loopingAdapter();
                if (state != SCROLL_STATE_IDLE || adapter == null || !adapter.loops()) return;
                if (getCurrentItem() == 0) setCurrentItem(adapter.getListCount(), false);
                else if (getCurrentItem() == adapter.getCount() - 1) setCurrentItem(1, false);
            }
        });
    }

    public void setIndicatorPageChangeListener(IndicatorPageChangeListener listener) {
        this.indicatorPageChangeListener = listener;
    }

    /** The number of items in the list, without the copies an infinite adapter adds. */
    public int getIndicatorCount() {
        LoopingPagerAdapter<?> adapter = loopingAdapter();
        return adapter == null ? 0 : adapter.getListCount();
    }

    private LoopingPagerAdapter<?> loopingAdapter() {
        return getAdapter() instanceof LoopingPagerAdapter ? (LoopingPagerAdapter<?>) getAdapter() : null;
    }
}
