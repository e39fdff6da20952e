/*
 * Drives the detail screen's actions for one item. Downloading copies the item out, and sharing
 * hands a content URI from the media provider to a chooser. Deleting a downloaded item removes its
 * file and reloads the grids. Each success or failure is read back from the latest toast, from
 * files under storage, and from whether the screen is finishing.
 */
package dorvario.businessstatusdownloader.whatsdirectchat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import app.status.ui.HomeFragment;
import app.status.ui.ImageListFragment;
import app.status.ui.VideoFragment;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeDetailActivity;

public class DetailActionsTest extends AppTestBase {

    /**
     * Opens the chosen source, switches to the video tab when asked, taps the first item, and
     * launches the detail screen from the intent that tap started.
     */
    private OveeDetailActivity openDetail(int sourceButton, boolean video) {
        start();
        click(sourceButton);
        if (video) {
            ((TabLayout) activity.findViewById(R.id.tabs)).getChildAt(1).performClick();
            idle();
        }
        GridView grid = video ? VideoFragment.gridView : ImageListFragment.gridView;
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        return launch(OveeDetailActivity.class, nextStarted());
    }

    /**
     * Share goes through a chooser; the send intent the tests check is wrapped inside it.
     */
    private Intent sharedIntent() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void downloadImageCopiesToDownloadsAndCloses() throws Exception {
        file("WhatsApp/Media/.Statuses/a.jpg");
        OveeDetailActivity detail = openDetail(R.id.whatsAppStatus, false);
        detail.downloadButton.performClick();
        // The copy keeps the file name, so WSDownloader/a.jpg must now exist.
        assertTrue(new File(storage, "WSDownloader/a.jpg").isFile());
        assertEquals(app.getString(R.string.save_successful_message), toast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void failedCopyShowsTheErrorMessage() throws Exception {
        file("WhatsApp/Media/.Statuses/a.jpg");
        // A plain file named WSDownloader blocks making that folder, so the copy fails; it is
        // still a file afterwards.
        file("WSDownloader");
        OveeDetailActivity detail = openDetail(R.id.whatsAppStatus, false);
        detail.downloadButton.performClick();
        assertEquals(app.getString(R.string.save_error_message), toast());
        assertTrue(new File(storage, "WSDownloader").isFile());
    }

    @Test
    public void downloadVideoSavesScansAndCopiesToDownloads() throws Exception {
        file("WhatsApp Business/Media/.Statuses/v.mp4");
        OveeDetailActivity detail = openDetail(R.id.businessStatus, true);
        detail.downloadButton.performClick();
        // A video is first saved under WhatSaver and handed to the media scanner, then also copied
        // into WSDownloader.
        File saved = new File(storage, "WhatSaver/v.mp4");
        assertTrue(saved.isFile());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        assertTrue(new File(storage, "WSDownloader/v.mp4").isFile());
    }

    @Test
    public void shareImageSendsItsMediaStoreUri() throws Exception {
        file("WhatsApp/Media/.Statuses/a.jpg");
        // Without a provider under MediaStore's authority, the image could not be inserted to get
        // its content URI.
        provideMedia();
        openDetail(R.id.whatsAppStatus, false).shareButton.performClick();
        Intent send = sharedIntent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void shareImageThatTheGalleryRefusesSaysSo() throws Exception {
        file("WhatsApp/Media/.Statuses/a.jpg");
        // Its insert returns null, so the share stops with a toast and no chooser is started.
        Robolectric.setupContentProvider(RefusingMediaProvider.class, MediaStore.AUTHORITY);
        openDetail(R.id.whatsAppStatus, false).shareButton.performClick();
        assertEquals("Share Failed", toast());
        assertNull(nextStarted());
    }

    /** A media provider that takes nothing in, as when the phone's storage can't be written. */
    public static class RefusingMediaProvider extends MediaProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }
    }

    @Test
    public void unreadableImageSaysSoAndCloses() throws Exception {
        Files.write(file("WhatsApp/Media/.Statuses/a.jpg").toPath(), "not a picture".getBytes());
        // Makes bitmap decoding fail on bytes that are not a picture, so the detail screen cannot
        // show the image and closes.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        OveeDetailActivity detail = openDetail(R.id.whatsAppStatus, false);
        assertEquals("Can't open this image", toast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void shareVideoSendsItsMediaStoreCopy() throws Exception {
        File video = file("WhatsApp/Media/.Statuses/v.mp4");
        provideMedia();
        openDetail(R.id.whatsAppStatus, true).shareButton.performClick();
        Intent send = sharedIntent();
        assertEquals("video/mp4", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Reading the shared URI goes back through MediaProvider.openFile to the same cache file
        // the app wrote, so equal bytes show that the whole video was copied in.
        try (InputStream copy = app.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), copy.readAllBytes());
        }
    }

    @Test
    public void deleteDownloadRemovesItReloadsAndCloses() throws Exception {
        File saved = file("WSDownloader/a.jpg");
        OveeDetailActivity detail = openDetail(R.id.download_btn, false);
        detail.deleteButton.performClick();
        assertFalse(saved.exists());
        assertEquals("File Deleted Successfully!", toast());
        // Both the static list and the grid's adapter are emptied, showing that the grid was
        // reloaded after the delete.
        assertEquals(0, HomeFragment.downloadedImages.size());
        assertEquals(0, ImageListFragment.gridView.getAdapter().getCount());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void deleteDownloadedVideoEmptiesItsGrid() throws Exception {
        File saved = file("WSDownloader/v.mp4");
        // The same reload happens on the video tab when the deleted download is a video.
        OveeDetailActivity detail = openDetail(R.id.download_btn, true);
        detail.deleteButton.performClick();
        assertFalse(saved.exists());
        assertEquals(0, VideoFragment.gridView.getAdapter().getCount());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void deleteThatFailsSaysSo() throws Exception {
        File saved = file("WSDownloader/v.mp4");
        OveeDetailActivity detail = openDetail(R.id.download_btn, true);
        // Removed behind the screen's back, so its own delete fails, it shows a toast, and the
        // screen stays open.
        saved.delete();
        detail.deleteButton.performClick();
        assertEquals("Deleted Failed", toast());
        assertFalse(detail.isFinishing());
    }
}
