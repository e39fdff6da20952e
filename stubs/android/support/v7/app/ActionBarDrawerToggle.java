package android.support.v7.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

/**
 * Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation button opens
 * and closes the drawer, and the indicator follows the drawer's state.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout mDrawerLayout;
    public final DrawerArrowDrawable mSlider;
    public boolean mDrawerIndicatorEnabled = true;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;
    public final Delegate mActivityImpl;

    public ActionBarDrawerToggle(Activity activity, final DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        mDrawerLayout = drawer;
        mSlider = new DrawerArrowDrawable(activity);
        mOpenDrawerContentDescRes = openRes;
        mCloseDrawerContentDescRes = closeRes;
        mActivityImpl = new Delegate(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDrawerIndicatorEnabled is not checked here; the library toggles the drawer only
                // while it is true.
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** Sets the indicator's position: 0 closed, 1 open. */
    public void setPosition(float position) {
        mSlider.setLevel((int) (position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0F);
        // Sets icon and description whatever mDrawerIndicatorEnabled is; the library sets only the
        // description, and only while that flag is true.
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0F);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }

    /** Shows the indicator as the toolbar's navigation icon. */
    public static class Delegate {
        public final Toolbar toolbar;

        public Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the toolbar shows a navigation button. */
        public boolean isNavigationVisible() {
            return toolbar != null;
        }

        public void setActionBarUpIndicator(Drawable indicator, int contentDescription) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }
}
