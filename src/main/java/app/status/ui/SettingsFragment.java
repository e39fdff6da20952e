/*
 * Settings screen built from R.xml.preferences. onCreatePreferences loads the SharedPreferences
 * file "MyPref" into prefs and attaches the notification, cache and privacy-policy click
 * listeners, which read prefs and the static fields below. onDestroy writes "flag" as -1 to the
 * same file.
 */
package app.status.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import dorvario.businessstatusdownloader.whatsdirectchat.MyService;
import dorvario.businessstatusdownloader.whatsdirectchat.R;

public class SettingsFragment extends PreferenceFragmentCompat {
    public static boolean notificationEnabled;
    /**
     * Holds the notification switch preference from the most recent onCreatePreferences call.
     */
    public static Preference settingsPreference;
    public SharedPreferences prefs;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences);
        prefs = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        settingsPreference = getPreferenceManager().findPreference("notification_switch");
        settingsPreference.setOnPreferenceClickListener(
                new NotificationSwitchListener(this, new Intent(getActivity(), MyService.class)));
        getPreferenceManager().findPreference("clear_cache").setOnPreferenceClickListener(new ClearCacheListener(this));
        getPreferenceManager().findPreference("privacy_policy").setOnPreferenceClickListener(new PrivacyPolicyListener(this));
    }
    /**
     * Deletes depth first and stops at the first failure: a directory holding file a and folder b
     * with file c loses a, then c, then b, then itself. A null path, or one that is neither a file
     * nor a directory, returns false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            for (String child : fileOrDirectory.list()) {
                if (!deleteRecursive(new File(fileOrDirectory, child)))
                    return false;

            }
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile())
            return fileOrDirectory.delete();


        return false;
    }
    public static void clearCache(Context context) {

        try {
            // The cache directory itself is removed as well as its contents; any exception skips
            // the toast.
            File dir = context.getCacheDir();

            boolean deleted = deleteRecursive(dir);

            Toast.makeText(context, deleted ? "Cache Cleared Success" : "Error!", Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("dbgsh", "onDestroy: ");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("flag", -1);
        editor.apply();
    }
}
