/*
 * Checks the screen the app first opens to. All eight home buttons show and the drawer is hidden.
 * Of the toolbar actions only back is visible, since nothing is selected.
 */
package dorvario.businessstatusdownloader.whatsdirectchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class MainScreenTest extends AppTestBase {

    @Test
    public void startShowsHomeButtonsAndHidesSelectionActions() {
        start();
        for (int id : new int[]{R.id.whatsAppStatus, R.id.businessStatus, R.id.gbStatus, R.id.download_btn,
                R.id.sendToUnsavedNum, R.id.whatsappweb_btn, R.id.rate_us_btn, R.id.share_btnnn}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());
        // Back is the one action shown outside selection mode.
        assertTrue(menu().findItem(R.id.action_back).isVisible());
        assertFalse(menu().findItem(R.id.action_download).isVisible());
        assertFalse(menu().findItem(R.id.action_delete).isVisible());
        assertFalse(menu().findItem(R.id.action_share).isVisible());
    }
}
