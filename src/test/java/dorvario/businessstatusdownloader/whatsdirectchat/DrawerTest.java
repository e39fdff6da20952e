/*
 * Covers the navigation drawer and the home screen's link buttons. The toolbar's navigation button
 * opens the drawer, and each row starts its screen or intent and closes the drawer. Rate falls
 * back from the store app to the store's web page when nothing can open the store intent. The
 * tests also check the help list and the page the web screen loads.
 */
package dorvario.businessstatusdownloader.whatsdirectchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;

import app.status.ui.HomeFragment;
import app.status.ui.ImageListFragment;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeHelpActivity;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeWebViewActivity;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.SettingsActivity;

public class DrawerTest extends AppTestBase {
    /**
     * The store's web page for this package, used both by the Rate fallback and in the shared
     * text.
     */
    private static final String STORE_PAGE =
            "http://play.google.com/store/apps/details?id=dorvario.businessstatusdownloader.whatsdirectchat";

    /**
     * The navigation icon is the toolbar's ImageButton child, so every ImageButton child is
     * clicked.
     */
    static void pressNavigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Opens the drawer, clicks each row whose text equals the given one, then checks that the
     * drawer has closed.
     */
    private void choose(String row) {
        pressNavigationButton(activity.findViewById(R.id.toolbar));
        ViewGroup rows = activity.findViewById(R.id.nav_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // contentEquals compares against the row's CharSequence text directly, so styled text
            // still matches.
            if (row.contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        idle();
        // Every row choice must close the drawer, whatever else it starts.
        assertFalse(rows.isShown());
    }

    @Test
    public void navigationButtonOpensDrawerAndBackClosesIt() {
        start();
        View drawer = activity.findViewById(R.id.nav_view);
        pressNavigationButton(activity.findViewById(R.id.toolbar));
        assertTrue(drawer.isShown());
        activity.onBackPressed();
        assertFalse(drawer.isShown());
    }

    @Test
    public void homeClearsTheSelectionAndShowsHome() throws Exception {
        file("WhatsApp/Media/.Statuses/a.jpg");
        start();
        click(R.id.whatsAppStatus);
        // A long press selects the picture, putting the toolbar into selection mode before Home is
        // chosen.
        ImageListFragment.gridView.getOnItemLongClickListener().onItemLongClick(ImageListFragment.gridView,
                ImageListFragment.gridView.getAdapter().getView(0, null, ImageListFragment.gridView), 0, 0);
        idle();
        choose("Home");
        assertTrue(activity.findViewById(R.id.whatsAppStatus).isShown());
        assertTrue(HomeFragment.selectedItems.isEmpty());
        assertFalse(menu().findItem(R.id.action_download).isVisible());
        assertFalse(menu().findItem(R.id.action_share).isVisible());
    }

    @Test
    public void settingsAndHelpOpenTheirScreens() {
        start();
        choose("Settings");
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        choose("Help");
        assertEquals(OveeHelpActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A phone with no store app: only a browser opens the store's web page. */
    private void noStoreButABrowser() {
        // With this on, starting an intent that nothing resolves throws instead of succeeding, so
        // the store intent fails.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page intent has a handler, so the app must fall back to it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
    }

    @Test
    public void rateOpensTheStoreOrItsWebPage() {
        start();
        choose("Rate");
        Intent market = nextStarted();
        // With a store app available, the first start is the market URI for this package.
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
        // These flags are the only ones set on the store intent.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT, market.getFlags());

        noStoreButABrowser();
        choose("Rate");
        assertEquals(STORE_PAGE, nextStarted().getDataString());
    }

    @Test
    public void shareSendsTheStoreLink() {
        start();
        choose("Share");
        Intent send = nextStarted();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Hey check out my app at: " + STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeRateAndShareButtonsDoTheSame() {
        start();
        click(R.id.share_btnnn);
        assertEquals("Hey check out my app at: " + STORE_PAGE, nextStarted().getStringExtra(Intent.EXTRA_TEXT));
        click(R.id.rate_us_btn);
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());
        // Only the store intent was started, showing that no fallback runs when it succeeds.
        assertNull(nextStarted());
        // Second pass without a store app: the button falls back just like the drawer row.
        noStoreButABrowser();
        click(R.id.rate_us_btn);
        assertEquals(STORE_PAGE, nextStarted().getDataString());
    }

    @Test
    public void helpListsTopicsAndCloses() {
        OveeHelpActivity help = launch(OveeHelpActivity.class, new Intent());
        Toolbar toolbar = help.findViewById(R.id.toolbar);
        assertEquals("Help", toolbar.getTitle().toString());
        ListView topics = help.findViewById(R.id.lvHelp);
        // Five topics; the third is titled Delete Status, with its second line in gray.
        assertEquals(5, topics.getAdapter().getCount());
        View row = topics.getAdapter().getView(2, null, topics);
        assertEquals("Delete Status", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals(Color.GRAY, ((TextView) row.findViewById(android.R.id.text2)).getCurrentTextColor());
        // The help toolbar's navigation button closes the help screen.
        pressNavigationButton(toolbar);
        assertTrue(help.isFinishing());
    }

    @Test
    public void webButtonOpensTheWebScreen() {
        start();
        click(R.id.whatsappweb_btn);
        Intent web = nextStarted();
        assertEquals(OveeWebViewActivity.class.getName(), web.getComponent().getClassName());
        OveeWebViewActivity shown = launch(OveeWebViewActivity.class, web);
        // The web screen loads a fixed privacy page into its web view.
        assertEquals("https://privacy.example/privacy-policy.html",
                shadowOf((WebView) shown.findViewById(R.id.webview123)).getLastLoadedUrl());
    }
}
