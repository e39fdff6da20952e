/*
 * Exercises the settings screen, the defaults the app writes on start, and the service that posts
 * a notification for new WhatsApp statuses, all under Robolectric. Rows are reached by position,
 * so the tests depend on the order switch, clear cache, privacy policy. State is read back through
 * the MyPref and default preference files, the static SettingsFragment.notificationEnabled flag,
 * Robolectric's started and stopped service queues and the notification manager shadow.
 */
package dorvario.businessstatusdownloader.whatsdirectchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;

import app.status.ui.SettingsFragment;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeMainActivity;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.SettingsActivity;

public class SettingsTest extends AppTestBase {
    /**
     * Kept so a test can destroy the settings activity and check what its teardown writes.
     */
    private ActivityController<SettingsActivity> settings;

    private ListView openSettings() {
        settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        idle();
        // Takes the first child of the content view as the list; this holds only while the
        // settings screen puts its ListView there.
        return (ListView) ((ViewGroup) settings.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void tapRow(ListView list, int position) {
        // Builds the row through the adapter and passes position as both position and id to the
        // item click listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private Notification posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification("test tilte", 1);
    }

    @Test
    public void notificationSwitchStopsAndStartsTheService() {
        start();
        ListView list = openSettings();
        // Drops services started while the app started, so the queues below hold only what the
        // taps cause.
        shadowOf(app).clearStartedServices();
        tapRow(list, 0);
        assertFalse(SettingsFragment.notificationEnabled);
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(prefs("MyPref").getBoolean("switch", true));
        // Turning the switch off must write switch=false and flag=1 to MyPref; the second tap
        // turns it on and starts the service again.
        assertEquals(1, prefs("MyPref").getInt("flag", -1));
        tapRow(list, 0);
        assertTrue(SettingsFragment.notificationEnabled);
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(prefs("MyPref").getBoolean("switch", false));
        settings.destroy();
        // Destroying the settings activity must reset flag to -1; the default of 0 proves the
        // value was written.
        assertEquals(-1, prefs("MyPref").getInt("flag", 0));
    }

    @Test
    public void clearCacheDeletesTheCacheFolder() throws Exception {
        File cached = new File(app.getCacheDir(), "thumbs/a.bin");
        cached.getParentFile().mkdirs();
        cached.createNewFile();
        // Row 1 is clear cache; the nested file shows the whole folder tree must go, not only
        // top-level files.
        tapRow(openSettings(), 1);
        assertEquals("Cache Cleared Success", toast());
        assertFalse(cached.exists());
    }

    @Test
    public void privacyPolicyOpensItsPage() {
        tapRow(openSettings(), 2);
        Intent page = nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://policy.example/privacy-policy.html", page.getDataString());
    }

    @Test
    public void startWritesDefaultsOnceAndStartsTheServiceUntilFirstDestroy() {
        ActivityController<OveeMainActivity> first = Robolectric.buildActivity(OveeMainActivity.class);
        // Granted between building and setup, so the permission is already in place when the
        // activity is created.
        grantStorage();
        first.setup();
        SharedPreferences defaults = prefs(app.getPackageName() + "_preferences");
        assertTrue(defaults.getBoolean("notification_switch", false));
        assertNotNull(shadowOf(app).getNextStartedService());
        // Removing the key after the first run shows the second start writes no defaults again,
        // and the empty started-service queue shows it starts no service once an activity has been
        // destroyed.
        defaults.edit().remove("notification_switch").commit();
        first.destroy();
        start();
        assertFalse(defaults.contains("notification_switch"));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void startFollowsTheSwitchAfterItChanged() {
        // With firstTime set to true in MyPref, start must follow the switch the tap turned off:
        // stop the service, start none and leave flag at -1.
        prefs("MyPref").edit().putBoolean("firstTime", true).commit();
        tapRow(openSettings(), 0);
        start();
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(-1, prefs("MyPref").getInt("flag", 0));
    }

    @Test
    public void serviceNotifiesNewStatusesOnly() throws Exception {
        // A status file exists before create, so creating the service alone must post the first
        // notification.
        file("WhatsApp/Media/.Statuses/a.jpg");
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
        Notification first = posted();
        assertEquals(app.getString(R.string.app_name), first.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New WhatsApp Status Available!", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("my_channel_01", first.getChannelId());
        assertEquals(R.drawable.ic_statusdownloadapp, first.getSmallIcon().getResId());

        // A rescan with no new file must not repost: the same Notification object stays the latest
        // under that tag and id.
        service.get().loadWhatsAppStatuses();
        assertSame(first, posted());

        service.startCommand(0, 1);
        service.startCommand(0, 2);
        file("WhatsApp/Media/.Statuses/b.mp4");
        // Polls every 100 ms for up to 8 seconds until a different notification appears, so the
        // service's own periodic scan must find b.mp4 within that window.
        long end = System.currentTimeMillis() + 8000;
        while (posted() == first && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertNotSame(first, posted());
        service.destroy();
        // The .mp4 is expected in whatsAppVideos, so the scan files videos there.
        assertTrue(service.get().whatsAppVideos.contains(new File(storage, "WhatsApp/Media/.Statuses/b.mp4")));

        // a second start left no scan running after destroy
        Notification last = posted();
        file("WhatsApp/Media/.Statuses/c.jpg");
        // The 5.5-second wait must outlast the service's scan interval for the unchanged
        // notification to prove anything.
        Thread.sleep(5500);
        assertSame(last, posted());
    }
}
