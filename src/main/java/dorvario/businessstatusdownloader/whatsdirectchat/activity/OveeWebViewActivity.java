/*
 * Shows the privacy policy page: onCreate sets the layout, finds its WebView and loads a fixed web
 * address into it, with no WebView settings changed first.
 */
package dorvario.businessstatusdownloader.whatsdirectchat.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import dorvario.businessstatusdownloader.whatsdirectchat.R;

public class OveeWebViewActivity extends AppCompatActivity {

    public WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        webView=findViewById(R.id.webview123);
        webView.loadUrl("https://privacy.example/privacy-policy.html");

    }
}
