/*
 * Preference click handler that empties the hosting activity's cache through
 * SettingsFragment.clearCache and returns false so the click is not consumed.
 */
package app.status.ui;

import android.support.v7.preference.Preference;

public class ClearCacheListener  implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public ClearCacheListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        SettingsFragment.clearCache(fragment.getActivity());
        return false;
    }
}
