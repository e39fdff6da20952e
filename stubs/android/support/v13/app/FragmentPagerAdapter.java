package android.support.v13.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment pager adapter: a pager's pages are fragments, put in
 * the pager's container through the fragment manager.
 */
public abstract class FragmentPagerAdapter {
    public final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    /** Shows the page at position in the container, in place of the page shown before. */
    public void showPage(ViewGroup container, int position) {
        // A new fragment replaces the old on every call; the library detaches pages and reuses
        // them.
        fragmentManager.beginTransaction().replace(container.getId(), getItem(position)).commit();
    }
}
