package app.status.ui;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.preference.Preference;

/**
 * Builds an ACTION_VIEW intent for the privacy policy page and passes it to
 * fragment.startActivity. It returns false on every call.
 */
public class PrivacyPolicyListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public PrivacyPolicyListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy.html"));
        fragment.startActivity(in);
        return false;
    }
}
