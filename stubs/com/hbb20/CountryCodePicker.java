package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;
import java.util.TreeSet;

/**
 * Stand-in for the country code picker: shows the chosen country's calling code, the device's
 * country at first; a tap lists the countries to pick another. libphonenumber knows the codes.
 */
public class CountryCodePicker extends TextView {
    public String region;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRegion(Locale.getDefault().getCountry());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain list sorted by region code, without the library's flags or search box.
                final String[] regions = new TreeSet<>(PhoneNumberUtil.getInstance().getSupportedRegions())
                        .toArray(new String[0]);
                String[] names = new String[regions.length];
                for (int i = 0; i < regions.length; i++) {
                    names[i] = new Locale("", regions[i]).getDisplayCountry() + " +" + callingCode(regions[i]);
                }
                new AlertDialog.Builder(getContext())
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setRegion(regions[which]);
                            }
                        })
                        .show();
            }
        });
    }

    private static int callingCode(String region) {
        return PhoneNumberUtil.getInstance().getCountryCodeForRegion(region);
    }

    public void setRegion(String region) {
        this.region = region;
        setText(getFullNumberWithPlus());
    }

    /** "+" and the chosen country's calling code. */
    public String getFullNumberWithPlus() {
        // The library appends any registered carrier number; in this stub the text is only the
        // code.
        return "+" + callingCode(region);
    }
}
