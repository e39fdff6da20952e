package android.support.v4.view;

import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's ViewPager: shows one page, the adapter's fragment for the
 * current item.
 */
public class ViewPager extends FrameLayout {
    public FragmentPagerAdapter adapter;
    public int currentItem;
    public final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        adapter.showPage(this, 0);
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here; the library's ViewPager clamps them to the first or
        // last page.
        if (item == currentItem || item < 0 || item >= adapter.getCount()) {
            return;
        }
        currentItem = item;
        adapter.showPage(this, item);
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
