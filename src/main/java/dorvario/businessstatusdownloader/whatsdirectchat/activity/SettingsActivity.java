/*
 * Shows the settings screen. When the activity is created, a new SettingsFragment replaces
 * whatever fills the activity's content view.
 */
package dorvario.businessstatusdownloader.whatsdirectchat.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.status.ui.SettingsFragment;

/**
 * Hosts the settings screen.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(android.R.id.content, new SettingsFragment());
        fragmentTransaction.commit();
    }
}
