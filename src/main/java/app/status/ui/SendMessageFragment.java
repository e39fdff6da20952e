/*
 * Opens a WhatsApp chat for a phone number the user types. onCreateView inflates the layout, sets
 * OveeMainActivity.currentScreen to 4 and wires the send button. A tap trims the input and builds
 * the full number from the country picker and the input, then passes it to openWhatsApp. That
 * method checks which of the two WhatsApp packages are installed and then shows a dialog, opens a
 * wa.me link or opens store pages.
 */
package app.status.ui;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.hbb20.CountryCodePicker;

import app.share.ShareDialog;
import dorvario.businessstatusdownloader.whatsdirectchat.R;
import dorvario.businessstatusdownloader.whatsdirectchat.activity.OveeMainActivity;

public class SendMessageFragment extends Fragment {


    public ImageButton sendButton;
    /**
     * Set on each send tap to the trimmed input with one leading zero removed; null until the
     * first tap.
     */
    public String phoneNumber = null;
    public CountryCodePicker countryCodePicker;
    public EditText phoneInput;
    public ShareDialog waDialog;


    /**
     * Runs on each send tap; input that is blank after trimming only logs and shows a toast.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!phoneInput.getText().toString().trim().equals("")) {

                // Drop a leading zero before the country code is prepended
                if (phoneInput.getText().toString().trim().charAt(0) == '0') {
                    phoneNumber = phoneInput.getText().toString().trim().substring(1);
                } else {
                    phoneNumber = phoneInput.getText().toString().trim();
                }
                // The picker value loses its first character, the plus sign, before the local part
                // is appended: with the picker giving "+44" and input "0712345", the number
                // becomes "44712345".
                openWhatsApp(countryCodePicker.getFullNumberWithPlus().substring(1) + phoneNumber);

            } else {
                Log.e("dbgs", "phone empty ");
                Toast.makeText(getActivity(), "Enter the phone number please "
                        , Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Opens a WhatsApp chat with the given number. When both WhatsApp and WhatsApp Business are
     * installed the user picks one in a dialog; when neither is installed the store pages are opened.
     */
    public final void openWhatsApp(String number) {
        Log.e("dbgp", "openWhatsApp: " + number);

        // getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
        // next line means it is installed.
        boolean isWhatsappInstalled;
        try {
            getActivity().getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            isWhatsappInstalled = true;
        } catch (PackageManager.NameNotFoundException ex) {
            isWhatsappInstalled = false;
        }
        boolean isWhatsappBusinessInstalled;
        try {
            getActivity().getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            isWhatsappBusinessInstalled = true;
        } catch (PackageManager.NameNotFoundException ex) {
            isWhatsappBusinessInstalled = false;
        }

        if (isWhatsappInstalled && isWhatsappBusinessInstalled) {

            // With both apps present the choice is left to ShareDialog, which receives the
            // activity and the number.
            waDialog = new ShareDialog(getActivity(), number);

            waDialog.show();

        } else if (isWhatsappInstalled || isWhatsappBusinessInstalled) {

            // A wa.me link with an empty text parameter opens a chat with the number in whichever
            // app is installed.
            String url = "https://wa.me/" + number + "?text=";

            Intent i = new Intent(Intent.ACTION_VIEW);

            i.setData(Uri.parse(url));

            startActivity(i);
        } else {
            // Only reached when neither app is installed, so both checks hold and both store pages
            // are launched one after the other, each after a toast.
            if (!isWhatsappInstalled) {
                Uri uri = Uri.parse("market://details?id=com.whatsapp");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                Toast.makeText(getActivity(), "WhatsApp not Installed",
                        Toast.LENGTH_SHORT).show();
                startActivity(goToMarket);
            }
            if (!isWhatsappBusinessInstalled) {
                Uri uri = Uri.parse("market://details?id=com.whatsapp.w4b");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                Toast.makeText(getActivity(), "WhatsApp not Installed",
                        Toast.LENGTH_SHORT).show();
                startActivity(goToMarket);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_send_message, container, false);
        OveeMainActivity.currentScreen = 4;
        countryCodePicker = v.findViewById(R.id.ccp);
        phoneInput = v.findViewById(R.id.txtPhoneNumber);
        sendButton = v.findViewById(R.id.btnSend);

        sendButton.setOnClickListener(onClickListener);

        return v;
    }

}
