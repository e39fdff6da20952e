package app.gallery;

import a.b.h.a.FragmentManager;
import a.b.h.a.FragmentPagerAdapter;
import a.b.h.a.f_2;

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
    public f_2 getItem(int position) {
        return position == 0 ? new ImageListFragment() : new VideoFragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
