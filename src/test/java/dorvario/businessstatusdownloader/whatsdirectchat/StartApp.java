/*
 * Boots the main activity once with native graphics, creates and starts by hand the service the
 * activity asked for, lets the main looper run, then renders the window and walks its view tree.
 * It asserts nothing; its output is the picture and the printed list of texts.
 */
package dorvario.businessstatusdownloader.whatsdirectchat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeMainActivity;

/**
 * Starts the app as the phone would: the host's part only. Saves target/screen.png and prints the
 * texts on the screen. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fixed Android ID is set before the activity is created, so anything reading it during
        // startup gets a value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "4f2a9c1e7b3d5a60");
        // Storage permissions are granted up front, so the activity already holds them during
        // setup.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OveeMainActivity activity = Robolectric.buildActivity(OveeMainActivity.class).setup().get();
        // Robolectric only records startService calls, so the service is built from the recorded
        // intent; null means the activity started none.
        Intent started = shadowOf(app).getNextStartedService();
        ServiceController<MyService> service = null;
        if (started != null) {
            service = Robolectric.buildService(MyService.class, started).create().startCommand(0, 1);
        }
        // Runs queued main-thread work so the views show what setup and the service posted before
        // drawing.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; createBitmap throws if either side is zero.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png; texts shown:");
        printTexts(screen);
        if (service != null) {
            service.destroy();
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view prunes its whole subtree, even children that are themselves
        // VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; buttons and edit fields print too, being TextView subclasses.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
