package android.support.v7.preference;

import a.b.i.f.j;

/**
 * Stand-in for the support library's Preference: a key, title and summary, with a click listener.
 */
public class Preference {
    public j manager;
    public String key;
    public String title;
    public String summary;
    public d_2 clickListener;

    public void setOnPreferenceClickListener(d_2 listener) {
        clickListener = listener;
    }

    public void performClick() {
        if (clickListener != null) {
            clickListener.a(this);
        }
    }

    /** Click listener. */
    public interface d_2 {
        boolean a(Preference preference);
    }
}
