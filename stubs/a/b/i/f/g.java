package a.b.i.f;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.SwitchPreferenceCompat;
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
public abstract class g extends Fragment {
    public j a0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a0 = new j(getActivity());
        onCreatePreferences(savedInstanceState, null);
    }

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    public void addPreferencesFromResource(int preferencesResId) {
        a0.a(getActivity(), preferencesResId, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        final ArrayAdapter<Preference> adapter = new ArrayAdapter<Preference>(getActivity(),
                android.R.layout.simple_list_item_2, android.R.id.text1, a0.preferences) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                Preference preference = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(preference.title);
                ((TextView) row.findViewById(android.R.id.text2)).setText(preference instanceof SwitchPreferenceCompat
                        ? (((SwitchPreferenceCompat) preference).U() ? "On" : "Off") : preference.summary);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        u();
    }

    /** Called when the fragment is destroyed. */
    public void u() {
    }
}
