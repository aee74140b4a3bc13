/*
 * Shows a fixed, scrollable list of area dialing codes grouped by country, with a Unity banner ad
 * at the bottom of the screen. onCreate applies the stored language, inflates the layout, attaches
 * and loads the banner, and then runs three steps in a set order. InitializeViews finds the
 * RecyclerView and makes the toolbar's back arrow call finish(). AddingCountryCodesToArray builds
 * arrayList, and SettingDataIntoRecyclerView hands that list to Std_Adapter_Class. The banner
 * listener only acts on load failures, which it logs.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.stdCode;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.number.finder.phone.numbertracker.phonelocator.BaseClass;
import com.mobile.number.finder.phone.numbertracker.phonelocator.R;
import com.mobile.number.finder.phone.numbertracker.phonelocator.javaClasses.Preferences;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.Locale;

public class StdNumber_Activity extends BaseClass {
    /**
     * Created in SettingDataIntoRecyclerView over arrayList; the adapter keeps that same list
     * object, so entries added later would only appear after the adapter is notified.
     */
    Std_Adapter_Class adapter_class;
    RecyclerView recyclerView;
    /**
     * Filled only by AddingCountryCodesToArray and null until then, so the adapter must not be
     * built before that call.
     */
    ArrayList<Std_Model_Class> arrayList;
    /**
     * Set to this activity in onCreate before the banner is built, because the banner's placement
     * string is read through it.
     */
    private Context context;
   BannerView bottomBanner;
   LinearLayout bottomBannerView;
    /**
     * Created when the field is initialized, so it already exists when onCreate registers it on
     * the banner.
     */
    UnityBannerListener bannerListener = new UnityBannerListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the saved language value and applies it before setContentView, so whatever
        // setLocale changes is already done when the layout is inflated.
        Preferences preferences = new Preferences(this);
        setLocale(new Locale(preferences.GetValueStringlang(Preferences.LANG_VALUE)));
        setContentView(R.layout.activity_std_codes_);
        context = this;
        // The banner is requested at 320 by 50, and its placement id comes from a string resource.
        bottomBanner = new BannerView(this, context.getResources().getString(R.string.bottambannerAds), new UnityBannerSize(320, 50));
        bottomBanner.setListener(bannerListener);
        bottomBannerView = findViewById(R.id.bottomBanner);
        // The banner is added to the layout's container before load(), so the ad can appear in
        // place once loading finishes; a failure only reaches the listener's log.
        bottomBannerView.addView(bottomBanner);
        bottomBanner.load();


        // Order matters: InitializeViews assigns recyclerView and AddingCountryCodesToArray
        // assigns arrayList, and SettingDataIntoRecyclerView uses both, so running it first would
        // fail on a null reference.
        InitializeViews();
        AddingCountryCodesToArray();
        SettingDataIntoRecyclerView();

    }

    /**
     * A vertical LinearLayoutManager stacks one row per line. The activity is passed as the
     * adapter's Context, which the adapter uses to inflate rows and show the copy dialog.
     */
    private void SettingDataIntoRecyclerView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter_class = new Std_Adapter_Class(arrayList, StdNumber_Activity.this);
        recyclerView.setAdapter(adapter_class);
    }


    public void InitializeViews() {
        recyclerView = findViewById(R.id.std_recyclerView);
        Toolbar toolbar = findViewById(R.id.toolbarStd);
        setSupportActionBar(toolbar);

        // After setSupportActionBar, getSupportActionBar returns the bar backed by this toolbar,
        // so the up arrow shows on it. The listener below makes that arrow close the screen with
        // finish().
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });


    }

    /**
     * Replaces the list on each call with 35 hard-coded entries: 10 for Pakistan, 8 for India, 5
     * for Afghanistan, 6 for Australia and 6 for Germany. They appear in the order they are added.
     */
    public void AddingCountryCodesToArray() {
        arrayList = new ArrayList<>();
        // Each entry holds a country, then a city or region, then a code written as country
        // prefix, hyphen, area code; for example, Islamabad is +92 followed by 51.
        arrayList.add(new Std_Model_Class("Pakistan", "Abbotabad", "+92-992"));
        arrayList.add(new Std_Model_Class("Pakistan", "BAHAWALPUR", "+92-621"));
        arrayList.add(new Std_Model_Class("Pakistan", "FAISALABAD", "+92-41"));
        arrayList.add(new Std_Model_Class("Pakistan", "GUJRANWALA", "+92-55"));
        arrayList.add(new Std_Model_Class("Pakistan", "ISLAMABAD", "+92-51"));
        arrayList.add(new Std_Model_Class("Pakistan", "KARACHI", "+92-21"));
        arrayList.add(new Std_Model_Class("Pakistan", "LAHORE", "+92-42"));
        arrayList.add(new Std_Model_Class("Pakistan", "PESHAWAR", "+92-91"));
        arrayList.add(new Std_Model_Class("Pakistan", "MULTAN", "+92-61"));
        arrayList.add(new Std_Model_Class("Pakistan", "QUETTA", "+92-81"));

        arrayList.add(new Std_Model_Class("India", "AHMEDABAD", "+91-79"));
        arrayList.add(new Std_Model_Class("India", "BANGALORE", "+91-80"));
        arrayList.add(new Std_Model_Class("India", "CHENNAI", "+91-44"));
        arrayList.add(new Std_Model_Class("India", "DELHI", "+91-11"));
        arrayList.add(new Std_Model_Class("India", "HYDERABAD", "+91-40"));
        arrayList.add(new Std_Model_Class("India", "KOLKATTA", "+91-33"));
        arrayList.add(new Std_Model_Class("India", "PUNE", "+91-20"));
        arrayList.add(new Std_Model_Class("India", "SIMLA", "+91-177"));

        arrayList.add(new Std_Model_Class("Afghanistan", "HERAT", "+93-40"));
        arrayList.add(new Std_Model_Class("Afghanistan", "JALALABAD", "+93-60"));
        arrayList.add(new Std_Model_Class("Afghanistan", "KABUL", "+93-20"));
        arrayList.add(new Std_Model_Class("Afghanistan", "KANDAHAR", "+93-30"));
        arrayList.add(new Std_Model_Class("Afghanistan", "MOBILE PHONES", "+93-70"));

        arrayList.add(new Std_Model_Class("Australia", "CASEY", "+61-12"));
        arrayList.add(new Std_Model_Class("Australia", "CENTRAL EAST REGION", "+61-2"));
        arrayList.add(new Std_Model_Class("Australia", "CENTRAL WEST REGION", "+61-8"));
        arrayList.add(new Std_Model_Class("Australia", "NORTH EAST REGION", "+61-7"));
        arrayList.add(new Std_Model_Class("Australia", "SOUTH EAST REGION", "+61-3"));
        arrayList.add(new Std_Model_Class("Australia", "MOBILE PHONES", "+61-4"));

        arrayList.add(new Std_Model_Class("Germany", "BERLIN", "+49-30"));
        arrayList.add(new Std_Model_Class("Germany", "SCHWERIN", "+49-385"));
        arrayList.add(new Std_Model_Class("Germany", "MUNICH", "+49-89"));
        arrayList.add(new Std_Model_Class("Germany", "HAMBURG", "+49-40"));
        arrayList.add(new Std_Model_Class("Germany", "DARMSTADT", "+49-6151"));
        arrayList.add(new Std_Model_Class("Germany", "GERA", "+49-365"));


    }
    /**
     * Only onBannerFailedToLoad does anything: it logs the error message under the SupportTest
     * tag. Loaded, click and leave-application events are ignored.
     */
    private class UnityBannerListener implements BannerView.IListener {
        @Override
        public void onBannerLoaded(BannerView bannerView) {
            // Called when the banner is loaded.
        }

        @Override
        public void onBannerClick(BannerView bannerView) {
            // Called when a banner is clicked.
        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
            // Called when the banner fails to load.
            Log.d("SupportTest", "Banner Error" + errorInfo.errorMessage);
        }

        @Override
        public void onBannerLeftApplication(BannerView bannerView) {
            // Called when the user clicks on a banner that leads to a different application, exiting the current application.
        }
    }
}
