/*
 * Runs the main screen: a navigation drawer, a toolbar menu and a container that swaps between the
 * home, status and settings views, acting on files selected in HomeFragment's static lists.
 * onCreate starts a background service, loads interstitial ads, attaches to a per-device database
 * node, wires up the drawer and applies preference defaults once. Toolbar actions save, delete or
 * share the current selection, and clearSelection then resets the selection, the action icons and
 * every list's selected flags. Much of the state is static and shared with the fragments,
 * including the menu item handles, navState, currentScreen and HomeFragment's lists, so
 * onCreateOptionsMenu must run before any method that hides those items.
 */
package dorvario.businessstatusdownloader.whatsdirectchat.activity;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.preference.SwitchPreferenceCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.AddEventRegistrationTask;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QuerySpec;

import app.ads.AdsManager;
import app.gallery.MediaSaver;
import app.status.model.TextHolder;
import app.status.ui.HomeFragment;
import app.status.ui.SettingsFragment;
import app.status.ui.StatusImageFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import dorvario.businessstatusdownloader.whatsdirectchat.MyService;
import dorvario.businessstatusdownloader.whatsdirectchat.R;

public class OveeMainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Read by the back handling: 1 exits (with a prompt on the hardware back button), and 2 to 4
     * step back to a list screen.
     */
    public static int currentScreen;
    /**
     * Static handles set in onCreateOptionsMenu; they are null until the menu is inflated, and
     * every reset path hides the items through them.
     */
    public static MenuItem downloadItem;
    public static MenuItem deleteItem;
    public static MenuItem shareItem;
    public static ProgressDialog progressDialog;
    /**
     * Set to -1 by every reset; when it is 1, going back from screens 2 to 4 rebuilds
     * StatusImageFragment and clears the selection instead of returning home.
     */
    public static int navState;
    /**
     * Index in HomeFragment.selectedItems of the file being saved during a download; it keeps the
     * last index afterwards and is -1 before any download.
     */
    public static int currentDownloadIndex = -1;
    public static int mainContainerId;
    /**
     * The device's Settings.Secure.ANDROID_ID, read in onCreate and used as this device's child
     * key in the database.
     */
    public String androidId;
    public FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * Replaced in onCreate by the child of this path that androidId names.
     */
    public DatabaseReference rootRef = database.getReference("whatsapp-status-download-2f8f4");
    public MediaSaver statusDownloader;
    public TextHolder statusLoader;
    /**
     * The private "MyPref" file, which holds the firstTime, flag and switch keys.
     */
    public SharedPreferences preferences;
    public static InterstitialAd interstitialAd;

    /**
     * Resets selection state across the app: navState goes to -1, selectedItems becomes a fresh
     * empty list, the three action icons are hidden, the source is restored from savedMode, and
     * the container is rebuilt around a new StatusImageFragment. Then all eight media lists are
     * walked so that no entry keeps a selected mark; an empty list just skips its loop.
     */
    public void clearSelection() {
        navState = -1;
        HomeFragment.selectedItems = new ArrayList<>();
        downloadItem.setVisible(false);
        deleteItem.setVisible(false);
        shareItem.setVisible(false);
        HomeFragment.currentSource = HomeFragment.savedMode;
        // Removes every attached fragment first, so the replacement starts in an empty container.
        clearFragments();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.main_container, new StatusImageFragment());
        fragmentTransaction.commit();
        for (int i = 0; i < HomeFragment.whatsAppImages.size(); i++)
            HomeFragment.whatsAppImages.get(i).selected = 0;
        for (int i = 0; i < HomeFragment.businessImages.size(); i++)
            HomeFragment.businessImages.get(i).selected = 0;
        for (int i = 0; i < HomeFragment.gbImages.size(); i++)
            HomeFragment.gbImages.get(i).selected = 0;
        for (int i = 0; i < HomeFragment.downloadedImages.size(); i++)
            HomeFragment.downloadedImages.get(i).selected = 0;
        for (int i = 0; i < HomeFragment.whatsAppVideos.size(); i++)
            HomeFragment.whatsAppVideos.get(i).selected = 0;
        for (int i = 0; i < HomeFragment.businessVideos.size(); i++)
            HomeFragment.businessVideos.get(i).selected = 0;
        for (int i = 0; i < HomeFragment.gbVideos.size(); i++)
            HomeFragment.gbVideos.get(i).selected = 0;
        for (int i = 0; i < HomeFragment.downloadedVideos.size(); i++)
            HomeFragment.downloadedVideos.get(i).selected = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        statusDownloader = new MediaSaver(this);
        navState = -1;

        final Intent mIntentService = new Intent(this, MyService.class);
        preferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        Log.e("zedsh", "onCreate:b " + preferences.getBoolean("firstTime", false));
        Log.e("zedsh", "onCreate:i " + preferences.getInt("flag", -1));

        // firstTime is written as true only in onDestroy. Until the activity has been destroyed
        // once, the service therefore starts on each creation; after that, only the flag branch
        // below can start it.
        if (!preferences.getBoolean("firstTime", false))
            startService(mIntentService);

        // When flag is 1, the service follows the settings switch: it is started if the switch is
        // checked and stopped if not. The branch then stores switch as true and sets flag back to
        // -1, so it runs once each time flag is set. It reads the static
        // SettingsFragment.settingsPreference, which must already hold the switch preference.
        if (preferences.getInt("flag", -1) == 1) {

            SwitchPreferenceCompat switchPreference =
                    (SwitchPreferenceCompat) SettingsFragment.settingsPreference;
            final boolean sw = switchPreference.isChecked();
            switchPreference.setChecked(sw);
            if (sw) {
                startService(mIntentService);
            } else {
                stopService(mIntentService);
            }

            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("switch", true);
            editor.putInt("flag", -1);
            editor.apply();

        }

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The ad manager needs the application context before either interstitial is loaded.
        AdsManager.instance.context = getApplicationContext();
        AdsManager.instance.loadFacebookInterstitial();
        AdsManager.instance.loadAdmobInterstitial();

        androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        // reference to this device's node below the root path
        Query statusQuery = database.getReference("whatsapp-status-download-2f8f4");
        // The child path is validated the way child() does it. A root query uses the root path
        // rules and any other query uses the general rules, and Validation throws on an invalid
        // string. A null androidId ends onCreate with a NullPointerException.
        String childPath = androidId;
        if (childPath == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        if (statusQuery.path.isEmpty()) {
            Validation.validateRootPathString(childPath);
        } else {
            Validation.validatePathString(childPath);
        }
        // Appends the device key to the base path, giving base/androidId; from here on, rootRef
        // points to that node.
        Path fullPath = statusQuery.path.child(new Path(childPath));
        rootRef = new DatabaseReference(statusQuery.repo, fullPath);

        // register an empty listener on the device node
        Query deviceQuery = rootRef;
        ValueEventListener deviceListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

            }
        };
        // The listener is wrapped with the query's path and parameters, recorded with the zombie
        // event manager and scheduled on the repo's thread, which attaches it to the node. Its
        // callback is empty, so the attachment itself is the only effect.
        ValueEventRegistration registration = new ValueEventRegistration(deviceQuery.repo, deviceListener, new QuerySpec(deviceQuery.path, deviceQuery.params));
        ZombieEventManager.getInstance().recordEventRegistration(registration);
        deviceQuery.repo.scheduleNow(new AddEventRegistrationTask(deviceQuery, registration));
        // Stored statically so that other code can target the same container.
        mainContainerId = R.id.main_container;

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);

        // sync the drawer indicator with the current drawer state
        toggle.setPosition(toggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? 1.0F : 0.0F);
        // Position 1.0 draws the open state and 0.0 the closed state. The content description
        // follows the same choice: the close text when the drawer is open, the open text
        // otherwise. The warning about a hidden navigation icon is logged at most once per toggle.
        if (toggle.mDrawerIndicatorEnabled) {
            DrawerArrowDrawable slider = toggle.mSlider;
            int contentDescription = toggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
            if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.mWarnedForDisplayHomeAsUp = true;
            }
            toggle.mActivityImpl.setActionBarUpIndicator(slider, contentDescription);
        }
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The home list is the first screen shown.
        fragmentTransaction.replace(mainContainerId, new HomeFragment());
        fragmentTransaction.commit();
        // Defaults go into the app's default preference file, named from the package name plus
        // "_preferences". A separate file holds the flag that records this was done.
        String prefFilename = getPackageName() + "_preferences";
        SharedPreferences defaultValueSp = getSharedPreferences(
                "_has_set_default_values", MODE_PRIVATE);

        // apply the preference defaults only once
        if (!defaultValueSp.getBoolean(
                "_has_set_default_values", false)) {
            // This manager is aimed at that file by name and has no cached preferences object, so
            // inflating R.xml.preferences against it writes the defaults into that file. The flag
            // is set only afterwards, so if inflation throws, the flag stays unset and the next
            // start tries again.
            PreferenceManager fullPm = new PreferenceManager(this);
            fullPm.mSharedPreferencesName = prefFilename;
            fullPm.mSharedPreferences = null;
            fullPm.mSharedPreferencesMode = MODE_PRIVATE;

            fullPm.inflateFromResource(this, R.xml.preferences,
                    null);
            defaultValueSp.edit()
                    .putBoolean("_has_set_default_values", true)
                    .apply();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // A new non-cancelable dialog is built on every call, even for actions that never show it;
        // only the download and delete branches show it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("download");
        progressDialog.setMessage("status download...");
        progressDialog.setCancelable(false);
        // Toolbar back: on screen 1 it closes the activity without the exit prompt that
        // onBackPressed shows. On screens 2 to 4 it goes to StatusImageFragment when navState is
        // 1, otherwise to a new HomeFragment. Other screens do nothing. Returning true marks the
        // item as handled.
        if (id == R.id.action_back) {

            if (currentScreen == 1) {
                finish();
            } else if (currentScreen == 2 || currentScreen == 3 || currentScreen == 4) {
                if (navState == 1) {
                    clearFragments();
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.main_container, new StatusImageFragment());
                    fragmentTransaction.commit();
                    clearSelection();
                } else {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.main_container, new HomeFragment());
                    fragmentTransaction.commit();
                }
            }

            return true;
        } else if (id == R.id.action_download) {

            progressDialog.show();
            // Each selected file is first saved and scanned, then passed to
            // OveeDetailActivity.saveToDownloads. An IOException from the first step is only
            // logged, and the second step still runs for that file.
            for (int i = 0; i < HomeFragment.selectedItems.size(); i++) {
                currentDownloadIndex = i;
                try {
                    statusDownloader.saveAndScan(HomeFragment.selectedItems.get(i).file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                OveeDetailActivity.saveToDownloads(HomeFragment.selectedItems.get(i).file, this);
            }
            clearSelection();
        }

        // These are separate ifs rather than else-ifs, but each tests a different id, so only one
        // action runs per call.
        if (id == R.id.action_delete) {
            progressDialog.show();
            boolean deleteFailed = false;
            // For each file: if delete succeeds but the file still exists, the delete is retried
            // on the canonical file and then by name through deleteFile, which only looks in the
            // app's private files. If delete fails, the run is flagged and a toast is shown. A
            // null file is only logged.
            for (int i = 0; i < HomeFragment.selectedItems.size(); i++) {

                if (HomeFragment.selectedItems.get(i).file != null) {
                    if (HomeFragment.selectedItems.get(i).file.delete()) {
                        if (HomeFragment.selectedItems.get(i).file.exists()) {
                            try {
                                HomeFragment.selectedItems.get(i).file.getCanonicalFile().delete();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (HomeFragment.selectedItems.get(i).file.exists()) {
                                getApplicationContext().deleteFile(HomeFragment.selectedItems.get(i).file.getName());
                            }
                        }
                    } else {
                        Log.e("zeddel", "fail del");
                        deleteFailed = true;
                        Toast.makeText(this, "Deleted Failed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("zeddel", "onClick: file null");
                }
                // Runs on the last index even if earlier items failed, and tells of success only
                // when none did. With an empty selection the dialog stays shown.
                if (i == HomeFragment.selectedItems.size() - 1) {
                    progressDialog.dismiss();
                    if (!deleteFailed)
                        Toast.makeText(this, "Deleted Successfully", Toast.LENGTH_SHORT).show();
                }
            }


            // Setting the source to 4 and reloading the downloaded files makes the list reflect
            // the deletions before the selection is reset.
            HomeFragment.currentSource = 4;
            HomeFragment.loadDownloadedFiles();
            clearSelection();
        }
        if (id == R.id.action_share) {

            // The first selected file's name decides the type for the whole share: a name ending
            // in .mp4 sends everything as video/mp4; otherwise every file is decoded as an image.
            boolean isMp4 = HomeFragment.selectedItems.get(0).file.getName().endsWith(".mp4");
            if (isMp4) {

                ArrayList<Uri> videoList = new ArrayList<>();
                for (int i = 0; i < HomeFragment.selectedItems.size(); i++) {
                    // Each video is shared through the content URI of its MediaStore copy; one
                    // that can't be copied is left out.
                    Uri videoUri = OveeDetailActivity.insertVideoIntoMediaStore(this, HomeFragment.selectedItems.get(i).file);
                    if (videoUri == null) {
                        Toast.makeText(this, "Share Failed", Toast.LENGTH_SHORT).show();
                        continue;
                    }
                    videoList.add(videoUri);
                }

                // All collected URIs go out in one ACTION_SEND_MULTIPLE through a chooser; files
                // that were skipped are simply absent from the list.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, videoList);

                shareIntent.setType("video/mp4");
                startActivity(Intent.createChooser(shareIntent, "share to"));
            } else {
                ArrayList<Uri> sharedImageList = new ArrayList<>();
                for (int i = 0; i < HomeFragment.selectedItems.size(); i++) {

                    Bitmap bitmap = BitmapFactory.decodeFile(HomeFragment.selectedItems.get(i).file.getAbsolutePath());
                    // An image that can't be decoded or inserted is left out of the share.
                    if (bitmap == null) {
                        Toast.makeText(this, "Share Failed", Toast.LENGTH_SHORT).show();
                        continue;
                    }
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    // Inserts the decoded bitmap into MediaStore as a new picture titled "Title".
                    // The call returns the content URI as a string, which is parsed for
                    // EXTRA_STREAM, or null on failure.
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
                    if (path == null) {
                        Toast.makeText(this, "Share Failed", Toast.LENGTH_SHORT).show();
                        continue;
                    }
                    sharedImageList.add(Uri.parse(path));
                }

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, sharedImageList);
                shareIntent.setType("image/jpeg");
                startActivity(Intent.createChooser(shareIntent, "share to"));
                clearSelection();
            }
        }

        // After download, delete or share has run, the superclass result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        DrawerLayout drawer;
        int id = item.getItemId();
        drawer = findViewById(R.id.drawer_layout);

        if (id == R.id.nav_home) {
            navState = -1;
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_container, new HomeFragment());
            fragmentTransaction.commit();
            downloadItem.setVisible(false);
            deleteItem.setVisible(false);
            shareItem.setVisible(false);
            HomeFragment.selectedItems = new ArrayList<>();
        } else if (id == R.id.nav_settings) {
            navState = -1;
            downloadItem.setVisible(false);
            deleteItem.setVisible(false);
            shareItem.setVisible(false);
            HomeFragment.selectedItems = new ArrayList<>();

            Intent settingsIntent = new Intent(OveeMainActivity.this, SettingsActivity.class);
            startActivity(settingsIntent);

        } else if (id == R.id.nav_rate) {
            navState = -1;
            downloadItem.setVisible(false);
            deleteItem.setVisible(false);
            shareItem.setVisible(false);
            HomeFragment.selectedItems = new ArrayList<>();
            // Tries the store app through the market scheme first. The flags keep it out of this
            // task's history and open it as its own document. If no app handles market URIs, the
            // store web page opens instead.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (id == R.id.nav_share) {
            navState = -1;
            downloadItem.setVisible(false);
            deleteItem.setVisible(false);
            shareItem.setVisible(false);
            HomeFragment.selectedItems = new ArrayList<>();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Shares a plain-text link to this package's store page through ACTION_SEND, without a
            // chooser.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: http://play.google.com/store/apps/details?id=" + getPackageName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);

        } else if (id == R.id.nav_help) {
            navState = -1;
            downloadItem.setVisible(false);
            deleteItem.setVisible(false);
            shareItem.setVisible(false);
            HomeFragment.selectedItems = new ArrayList<>();
            startActivity(new Intent(this, OveeHelpActivity.class));
        }

        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer;
        drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            if (currentScreen == 1) {

                AlertDialog alertDialog =
                        new AlertDialog.Builder(OveeMainActivity.this)
                                .setMessage("Sure to exit App?")
                                .setCancelable(false)
                                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finishAffinity();
                                    }
                                })
                                .setNegativeButton("Stay", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create();

                alertDialog.show();
            } else if (currentScreen == 2 || currentScreen == 3 || currentScreen == 4) {
                if (navState == 1) {
                    clearFragments();
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.main_container, new StatusImageFragment());
                    fragmentTransaction.commit();
                    clearSelection();
                } else {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.main_container, new HomeFragment());
                    fragmentTransaction.commit();
                }
            }
        }
    }

    /**
     * Removes each non-null attached fragment with its own commit. Commits run asynchronously, so
     * the removals happen after this returns, queued in order ahead of any later transactions.
     */
    public void clearFragments() {

        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        downloadItem = menu.findItem(R.id.action_download);
        deleteItem = menu.findItem(R.id.action_delete);
        shareItem = menu.findItem(R.id.action_share);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("firstTime", true);
        editor.apply();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
