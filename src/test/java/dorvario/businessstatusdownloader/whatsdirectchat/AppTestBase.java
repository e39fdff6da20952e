/*
 * Gives each UI test a fresh device. Before every test it sets an ANDROID_ID, finds the external
 * storage root and zeroes the static ad counter. Helpers then start the main activity with storage
 * already granted, click views, launch other activities from intents, and read back toasts and
 * started intents. Every action is followed by idle, so work posted to the main looper finishes
 * before assertions run. A small media provider and a file maker let tests put pictures, videos
 * and other files where the app looks for them.
 */
package dorvario.businessstatusdownloader.whatsdirectchat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.widget.Toolbar;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ads.AdsManager;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeMainActivity;

/** Starts the app as the phone does and drives it as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;
    protected File storage;
    protected OveeMainActivity activity;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "4f2a9c1e7b3d5a60");
        storage = Environment.getExternalStorageDirectory();
        // The counter is static, so without this reset the ad taps from one test would carry into
        // the next.
        AdsManager.shownCount = 0;
    }

    protected void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    protected OveeMainActivity start() {
        // Granted first, so the activity finds the permissions already held and does not stop to
        // ask for them.
        grantStorage();
        activity = Robolectric.buildActivity(OveeMainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs everything queued on the main looper, such as posted runnables and committed fragment
     * transactions, so the screen is settled before the caller looks at it.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected Menu menu() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /**
     * Removes and returns the oldest activity start the app has made that no one has read yet; it
     * returns null once none are left.
     */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T launched = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return launched;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Plays the phone's media provider, which MediaStore.Images.Media.insertImage writes to. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Ids handed out by insert: 1 for the first insert, 2 for the next, and so on.
         */
        private int inserted;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, ++inserted);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // An item with id 3 maps to media-3 in the cache folder, so writing through one opened
            // descriptor and later reading through another reach the same bytes.
            File file = new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }

    protected static void provideMedia() {
        // Registering under MediaStore's authority routes the app's MediaStore inserts and file
        // opens to this provider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    /** Makes a file under external storage: a real picture for .jpg and .gif, bytes otherwise. */
    protected File file(String path) throws IOException {
        File file = new File(storage, path);
        // Creates missing folders such as WhatsApp/Media/.Statuses first.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (path.endsWith(".jpg") || path.endsWith(".gif")) {
                // Both extensions get the same 8x8 PNG-encoded bitmap, which image decoding
                // accepts whatever the file name says.
                Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
                picture.eraseColor(0xFF3F51B5);
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                // Other files hold their own path as text, so each one's bytes differ.
                out.write(path.getBytes());
            }
        }
        return file;
    }
}
