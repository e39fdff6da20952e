package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the design library's TabLayout: a row of the TabItems declared in it; a tap selects
 * a tab.
 */
public class TabLayout extends LinearLayout {
    public final List<OnTabSelectedListener> listeners = new ArrayList<>();
    public int selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getTabCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
        }
        getChildAt(0).setSelected(true);
    }

    public int getTabCount() {
        return getChildCount();
    }

    public void select(int position) {
        // Tapping the selected tab does nothing here; the library calls onTabReselected on its
        // listeners.
        if (position == selected) {
            return;
        }
        getChildAt(selected).setSelected(false);
        getChildAt(position).setSelected(true);
        selected = position;
        for (OnTabSelectedListener listener : listeners) {
            listener.onTabSelected(position);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public interface OnTabSelectedListener {
        /**
         * Takes only a position; the library's listener gets a Tab and also has unselected and
         * reselected callbacks.
         */
        void onTabSelected(int position);
    }

    /** Selects the tab of the page the pager shows. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        public final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            tabLayout.select(position);
        }
    }

    /** Shows the page of the selected tab. */
    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        public final ViewPager viewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(int position) {
            viewPager.setCurrentItem(position);
        }
    }
}
