package a.b.i.a;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

import com.karumi.dexter.Dexter;

import a.b.h.a.FragmentManager;

/**
 * Stand-in for the support library's AppCompatActivity, on the framework's Activity.
 */
public class n extends Activity {
    private FragmentManager fragmentManager;

    /** Makes the toolbar the action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public FragmentManager e() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(getFragmentManager());
        }
        return fragmentManager;
    }

    public FragmentManager getSupportFragmentManager() {
        return e();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Dexter.onRequestPermissionsResult(this);
    }
}
