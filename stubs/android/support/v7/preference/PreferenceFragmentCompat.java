package android.support.v7.preference;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Stand-in for the support library's PreferenceFragmentCompat: shows the preferences read from an
 * XML resource as a list; a tap on a row clicks its preference.
 */
public abstract class PreferenceFragmentCompat extends Fragment {
    private PreferenceManager preferenceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PreferenceManager(getActivity());
        // The library passes the root key from the fragment's arguments; this stub always passes
        // null.
        onCreatePreferences(savedInstanceState, null);
    }

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    public void addPreferencesFromResource(int preferencesResId) {
        preferenceManager.inflateFromResource(getActivity(), preferencesResId, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The library lists its preferences in a RecyclerView; this stub uses a ListView whose
        // second line is the summary, or On/Off for a switch.
        ListView list = new ListView(getActivity());
        final ArrayAdapter<Preference> adapter = new ArrayAdapter<Preference>(getActivity(),
                android.R.layout.simple_list_item_2, android.R.id.text1, preferenceManager.preferences) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                Preference preference = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(preference.title);
                ((TextView) row.findViewById(android.R.id.text2)).setText(preference instanceof SwitchPreferenceCompat
                        ? (((SwitchPreferenceCompat) preference).isChecked() ? "On" : "Off") : preference.summary);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.getItem(position).performClick();
                adapter.notifyDataSetChanged();
            }
        });
        return list;
    }

    public PreferenceManager getPreferenceManager() {
        return preferenceManager;
    }
}
