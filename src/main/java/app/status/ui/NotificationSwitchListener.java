/*
 * Keeps the notification service in step with the settings switch. On each click it reads the
 * switch through the fragment's preference manager and stores the result in the static
 * SettingsFragment.notificationEnabled. It then starts or stops the service with the given intent
 * and saves the state under "switch" in the fragment's prefs.
 */
package app.status.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.preference.SwitchPreferenceCompat;

public class NotificationSwitchListener implements Preference.OnPreferenceClickListener {
    public final Intent serviceIntent;
    public final SettingsFragment fragment;

    public NotificationSwitchListener(SettingsFragment fragment, Intent serviceIntent) {
        this.fragment = fragment;
        this.serviceIntent = serviceIntent;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        PreferenceManager preferenceManager = fragment.getPreferenceManager();
        // The clicked preference passed in is not used; the switch is looked up again by its key.
        SettingsFragment.notificationEnabled = ((SwitchPreferenceCompat) (preferenceManager == null ? null
                : preferenceManager.findPreference("notification_switch"))).isChecked();
        SharedPreferences.Editor edit;
        // Start or stop the notification service to match the switch and remember its state
        if (SettingsFragment.notificationEnabled) {
            fragment.getActivity().startService(serviceIntent);
            edit = fragment.prefs.edit();
            edit.putBoolean("switch", true);
        } else {
            fragment.getActivity().stopService(serviceIntent);
            edit = fragment.prefs.edit();
            edit.putBoolean("switch", false);
        }
        // "flag" is set to 1 here. SettingsFragment.onDestroy() sets it to -1.
        edit.putInt("flag", 1);
        edit.apply();
        // False tells the preference framework that this listener did not consume the click.
        return false;
    }
}
