package a.b.i.a;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

import a.b.i.e.a.d_2;

/**
 * Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation button opens
 * and closes the drawer, and the indicator follows the drawer's state.
 */
public class c_2 implements DrawerLayout.DrawerListener {
    public final DrawerLayout b;
    public final d_2 c;
    public boolean e = true;
    public final int f;
    public final int g;
    public boolean i;
    public final Delegate a_5;

    public c_2(Activity activity, final DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        b = drawer;
        c = new d_2(activity);
        f = openRes;
        g = closeRes;
        a_5 = new Delegate(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.e(Gravity.START)) {
                    drawer.a(Gravity.START);
                } else {
                    drawer.open(Gravity.START);
                }
            }
        });
    }

    /** Sets the indicator's position: 0 closed, 1 open. */
    public void a(float position) {
        c.setLevel((int) (position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        a(1.0F);
        a_5.a(c, g);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        a(0.0F);
        a_5.a(c, f);
    }

    /** Shows the indicator as the toolbar's navigation icon. */
    public static class Delegate {
        public final Toolbar toolbar;

        public Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the toolbar shows a navigation button. */
        public boolean a() {
            return toolbar != null;
        }

        public void a(d_2 indicator, int contentDescription) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }
}
