package android.support.v7.preference;

/**
 * Stand-in for the support library's SwitchPreferenceCompat: an on/off preference persisted under
 * its key; a click toggles it before the click listener runs.
 */
public class SwitchPreferenceCompat extends Preference {

    /** Whether it is on. */
    public boolean U() {
        return manager.getSharedPreferences().getBoolean(key, false);
    }

    /** Sets and persists it. */
    public void g(boolean checked) {
        manager.getSharedPreferences().edit().putBoolean(key, checked).apply();
    }

    @Override
    public void performClick() {
        g(!U());
        super.performClick();
    }
}
