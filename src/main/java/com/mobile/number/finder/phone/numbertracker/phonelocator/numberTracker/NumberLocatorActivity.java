/*
 * Search screen for phone numbers: the user picks a country code, types a number, and a valid
 * search opens NumberInfoDetailActivity with the formatted number under the "no" extra. When a
 * Unity interstitial is ready, the ad is shown first and the details screen opens from the ad
 * finish callback instead. The click handler and the listener share the waitingForAd flag for this
 * hand-off. The listener is added at creation and removed at destruction.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.numberTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.hbb20.CountryCodePicker;
import com.mobile.number.finder.phone.numbertracker.phonelocator.BaseClass;
import com.mobile.number.finder.phone.numbertracker.phonelocator.R;
import com.mobile.number.finder.phone.numbertracker.phonelocator.javaClasses.Preferences;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Locale;

public class NumberLocatorActivity extends BaseClass {
    CountryCodePicker ccp;
    Button btnSearch;
    EditText editTextCarrierNumber;
    String bit;
    private Context context;
    public static final String actionBarClr = "#27263F";
    FrameLayout adContainerView;
    /**
     * Held in a field so the same instance added in Advertisement can be removed in onDestroy.
     */
    UnityAdsListener adsListener = new UnityAdsListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Preferences pref = new Preferences(this);
        // Runs before setContentView, so the layout is inflated after the locale change.
        setLocale(new Locale(pref.GetValueStringlang(Preferences.LANG_VALUE)));
        setContentView(R.layout.activity_locator);
        // Must be set before Advertisement, which reads the game id through it.
        context = NumberLocatorActivity.this;

        Advertisement();

        Toolbar toolbar = findViewById(R.id.toolbarStd);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Must run before Listeners, because the click handler uses btnSearch and ccp.
        initialWork();
        Listeners();

    }

    private void Advertisement() {
        UnityAds.addListener(adsListener);
        // The third argument is the test-mode flag, so real ads are requested.
        UnityAds.initialize(this, context.getResources().getString(R.string.game_id), false);
    }


    // Set to 1 while a valid search waits on an interstitial, so the ad finish callback opens the
    // details screen once
    int waitingForAd = 0;

    private void Listeners() {
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks the number in the registered EditText against the selected country code.
                if (ccp.isValidFullNumber()) {
                    // If an interstitial is ready, navigation waits for onUnityAdsFinish.
                    // Otherwise the details screen opens at once.
                    if (UnityAds.isReady(context.getResources().getString(R.string.intersitialAds))) {
                        waitingForAd = 1;
                        UnityAds.show(NumberLocatorActivity.this, context.getResources().getString(R.string.intersitialAds));
                    } else {
                        String number = ccp.getFormattedFullNumber();
                        Intent intent = new Intent(NumberLocatorActivity.this, NumberInfoDetailActivity.class);
                        intent.putExtra("no", number);
                        // If a NumberInfoDetailActivity is already on top of the task, it is
                        // reused rather than stacked again.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }

                } else {
                    Toast.makeText(NumberLocatorActivity.this, "Invalid Number", Toast.LENGTH_LONG).show();
                }

            }
        });
    }


    private void initialWork() {
        ccp = findViewById(R.id.ccp);
        btnSearch = findViewById(R.id.btnSearch);
        editTextCarrierNumber = findViewById(R.id.editText_carrierNumber);

        // Links the EditText so the picker's validation and formatted number read what the user
        // typed.
        ccp.registerCarrierNumberEditText(editTextCarrierNumber);


    }

    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // The finish callback runs for any placement and any finish state, whether completed,
            // skipped or errored. The flag limits navigation to ads started by a search, and
            // clearing it first keeps later callbacks from opening the screen again.
            if (waitingForAd == 1) {
                waitingForAd = 0;
                String number = ccp.getFormattedFullNumber();
                Intent intent = new Intent(NumberLocatorActivity.this, NumberInfoDetailActivity.class);
                intent.putExtra("no", number);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops UnityAds from calling back into this activity after it is destroyed.
        UnityAds.removeListener(adsListener);
    }
}
