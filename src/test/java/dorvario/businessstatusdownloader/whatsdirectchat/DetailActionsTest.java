package dorvario.businessstatusdownloader.whatsdirectchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

import app.status.ui.HomeFragment;
import app.status.ui.ImageListFragment;
import app.status.ui.VideoFragment;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeDetailActivity;

public class DetailActionsTest extends AppTestBase {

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

    private Intent sharedIntent() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void downloadImageCopiesToDownloadsAndCloses() throws Exception {
        file("WhatsApp/Media/.Statuses/a.jpg");
        OveeDetailActivity detail = openDetail(R.id.whatsAppStatus, false);
        OveeDetailActivity.downloadButton.performClick();
        assertTrue(new File(storage, "WSDownloader/a.jpg").isFile());
        assertEquals(app.getString(R.string.save_successful_message), toast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void failedCopyShowsTheErrorMessage() throws Exception {
        file("WhatsApp/Media/.Statuses/a.jpg");
        file("WSDownloader");
        OveeDetailActivity detail = openDetail(R.id.whatsAppStatus, false);
        OveeDetailActivity.downloadButton.performClick();
        assertEquals(app.getString(R.string.save_error_message), toast());
        assertTrue(new File(storage, "WSDownloader").isFile());
    }

    @Test
    public void downloadVideoSavesScansAndCopiesToDownloads() throws Exception {
        file("WhatsApp Business/Media/.Statuses/v.mp4");
        openDetail(R.id.businessStatus, true);
        OveeDetailActivity.downloadButton.performClick();
        File saved = new File(storage, "WhatSaver/v.mp4");
        assertTrue(saved.isFile());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        assertTrue(new File(storage, "WSDownloader/v.mp4").isFile());
    }

    @Test
    public void shareImageSendsItsMediaStoreUri() throws Exception {
        file("WhatsApp/Media/.Statuses/a.jpg");
        provideMedia();
        openDetail(R.id.whatsAppStatus, false);
        OveeDetailActivity.shareButton.performClick();
        Intent send = sharedIntent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void shareVideoSendsItsPath() throws Exception {
        File video = file("WhatsApp/Media/.Statuses/v.mp4");
        openDetail(R.id.whatsAppStatus, true);
        OveeDetailActivity.shareButton.performClick();
        Intent send = sharedIntent();
        assertEquals("video/mp4", send.getType());
        assertEquals(Uri.parse(video.getAbsolutePath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteDownloadRemovesItReloadsAndCloses() throws Exception {
        File saved = file("WSDownloader/a.jpg");
        OveeDetailActivity detail = openDetail(R.id.download_btn, false);
        OveeDetailActivity.deleteButton.performClick();
        assertFalse(saved.exists());
        assertEquals("File Deleted Successfully!", toast());
        assertEquals(0, HomeFragment.downloadedImages.size());
        assertEquals(0, ImageListFragment.gridView.getAdapter().getCount());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void deleteThatFailsSaysSo() throws Exception {
        File saved = file("WSDownloader/v.mp4");
        OveeDetailActivity detail = openDetail(R.id.download_btn, true);
        saved.delete();
        OveeDetailActivity.deleteButton.performClick();
        assertEquals("Deleted Failed", toast());
        assertFalse(detail.isFinishing());
    }
}
