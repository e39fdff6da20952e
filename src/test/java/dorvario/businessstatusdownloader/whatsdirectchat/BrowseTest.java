/*
 * Walks the main browsing paths. Opening a status source lists its pictures and videos in two
 * tabbed grids, and an empty source shows the empty text instead. The downloads source rescans
 * storage on each visit. Tapping a grid item starts the detail screen, whose shown view and
 * buttons depend on the item's kind and source. The last test refuses storage permission and
 * checks that nothing is listed.
 */
package dorvario.businessstatusdownloader.whatsdirectchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.VideoView;

import com.github.clans.fab.FloatingActionMenu;

import org.junit.Test;
import java.io.File;
import org.robolectric.Robolectric;

import app.status.ui.HomeFragment;
import app.status.ui.ImageListFragment;
import app.status.ui.VideoFragment;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeDetailActivity;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeMainActivity;

public class BrowseTest extends AppTestBase {

    /**
     * Builds a fresh item view, clicks it as the grid would, and returns the activity start that
     * the click made.
     */
    private Intent tapItem(GridView grid, int position) {
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return nextStarted();
    }

    @Test
    public void statusFolderListsImagesAndVideosInTwoTabs() throws Exception {
        file("WhatsApp/Media/.Statuses/a.jpg");
        file("WhatsApp/Media/.Statuses/b.gif");
        file("WhatsApp/Media/.Statuses/c.mp4");
        // Two pictures, one video and one text file; the counts of 2 and 1 below show that the
        // text file lands in neither grid.
        file("WhatsApp/Media/.Statuses/d.txt");
        start();
        click(R.id.whatsAppStatus);

        assertEquals(2, ImageListFragment.gridView.getAdapter().getCount());
        assertTrue(ImageListFragment.gridView.isShown());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        tabs.getChildAt(1).performClick();
        idle();
        assertTrue(VideoFragment.gridView.isShown());
        assertFalse(ImageListFragment.gridView.isShown());
        assertEquals(1, VideoFragment.gridView.getAdapter().getCount());

        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(0);
        idle();
        // Moving the pager by hand must also move the tab selection back to the first tab.
        assertTrue(tabs.getChildAt(0).isSelected());
        assertFalse(tabs.getChildAt(1).isSelected());
        assertTrue(ImageListFragment.gridView.isShown());
    }

    @Test
    public void emptySourceShowsTheEmptyText() {
        start();
        click(R.id.businessStatus);
        // No files exist under the business folder, so the grid is hidden rather than shown empty.
        assertEquals(View.GONE, ImageListFragment.gridView.getVisibility());
        assertTrue(activity.findViewById(R.id.tvEmpty).isShown());
    }

    @Test
    public void downloadsAreRescannedAndOpenWithoutDownloadButton() throws Exception {
        start();
        // Made after start, so the listing below proves that the downloads button reads storage at
        // tap time rather than at launch.
        file("WSDownloader/saved.jpg");
        click(R.id.download_btn);
        // 4 is the downloads source; the detail intent's flag 2 below marks a downloaded item,
        // which gets delete but no download.
        assertEquals(4, HomeFragment.currentSource);
        assertEquals(1, ImageListFragment.gridView.getAdapter().getCount());

        Intent detail = tapItem(ImageListFragment.gridView, 0);
        assertEquals(2, detail.getIntExtra("flag", -1));
        OveeDetailActivity shown = launch(OveeDetailActivity.class, detail);
        ((FloatingActionMenu) shown.findViewById(R.id.ftb_main)).open(false);
        idle();
        assertFalse(shown.downloadButton.isShown());
        assertTrue(shown.deleteButton.isShown());
    }

    @Test
    public void gridTapShowsTheImage() throws Exception {
        file("GBWhatsApp/Media/.Statuses/a.jpg");
        start();
        click(R.id.gbStatus);
        Intent detail = tapItem(ImageListFragment.gridView, 0);
        // The image extra carries the tapped position, 0 here.
        assertEquals(0, detail.getIntExtra("image", -1));
        OveeDetailActivity shown = launch(OveeDetailActivity.class, detail);
        ImageView image = shown.findViewById(R.id.image);
        assertTrue(image.isShown());
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        assertEquals(View.GONE, shown.findViewById(R.id.video).getVisibility());
        ((FloatingActionMenu) shown.findViewById(R.id.ftb_main)).open(false);
        idle();
        assertFalse(shown.deleteButton.isShown());
        assertTrue(shown.downloadButton.isShown());
    }

    @Test
    public void gridTapPlaysTheVideoInALoop() throws Exception {
        File video = file("WhatsApp/Media/.Statuses/v.mp4");
        start();
        click(R.id.whatsAppStatus);
        ((TabLayout) activity.findViewById(R.id.tabs)).getChildAt(1).performClick();
        idle();
        Intent detail = tapItem(VideoFragment.gridView, 0);
        // Flag 1 marks a video, and the video extra holds its position.
        assertEquals(1, detail.getIntExtra("flag", -1));
        assertEquals(0, detail.getIntExtra("video", -1));
        OveeDetailActivity shown = launch(OveeDetailActivity.class, detail);
        VideoView videoView = shown.findViewById(R.id.video);
        assertTrue(videoView.isShown());
        assertEquals(video.getAbsolutePath(), shadowOf(videoView).getVideoURIString());
        // Calling the view's prepared listener by hand with a new player shows that the listener
        // turns looping on and starts playback.
        MediaPlayer player = new MediaPlayer();
        shadowOf(videoView).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertTrue(videoView.isPlaying());
    }

    @Test
    public void refusedPermissionListsNothing() throws Exception {
        file("WhatsApp/Media/.Statuses/a.jpg");
        // The list is static; clearing it keeps pictures found by an earlier test from showing
        // here.
        HomeFragment.whatsAppImages = null;
        // Built without start, so storage is not granted and the activity asks for it.
        OveeMainActivity main = Robolectric.buildActivity(OveeMainActivity.class).setup().get();
        idle();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        // Denying both read and write makes the app show a toast and leaves the grid empty,
        // although a.jpg exists.
        main.onRequestPermissionsResult(0, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("there no read and write storage permission", toast());
        main.findViewById(R.id.whatsAppStatus).performClick();
        idle();
        assertEquals(0, ImageListFragment.gridView.getAdapter().getCount());
        assertTrue(main.findViewById(R.id.tvEmpty).isShown());
    }
}
