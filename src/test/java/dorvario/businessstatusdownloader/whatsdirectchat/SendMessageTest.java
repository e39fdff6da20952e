/*
 * Runs the unsaved-number send flow end to end under Robolectric: each test fakes which WhatsApp
 * packages are installed, fills the number, taps send, then inspects the intent that was started,
 * the latest dialog or the last toast. Together the tests fix the link shape, the calling code put
 * in front of the number, which package the chat intent targets, and the store-page fallback.
 */
package dorvario.businessstatusdownloader.whatsdirectchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

public class SendMessageTest extends AppTestBase {

    /**
     * Registers bare PackageInfo entries with Robolectric's package manager, so only the package
     * names exist as far as the app can tell.
     */
    private void install(String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    private void send(String number) {
        start();
        click(R.id.sendToUnsavedNum);
        ((EditText) activity.findViewById(R.id.txtPhoneNumber)).setText(number);
        click(R.id.btnSend);
    }

    @Test
    public void withBothAppsTheDialogOpensTheChosenOne() {
        install("com.whatsapp", "com.whatsapp.w4b");
        // Spaces and a leading zero: the expected link shows both stripped and calling code 1
        // prepended, so 07712345 becomes 17712345.
        send(" 07712345 ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With both packages present a chooser dialog appears; tapping its business row must
        // target the w4b package and close the dialog.
        dialog.findViewById(R.id.tvBusiness).performClick();
        Intent chat = nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/17712345?text=", chat.getDataString());
        assertEquals("com.whatsapp.w4b", chat.getPackage());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withOneAppTheLinkOpensDirectly() {
        install("com.whatsapp");
        send("7712345");
        Intent chat = nextStarted();
        assertEquals("https://wa.me/17712345?text=", chat.getDataString());
        // One installed app gives no chooser and no package on the intent.
        assertNull(chat.getPackage());
    }

    @Test
    public void withNoAppBothStorePagesOpen() {
        send("7712345");
        assertEquals("WhatsApp not Installed", toast());
        // Compared as sets so the test does not depend on which store intent is started first.
        assertEquals(new HashSet<>(Arrays.asList("market://details?id=com.whatsapp",
                "market://details?id=com.whatsapp.w4b")),
                new HashSet<>(Arrays.asList(nextStarted().getDataString(), nextStarted().getDataString())));
    }

    @Test
    public void blankNumberIsRefused() {
        send("   ");
        assertEquals("Enter the phone number please ", toast());
        assertNull(nextStarted());
    }

    @Test
    public void pickedCountryGivesItsCallingCode() {
        install("com.whatsapp");
        start();
        click(R.id.sendToUnsavedNum);
        click(R.id.ccp);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] countries = shadowOf(picker).getItems();
        // Matches the row by the JVM's display name for GB plus its code, so the lookup follows
        // the default locale.
        int uk = Arrays.asList(countries).indexOf(new java.util.Locale("", "GB").getDisplayCountry() + " +44");
        shadowOf(picker).clickOnItem(uk);
        ((EditText) activity.findViewById(R.id.txtPhoneNumber)).setText("07700900123");
        click(R.id.btnSend);
        // 07700900123 loses its leading zero and gains 44, giving 447700900123.
        assertEquals("https://wa.me/447700900123?text=", nextStarted().getDataString());
    }
}
