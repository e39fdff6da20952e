/*
 * Dialog with two buttons that each open a wa.me chat link for phoneNumber, pinned by package name
 * to one of two apps. The link is built by plain concatenation, so phoneNumber must already be in
 * the form the link expects. A null value becomes the text null.
 */
package app.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import dorvario.businessstatusdownloader.whatsdirectchat.R;

public class ShareDialog extends Dialog implements View.OnClickListener {
    public TextView messengerButton, businessButton;
    public String phoneNumber;
    public Intent intent;
    public Activity activity;

    public ShareDialog(Activity a, String phoneNumber) {
        super(a);
        this.activity = a;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        messengerButton = findViewById(R.id.tvMessenger);
        businessButton = findViewById(R.id.tvBusiness);
        messengerButton.setOnClickListener(this);
        businessButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMessenger:
                intent = new Intent(Intent.ACTION_VIEW);
                // The empty text parameter opens the chat with no prefilled message. Because
                // setPackage pins the target, startActivity throws ActivityNotFoundException when
                // that package is not installed, and the dismiss calls after it are then skipped.
                intent.setData(Uri.parse("https://wa.me/" + phoneNumber + "?text="));
                intent.setPackage("com.whatsapp");
                activity.startActivity(intent);
                dismiss();
                break;
            case R.id.tvBusiness:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://wa.me/" + phoneNumber + "?text="));
                intent.setPackage("com.whatsapp.w4b");
                activity.startActivity(intent);
                dismiss();
                break;
        }
        // Closes the dialog after a click on any view, including one that matches neither case.
        // After a button case it runs a second time, on a dialog already dismissed.
        dismiss();
    }
}
