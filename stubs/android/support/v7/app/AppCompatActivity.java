package android.support.v7.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.karumi.dexter.Dexter;

/**
 * Stand-in for the support library's AppCompatActivity, on the framework's Activity; its fragment
 * manager is the framework's.
 */
public class AppCompatActivity extends Activity {

    /** Makes the toolbar the action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes and results are dropped; the library's activity passes them to the requesting
        // fragment.
        Dexter.onRequestPermissionsResult(this);
    }
}
