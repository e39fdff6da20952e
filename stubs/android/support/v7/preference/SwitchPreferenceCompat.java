package android.support.v7.preference;

/**
 * Stand-in for the support library's SwitchPreferenceCompat: an on/off preference persisted under
 * its key; a click toggles it before the click listener runs.
 */
public class SwitchPreferenceCompat extends Preference {

    /**
     * Reads the stored value on every call; the library keeps its own checked field.
     */
    public boolean isChecked() {
        return manager.getSharedPreferences().getBoolean(key, false);
    }

    /** Sets and persists it. */
    public void setChecked(boolean checked) {
        manager.getSharedPreferences().edit().putBoolean(key, checked).apply();
    }

    @Override
    public void performClick() {
        setChecked(!isChecked());
        super.performClick();
    }
}
