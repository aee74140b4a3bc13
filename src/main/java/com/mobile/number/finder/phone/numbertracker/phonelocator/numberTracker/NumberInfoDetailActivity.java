/*
 * Shows one phone number, passed as the string extra "no", and below it the number's country,
 * geographic description and carrier, all looked up offline with libphonenumber in English.
 * onCreate and onNewIntent both hand their intent to showNumber, so a later search that reuses
 * this screen replaces what the earlier one showed.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.numberTracker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import com.mobile.number.finder.phone.numbertracker.phonelocator.R;

import java.util.Locale;

/**
 * Shows the number that NumberLocatorActivity sends under extra "no" with its country, location
 * and carrier.
 */
public class NumberInfoDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_info);
        showNumber(getIntent());
    }

    // The locator starts this screen SINGLE_TOP, so a later search may arrive here.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that a later getIntent call sees the new number rather
        // than the one the screen was created with.
        setIntent(intent);
        showNumber(intent);
    }

    private void showNumber(Intent intent) {
        String no = intent.getStringExtra("no");
        TextView details = findViewById(R.id.txtDetails);
        ((TextView) findViewById(R.id.txtNumber)).setText(no);
        try {
            // With a null default region the text must start with a plus and a country code, as
            // "+92 300 1234567" does; otherwise, or for text such as "not a number", parsing
            // throws NumberParseException.
            Phonenumber.PhoneNumber number = PhoneNumberUtil.getInstance().parse(no, null);
            String region = PhoneNumberUtil.getInstance().getRegionCodeForNumber(number);
            details.setText("Country : " + new Locale("", region).getDisplayCountry(Locale.ENGLISH)
                    + "\nLocation : " + PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(number, Locale.ENGLISH)
                    + "\nCarrier : " + PhoneNumberToCarrierMapper.getInstance().getNameForNumber(number, Locale.ENGLISH));
        } catch (NumberParseException e) {
            // Only a parse failure is caught here; the number line set above still shows the text
            // as received.
            details.setText("Invalid Number");
        }
    }
}
