/*
 * Checks the app's ads and its database listener through the UI. Media taps count toward
 * interstitial ads, and the status screen fills its banner. Starting the app registers a value
 * listener on a database node named for the device.
 */
package dorvario.businessstatusdownloader.whatsdirectchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;

import org.junit.Test;

import java.util.List;

import app.ads.AdsManager;

public class AdsAndDatabaseTest extends AppTestBase {

    /**
     * Each button opens a screen and back returns home, with idle after each so the pair settles;
     * one call therefore counts as one media tap per button.
     */
    private void tapMediaButtons(int... buttons) {
        for (int button : buttons) {
            click(button);
            activity.onBackPressed();
            idle();
        }
    }

    @Test
    public void thirdMediaTapShowsTheFacebookInterstitial() {
        start();
        tapMediaButtons(R.id.whatsAppStatus, R.id.download_btn);
        assertTrue(AdsManager.facebookInterstitial.isAdLoaded());
        // On the third tap the loaded Facebook ad is used up and gets a listener, while the AdMob
        // ad stays loaded.
        tapMediaButtons(R.id.gbStatus);
        assertFalse(AdsManager.facebookInterstitial.isAdLoaded());
        assertNotNull(AdsManager.facebookInterstitial.listener);
        assertTrue(AdsManager.admobInterstitial.isLoaded());
    }

    @Test
    public void admobInterstitialShowsWhenFacebookHasNone() {
        start();
        // With no Facebook ad ready, the third tap has to fall back to the AdMob one.
        AdsManager.facebookInterstitial.loaded = false;
        tapMediaButtons(R.id.businessStatus, R.id.businessStatus, R.id.businessStatus);
        assertFalse(AdsManager.admobInterstitial.isLoaded());
        assertNotNull(AdsManager.admobInterstitial.listener);
    }

    @Test
    public void statusScreenLoadsItsBanner() {
        start();
        click(R.id.whatsAppStatus);
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        assertTrue(((AdView) banner.getChildAt(0)).loaded);
    }

    @Test
    public void startListensOnTheDeviceNode() {
        start();
        // The last path segment is the same ANDROID_ID that device() stores.
        String path = "whatsapp-status-download-2f8f4/4f2a9c1e7b3d5a60";
        List<ValueEventRegistration> recorded = ZombieEventManager.getInstance().recorded;
        // The newest recorded registration is the one that start() made.
        ValueEventRegistration registration = recorded.get(recorded.size() - 1);
        assertEquals(path, registration.spec.path.toString());
        assertTrue(FirebaseDatabase.getInstance().repo.registrations.contains(registration));
    }
}
