/*
 * Builds the home screen: it asks for storage read and write permission, scans three status
 * folders and one download folder on external storage into static StatusFile lists, and wires the
 * buttons that lead to other screens. State is shared through public static fields: currentSource
 * tells the next list screen which lists to show, while selectedItems, savedMode and previousMode
 * serve ImageListFragment's selection mode. loadWhatsAppStatuses relies on allStatusFiles, which
 * onCreateView creates before the scan starts. Each button that swaps the main container first
 * removes all current fragments and then queues its replacement.
 */
package app.status.ui;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdsManager;
import app.status.model.StatusFile;
import dorvario.businessstatusdownloader.whatsdirectchat.R;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeMainActivity;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeWebViewActivity;

public class HomeFragment extends Fragment {

    /**
     * Static so other screens can reach the buttons of the most recently created home view; each
     * onCreateView overwrites them.
     */
    public static Button whatsAppButton, businessButton, gbButton, unsavedNumButton;
    /**
     * Collects image files (.jpg and .gif) from the three status folders only, never videos or
     * downloads; recreated empty in each onCreateView.
     */
    public static ArrayList<File> allStatusFiles;
    /**
     * Every list holds StatusFile wrappers created with selected 0. ImageListFragment sets selected
     * to 1 on a selected item and back to 0 when it is deselected.
     */
    public static ArrayList<StatusFile> whatsAppImages, businessImages, gbImages, whatsAppVideos, businessVideos, gbVideos,selectedItems , currentItems, downloadedImages, downloadedVideos;
    /**
     * currentSource picks what the list screen shows: 1 to 3 are the status folders in the order
     * they are scanned, 4 is downloads and 5 is selection mode, where ImageListFragment shows
     * currentItems. savedMode keeps the source that was active when selection began so it can be
     * restored once the selection empties; previousMode holds the value before the latest
     * selection change.
     */
    public static int currentSource , savedMode, previousMode;

    /**
     * Both lists are rebuilt from scratch, so files deleted since the last scan drop out. Images
     * are also added to allStatusFiles, which must already be non-null; onCreateView sets it
     * before calling this.
     */
    public static void loadWhatsAppStatuses()
    {
        // New list objects are assigned, so any screen still holding the old lists keeps the old
        // contents.
        whatsAppImages = new ArrayList<>();
        whatsAppVideos = new ArrayList<>();

        whatsAppImages.clear();
        whatsAppVideos.clear();

        // Names are matched case-sensitively by suffix: .jpg and .gif go to images, .mp4 to
        // videos, and anything else, including upper-case suffixes such as .JPG, is skipped.
        File f = new File(Environment.getExternalStorageDirectory().toString()+"/WhatsApp/Media/.Statuses");
        // listFiles returns null when the path is missing, is not a directory or cannot be read,
        // for example without storage permission; both lists then stay empty.
        File[] files = f.listFiles();
        Log.e("nour", "getListFiles:filesb "+files);
        if(files != null) {
            Log.e("nour", "getListFiles:filesa "+files);
            for (File file: files){
                if(file.getName().endsWith(".jpg") || file.getName().endsWith(".gif") ){
                    if(!whatsAppImages.contains(file))
                        whatsAppImages.add(new StatusFile(file,0));
                    // allStatusFiles is not reset here, so this check keeps a repeated scan in the
                    // same view from adding a file twice.
                    if(!allStatusFiles.contains(file)) {
                        allStatusFiles.add(file);
                    }
                }
                else if(file.getName().endsWith(".mp4")) {
                    if(!whatsAppVideos.contains(file))
                        whatsAppVideos.add(new StatusFile(file,0));
                }
            }
        }
    }

    /**
     * Rebuilds downloadedImages and downloadedVideos from the app's own download folder with the
     * same suffix rules as the status scans. Unlike those scans it adds nothing to allStatusFiles
     * and needs no earlier setup, so a click handler can call it at any time; a missing folder
     * leaves both lists empty.
     */
    public static void loadDownloadedFiles()
    {
        downloadedImages = new ArrayList<>();
        downloadedVideos = new ArrayList<>();

        File f = new File(Environment.getExternalStorageDirectory().toString()+"/WSDownloader/");
        File[] files = f.listFiles();
        Log.e("nour", "getListFiles:filesb "+files);
        if(files != null) {
            Log.e("nour", "getListFiles:filesa "+files);
            for (File file: files){
                if(file.getName().endsWith(".jpg") || file.getName().endsWith(".gif") ){
                    if(!downloadedImages.contains(file)) {
                        downloadedImages.add(new StatusFile(file, 0));

                    }
                }
                else if(file.getName().endsWith(".mp4")) {
                    if(!downloadedVideos.contains(file)) {
                        downloadedVideos.add(new StatusFile(file, 0));
                    }
                }
            }
        }
    }

