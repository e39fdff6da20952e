package android.support.v7.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's PreferenceManager: reads preferences from XML, writes their
 * defaults and gives the shared preferences they persist to.
 */
public class PreferenceManager {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public final Context context;
    /** The shared preferences' name. */
    public String mSharedPreferencesName;
    /** The opened shared preferences; null opens them again. */
    public SharedPreferences mSharedPreferences;
    public int mSharedPreferencesMode;
    public List<Preference> preferences = new ArrayList<>();

    public PreferenceManager(Context context) {
        this.context = context;
        mSharedPreferencesName = context.getPackageName() + "_preferences";
        mSharedPreferencesMode = Context.MODE_PRIVATE;
    }

    public SharedPreferences getSharedPreferences() {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(mSharedPreferencesName, mSharedPreferencesMode);
        }
        return mSharedPreferences;
    }

    /**
     * Reads the preferences in the XML resource into root (a new list when null), and writes each
     * default value not yet stored.
     */
    public List<Preference> inflateFromResource(Context context, int xmlRes, List<Preference> root) {
        List<Preference> read = root == null ? new ArrayList<Preference>() : root;
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        try (XmlResourceParser parser = context.getResources().getXml(xmlRes)) {
            int depth = 0;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Every start tag after the root, at any depth, becomes one flat Preference,
                // categories included; the library builds a nested tree from each tag's class.
                if (event != XmlPullParser.START_TAG || depth++ == 0) {
                    continue;
                }
                Preference preference = parser.getName().endsWith("SwitchPreferenceCompat")
                        ? new SwitchPreferenceCompat() : new Preference();
                preference.manager = this;
                preference.key = parser.getAttributeValue(ANDROID, "key");
                preference.title = parser.getAttributeValue(ANDROID, "title");
                preference.summary = parser.getAttributeValue(ANDROID, "summary");
                String defaultValue = parser.getAttributeValue(ANDROID, "defaultValue");
                // The library writes defaults when a preference is attached or through
                // setDefaultValues; this stub writes them while reading, as booleans for switches
                // and strings for everything else.
                if (defaultValue != null && !getSharedPreferences().contains(preference.key)) {
                    if (preference instanceof SwitchPreferenceCompat) {
                        editor.putBoolean(preference.key, Boolean.parseBoolean(defaultValue));
                    } else {
                        editor.putString(preference.key, defaultValue);
                    }
                }
                read.add(preference);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Can't read preferences", e);
        }
        editor.apply();
        preferences = read;
        return read;
    }

    /** Finds a preference by its key. */
    public Preference findPreference(String key) {
        for (Preference preference : preferences) {
            if (key.equals(preference.key)) {
                return preference;
            }
        }
        return null;
    }
}
