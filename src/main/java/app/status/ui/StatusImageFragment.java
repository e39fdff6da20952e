/*
 * Tabbed screen that sets OveeMainActivity.currentScreen to 2, shows a banner ad and pages between
 * tabs. onCreateView builds the ad from the facebook_banner string, adds it to banner_container
 * and loads it. It then gives a TabsPagerAdapter the fragment manager and the tab count of the
 * inflated TabLayout.
 */
package app.status.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.gallery.TabsPagerAdapter;
import dorvario.businessstatusdownloader.whatsdirectchat.R;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeMainActivity;

public class StatusImageFragment extends Fragment {
    public ViewPager viewPager;

    public TabsPagerAdapter pagerAdapter;
    public AdView bannerAd;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_status, container, false);
        OveeMainActivity.currentScreen = 2;
        final TabLayout tabLayout = v.findViewById(R.id.tabs);
        bannerAd = new AdView(getActivity(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout container1 = v.findViewById(R.id.banner_container);
        container1.addView(bannerAd);
        bannerAd.loadAd();
       // The adapter is sized by however many tabs the TabLayout holds at this point.
       pagerAdapter = new TabsPagerAdapter(getFragmentManager(), tabLayout.getTabCount());
        viewPager = v.findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        // The two listeners link both ways: swiping the pager moves the selected tab, and
        // selecting a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        return v;
    }

}
