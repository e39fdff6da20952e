/*
 * Exercises multi-select on the status grids. A long press starts selection and marks the item,
 * and later taps add or remove items. The toolbar shows download and share for status sources, or
 * delete and share for downloads. Menu actions download, delete or share every selected item and
 * then clear the selection. Back steps out of selection, then out of the status screen, and on
 * home asks before exiting.
 */
package dorvario.businessstatusdownloader.whatsdirectchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.status.ui.HomeFragment;
import app.status.ui.ImageListFragment;
import app.status.ui.StatusImageFragment;
import app.status.ui.VideoFragment;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeMainActivity;

public class SelectionTest extends AppTestBase {

    /**
     * Calls the grid's long-click listener directly with a freshly built item view, then lets
     * posted work run.
     */
    private void longPress(GridView grid, int position) {
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getAdapter().getView(position, null, grid),
                position, position);
        idle();
    }

    private void tap(GridView grid, int position) {
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        idle();
    }

    /**
     * Builds a new view for the position, so the mark must come from the adapter's data rather
     * than from a view that an earlier call changed.
     */
    private boolean marked(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.ivSelected).getVisibility()
                == View.VISIBLE;
    }

    private void showVideos() {
        ((TabLayout) activity.findViewById(R.id.tabs)).getChildAt(1).performClick();
        idle();
    }

    /**
     * Invokes the activity's menu handler with the toolbar's own item, as a tap on it would.
     */
    private void choose(int itemId) {
        activity.onOptionsItemSelected(menu().findItem(itemId));
        idle();
    }

    private boolean visible(int itemId) {
        return menu().findItem(itemId).isVisible();
    }

    /**
     * True while the main container holds the status screen's fragment rather than home.
     */
    private boolean statusScreenShown() {
        return activity.getFragmentManager().findFragmentById(R.id.main_container) instanceof StatusImageFragment;
    }

    /** Long-presses a WhatsApp status image, then taps a second one. */
    private void selectTwoImages() throws Exception {
        file("WhatsApp/Media/.Statuses/a.jpg");
        file("WhatsApp/Media/.Statuses/b.jpg");
        start();
        click(R.id.whatsAppStatus);
        // A long press marks only that item and shows download and share; delete stays hidden for
        // a status source.
        longPress(ImageListFragment.gridView, 0);
        assertTrue(marked(ImageListFragment.gridView, 0));
        assertFalse(marked(ImageListFragment.gridView, 1));
        assertTrue(visible(R.id.action_download));
        assertTrue(visible(R.id.action_share));
        assertFalse(visible(R.id.action_delete));
        // In selection mode a plain tap adds the item instead of opening it.
        tap(ImageListFragment.gridView, 1);
    }

    @Test
    public void longPressSelectsAndTapsAddItems() throws Exception {
        selectTwoImages();
        assertTrue(marked(ImageListFragment.gridView, 1));
        assertEquals(2, HomeFragment.selectedItems.size());
    }

    @Test
    public void deselectingTheLastItemEndsSelection() throws Exception {
        file("WSDownloader/a.mp4");
        start();
        click(R.id.download_btn);
        showVideos();
        // On the downloads source a selection offers delete, not download.
        longPress(VideoFragment.gridView, 0);
        assertTrue(visible(R.id.action_delete));
        assertFalse(visible(R.id.action_download));
        showVideos();
        // Tapping the only selected item unselects it, which ends selection. The actions hide, the
        // source stays downloads (4), navState resets to -1, and the item's selected flag returns
        // to 0.
        tap(VideoFragment.gridView, 0);
        assertFalse(visible(R.id.action_delete));
        assertFalse(visible(R.id.action_share));
        assertEquals(4, HomeFragment.currentSource);
        assertEquals(-1, OveeMainActivity.navState);
        assertEquals(0, HomeFragment.downloadedVideos.get(0).selected);
        showVideos();
        assertFalse(marked(VideoFragment.gridView, 0));
    }

    @Test
    public void menuDownloadSavesEverySelectedStatus() throws Exception {
        selectTwoImages();
        // Each selected image ends up in both WhatSaver and WSDownloader; afterwards the progress
        // dialog is closed and selection is over.
        choose(R.id.action_download);
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            assertTrue(new File(storage, "WhatSaver/" + name).isFile());
            assertTrue(new File(storage, "WSDownloader/" + name).isFile());
        }
        assertFalse(OveeMainActivity.progressDialog.isShowing());
        assertTrue(HomeFragment.selectedItems.isEmpty());
        assertFalse(visible(R.id.action_download));
    }

    @Test
    public void menuDeleteRemovesSelectedDownloads() throws Exception {
        File a = file("WSDownloader/a.jpg");
        File b = file("WSDownloader/b.jpg");
        // Three downloads with two deleted, so one is left in the list and the grid.
        file("WSDownloader/c.jpg");
        start();
        click(R.id.download_btn);
        longPress(ImageListFragment.gridView, 0);
        tap(ImageListFragment.gridView, 1);
        choose(R.id.action_delete);
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertEquals("Deleted Successfully", toast());
        assertEquals(1, HomeFragment.downloadedImages.size());
        assertTrue(HomeFragment.selectedItems.isEmpty());
        assertEquals(1, ImageListFragment.gridView.getAdapter().getCount());
    }

    @Test
    public void menuShareSendsEveryReadableSelectedImage() throws Exception {
        provideMedia();
        // The third status is made unreadable before the app starts, so the grid still lists it.
        Files.write(file("WhatsApp/Media/.Statuses/c.jpg").toPath(), "not a picture".getBytes());
        selectTwoImages();
        tap(ImageListFragment.gridView, 2);
        // Turned off only now, so decoding done by the share step rejects c.jpg.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        choose(R.id.action_share);
        // One failure shows a toast but does not stop the rest: the chooser still carries the two
        // readable images.
        assertEquals("Share Failed", toast());
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/jpeg", send.getType());
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        assertEquals("content", streams.get(1).getScheme());
    }

    @Test
    public void menuShareSendsVideoCopies() throws Exception {
        file("GBWhatsApp/Media/.Statuses/v.mp4");
        provideMedia();
        start();
        click(R.id.gbStatus);
        showVideos();
        longPress(VideoFragment.gridView, 0);
        // Selected videos are shared as media provider copies, with content URIs and a video type.
        choose(R.id.action_share);
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("video/mp4", send.getType());
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("content", streams.get(0).getScheme());
    }

    @Test
    public void backOnHomeAsksBeforeExiting() {
        start();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Sure to exit App?", shadowOf(dialog).getMessage().toString());
        // Declining keeps the app open; a second back followed by accepting finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesSelectionThenStatusScreen() throws Exception {
        file("WhatsApp/Media/.Statuses/a.jpg");
        start();
        click(R.id.whatsAppStatus);
        longPress(ImageListFragment.gridView, 0);
        // The first back leaves selection but stays on the WhatsApp status screen (source 1) with
        // every mark cleared; the second back returns home.
        activity.onBackPressed();
        idle();
        assertTrue(statusScreenShown());
        assertTrue(HomeFragment.selectedItems.isEmpty());
        assertEquals(0, HomeFragment.whatsAppImages.get(0).selected);
        assertFalse(visible(R.id.action_share));
        assertEquals(1, HomeFragment.currentSource);
        activity.onBackPressed();
        idle();
        assertTrue(activity.findViewById(R.id.whatsAppStatus).isShown());
    }

    @Test
    public void menuBackReturnsHomeAndFinishesThere() {
        start();
        // From the unsaved-number screen the back action goes straight home with no exit dialog;
        // on home it finishes the activity directly.
        click(R.id.sendToUnsavedNum);
        choose(R.id.action_back);
        assertTrue(activity.findViewById(R.id.whatsAppStatus).isShown());
        assertNull(ShadowAlertDialog.getLatestDialog());
        choose(R.id.action_back);
        assertTrue(activity.isFinishing());
    }
}
