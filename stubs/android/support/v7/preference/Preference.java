package android.support.v7.preference;

/**
 * Stand-in for the support library's Preference: a key, title and summary, with a click listener.
 */
public class Preference {
    public PreferenceManager manager;
    public String key;
    public String title;
    public String summary;
    public OnPreferenceClickListener clickListener;

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        clickListener = listener;
    }

    /**
     * Unlike the library, this calls the listener with no enabled or selectable check.
     */
    public void performClick() {
        if (clickListener != null) {
            clickListener.onPreferenceClick(this);
        }
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }
}
