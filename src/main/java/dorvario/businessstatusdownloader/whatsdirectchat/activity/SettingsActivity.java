package dorvario.businessstatusdownloader.whatsdirectchat.activity;

import a.b.h.a.s;
import a.b.i.a.n;

import android.os.Bundle;

import app.status.ui.SettingsFragment;

/**
 * Hosts the settings screen.
 */
public class SettingsActivity extends n {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s fragmentTransaction = e().a();
        fragmentTransaction.a(android.R.id.content, new SettingsFragment());
        fragmentTransaction.a();
    }
}
