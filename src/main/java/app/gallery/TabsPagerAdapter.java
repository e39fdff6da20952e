/*
 * Supplies the status screen's pager with its pages. Position 0 builds a fresh ImageListFragment
 * and every other position builds a VideoFragment. The page count is whatever number the caller
 * passed to the constructor.
 */
package app.gallery;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import app.status.ui.ImageListFragment;
import app.status.ui.VideoFragment;

/**
 * The status screen's pages: the images on the first tab, the videos on the second.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {
    public final int tabCount;

    public TabsPagerAdapter(FragmentManager fragmentManager, int tabCount) {
        super(fragmentManager);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new ImageListFragment() : new VideoFragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
