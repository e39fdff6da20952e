/*
 * Shows a fixed help screen. Five HelpItem entries are turned into maps keyed "title" and
 * "summary" and shown through a SimpleAdapter in the platform's two-line list rows, with the
 * summaries drawn in gray. The toolbar's navigation button closes the screen.
 */
package dorvario.businessstatusdownloader.whatsdirectchat.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import app.status.model.HelpItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dorvario.businessstatusdownloader.whatsdirectchat.R;

public class OveeHelpActivity extends AppCompatActivity {

    public ListView listView;
    public ArrayList<HelpItem> helpItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title is set only on API 21 and later; older versions skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setTitle("Help");
        }
        // The navigation button does nothing but finish the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView=findViewById(R.id.lvHelp);
        helpItems = new ArrayList<>();
        helpItems.add(new HelpItem("Home Page", "you can see all WhatsApp status and open it to download or share"));
        helpItems.add(new HelpItem("Download Status", "download multiple status by long press. the download status saved in internal storage in WSDownloader directory"));
        helpItems.add(new HelpItem("Delete Status", "you can delete the status you downloaded it before"));
        helpItems.add(new HelpItem("Share Status", "share any status in any social apps"));
        helpItems.add(new HelpItem("Send to Unsaved Number", "by press on the button in home page you can send WhatsApp message to any unsaved number into your contacts"));

        // Each map holds one item's two strings under the keys that SimpleAdapter reads below.
        List data = new ArrayList<>();
        for (HelpItem helpItem : helpItems) {
            Map<String, String> datum = new HashMap<String, String>(2);
            datum.put("title", helpItem.title);
            datum.put("summary", helpItem.summary);
            data.add(datum);
        }

        // The from and to arrays pair by position: "title" fills text1 and "summary" fills text2
        // of simple_list_item_2.
        SimpleAdapter adapter = new SimpleAdapter(this, data,
                android.R.layout.simple_list_item_2,
                new String[] {"title", "summary"},
                new int[] {android.R.id.text1, android.R.id.text2}){

            @Override
            public View getView(int position, View convertView, ViewGroup parent){
                // super binds the text first, then text2 is recolored. This runs for recycled rows
                // too, so every summary ends up gray.
                View view = super.getView(position, convertView, parent);
                TextView text2 = view.findViewById(android.R.id.text2);
                text2.setTextColor(Color.GRAY);
                return view;
            }
        };
        listView.setAdapter(adapter);
    }

}