    /**
     * Null entries are skipped. Each remaining entry gets its own transaction, which is
     * committed before the loop moves on.
     */
    public void removeAllFragments(){
        // getFragments includes this fragment itself. commit only schedules each removal, and a
        // replace the caller commits afterwards is scheduled after them, so it runs once the old
        // fragments are gone.
        for(Fragment f : getFragmentManager().getFragments()){
            if(f != null) {
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.remove(f);

                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View root = inflater.inflate(R.layout.fragment_home, container, false);
        TextView tv = root.findViewById(R.id.tvEmpty);
        unsavedNumButton = root.findViewById(R.id.sendToUnsavedNum);

        // allStatusFiles, selectedItems and the six status lists start empty on every view
        // creation, so a selection made before leaving this screen does not carry over and a
        // refused permission lists nothing.
        OveeMainActivity.currentScreen =1;
        allStatusFiles = new ArrayList<>();
        selectedItems = new ArrayList<>();
        whatsAppImages = new ArrayList<>();
        whatsAppVideos = new ArrayList<>();
        businessImages = new ArrayList<>();
        businessVideos = new ArrayList<>();
        gbImages = new ArrayList<>();
        gbVideos = new ArrayList<>();

        // When the user has to answer a system prompt, the report can arrive after this method has
        // returned, so the lists may still be empty when the view first shows; the click handlers
        // read the static lists at tap time.
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Scanning runs only when both permissions are granted. Otherwise the
                        // status lists stay empty.
                        if (report.areAllPermissionsGranted()) {

                            // The scan order fixes the order of allStatusFiles: images from the
                            // first folder, then the business folder, then the gb folder.
                            loadWhatsAppStatuses();


                            // The business and gb scans repeat loadWhatsAppStatuses inline with
                            // their own folders and lists, replacing the list objects onCreateView
                            // set a few lines earlier.
                            businessImages = new ArrayList<>();
                            businessVideos = new ArrayList<>();

                            File f = new File(Environment.getExternalStorageDirectory().toString()+"/WhatsApp Business/Media/.Statuses");
                            File[] files = f.listFiles();
                            Log.e("nour", "getListFiles:filesb "+files);
                            // A null array means the folder is absent or unreadable, and the
                            // business lists then stay empty.
                            if(files != null) {
                                Log.e("nour", "getListFiles:filesa "+files);

                                for (File file: files){
                                    if(file.getName().endsWith(".jpg") || file.getName().endsWith(".gif") ){
                                        if(!businessImages.contains(file))
                                            businessImages.add(new StatusFile(file,0));
                                        if(!allStatusFiles.contains(file))
                                            allStatusFiles.add(file);
                                    }
                                    else if(file.getName().endsWith(".mp4")) {
                                        if(!businessVideos.contains(file))
                                            businessVideos.add(new StatusFile(file,0));
                                    }
                                }
                            }

                            gbImages = new ArrayList<>();
                            gbVideos = new ArrayList<>();

                            File f1 = new File(Environment.getExternalStorageDirectory().toString()+"/GBWhatsApp/Media/.Statuses");
                            File[] filesv = f1.listFiles();
                            Log.e("nour", "getListFiles:filesb "+filesv);
                            // Same rule for the gb folder: a null array leaves both gb lists
                            // empty.
                            if(filesv != null) {
                                Log.e("nour", "getListFiles:filesa "+filesv);
                                for (File file: filesv){
                                    if(file.getName().endsWith(".jpg") || file.getName().endsWith(".gif") ){
                                        if(!gbImages.contains(file))
                                            gbImages.add(new StatusFile(file,0));
                                        if(!allStatusFiles.contains(file))
                                            allStatusFiles.add(file);
                                    }
                                    else if(file.getName().endsWith(".mp4")) {
                                        if(!gbVideos.contains(file))
                                            gbVideos.add(new StatusFile(file,0));
                                    }
                                }
                            }

                            // Loading downloads here makes those lists exist before the downloads
                            // button is ever tapped.
                            loadDownloadedFiles();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // Reached only when scanning was skipped, since a permanently denied
                            // permission means not all were granted. Nothing retries, so the lists
                            // stay empty until the view is created again.
                            Toast.makeText(getActivity(), "there no read and write storage permission", Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system prompt without showing the user any
                        // rationale.
                        token.continuePermissionRequest();
                    }
                })
                .onSameThread()
                .check();

        whatsAppButton = root.findViewById(R.id.whatsAppStatus);
        businessButton = root.findViewById(R.id.businessStatus);
        gbButton = root.findViewById(R.id.gbStatus);
        Button recentDownloadBtns = root.findViewById(R.id.download_btn);
        Button shareBtn = root.findViewById(R.id.share_btnnn);
        Button rateUsBtn = root.findViewById(R.id.rate_us_btn);
        Button whatsWebBtn = root.findViewById(R.id.whatsappweb_btn);


        // Each source button sets currentSource before queuing the list screen, so the new screen
        // reads the matching lists. navState -1 keeps the lists in browse mode, where a tap opens
        // an item instead of selecting it.
        whatsAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("nour", "WS: Im "+whatsAppImages.size());
                Log.e("nour", "WS: Vi "+whatsAppVideos.size());
                currentSource = 1;
                // an interstitial is shown on the third counted tap
                AdsManager.shownCount++;
                // The counter is shared by the three source buttons and the downloads button.
                // Because the test is equality, the interstitial fires only on the tap that brings
                // the count to exactly 3, for example the downloads tap after two source taps, and
                // not on later taps.
                if(AdsManager.shownCount==3){
                    AdsManager.instance.showInterstitial();
                }

                removeAllFragments();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.main_container, new StatusImageFragment());
                fragmentTransaction.commit();
                OveeMainActivity.navState =-1;
            }
        });

        businessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsManager.shownCount++;
                if(AdsManager.shownCount==3){
                    AdsManager.instance.showInterstitial();
                }
                Log.e("nour", "WBS: Im "+businessImages.size());
                Log.e("nour", "WBS: Vi "+businessVideos.size());
                // 2 selects the business lists.
                currentSource = 2;
                removeAllFragments();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.main_container, new StatusImageFragment());
                fragmentTransaction.commit();
                OveeMainActivity.navState = -1;
            }
        });

        gbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdsManager.shownCount++;
                if(AdsManager.shownCount==3){
                    AdsManager.instance.showInterstitial();
                }
                Log.e("nour", "WGBS: Im "+gbImages.size());
                Log.e("nour", "WGBS: Vi "+gbVideos.size());
                // 3 selects the gb lists.
                currentSource = 3;
                removeAllFragments();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.main_container, new StatusImageFragment());
                fragmentTransaction.commit();
                OveeMainActivity.navState = -1;
            }
        });
        unsavedNumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the message screen; this button does not count toward the interstitial and
                // leaves currentSource unchanged.
                removeAllFragments();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.main_container, new SendMessageFragment());
                fragmentTransaction.commit();
                OveeMainActivity.navState = -1;
            }
        });

        recentDownloadBtns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsManager.shownCount++;
                if(AdsManager.shownCount==3){
                    AdsManager.instance.showInterstitial();
                }
                OveeMainActivity.navState=-1;
                // The activity's download, delete and share menu items are hidden and
                // selectedItems is replaced, so no selection carries into the downloads view.
                OveeMainActivity.downloadItem.setVisible(false);
                OveeMainActivity.deleteItem.setVisible(false);
                OveeMainActivity.shareItem.setVisible(false);
                selectedItems = new ArrayList<>();
                // 4 makes the list screen show downloadedImages.
                currentSource = 4;
                removeAllFragments();
                // Reloading before the replace is queued means the lists are current when the
                // transaction runs.
                loadDownloadedFiles();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.main_container, new StatusImageFragment());
                fragmentTransaction.commit();
                // This second removal and reload run before the queued transaction executes,
                // because commit only schedules it, so any view built by that transaction reads
                // the list objects from this second load.
                removeAllFragments();
                loadDownloadedFiles();
            }
        });

        rateUsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OveeMainActivity.navState=-1;
                OveeMainActivity.downloadItem.setVisible(false);
                OveeMainActivity.deleteItem.setVisible(false);
                OveeMainActivity.shareItem.setVisible(false);
                selectedItems = new ArrayList<>();
                // Tries the store app through the market scheme first. If no activity handles it,
                // the catch opens the same package page through the web store address instead.
                Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                // NO_HISTORY keeps the store screen off the back stack once it is left, and
                // MULTIPLE_TASK with NEW_DOCUMENT opens it as its own task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                }
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OveeMainActivity.navState=-1;
                OveeMainActivity.downloadItem.setVisible(false);
                OveeMainActivity.deleteItem.setVisible(false);
                OveeMainActivity.shareItem.setVisible(false);
                selectedItems = new ArrayList<>();
                // The share text carries this app's package name, so the link points at its own
                // store page. No chooser is built, so the system decides how the targets are
                // presented.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: http://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
        });

        whatsWebBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other buttons, this one leaves navState, the menu items and
                // selectedItems as they are.
                Intent i =new Intent(getContext(),OveeWebViewActivity.class);
                startActivity(i);
            }
        });
        // Set after all the wiring, so this screen starts in browse mode whatever a previous
        // screen left behind.
        OveeMainActivity.navState=-1;
        return root;
    }

}
