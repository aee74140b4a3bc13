/*
 * Shows one scanned text, passed in by QrScannerCameraActivity, with a toolbar and copy, open-URL
 * and share buttons, plus a bottom Unity banner. onCreate first applies the saved language and
 * inflates the layout. It then runs initialWork, which reads the text, displays it and enables
 * Open URL only for URL-shaped text. Next the banner is built and loaded. Button handlers are
 * attached only when text arrived; with none, a toast reports the empty result. Back returns to
 * HomeActivity.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.qrScannerModule;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.mobile.number.finder.phone.numbertracker.phonelocator.HomeActivity;
import com.mobile.number.finder.phone.numbertracker.phonelocator.R;
import com.mobile.number.finder.phone.numbertracker.phonelocator.javaClasses.Preferences;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Locale;

public class QrScannerResultActivity extends BaseActivity {

    Button btnCopy, btnOpenUrl, btnShare;
    ClipboardManager clipboardManager;
    String resultStr;
    TextView tvResult;
    private Context context;
    UnityBannerListener bannerListener = new UnityBannerListener();
    BannerView bottomBanner;
    LinearLayout bottomBannerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Preferences preferences = new Preferences(this);

        // The language is set before setContentView so the layout inflated next can use it.
        setLocale(new Locale(preferences.GetValueStringlang(Preferences.LANG_VALUE)));
        setContentView(R.layout.activity_qr_result);
        context = QrScannerResultActivity.this;

        // Has to run before the check below, because it is what fills resultStr from the intent.
        initialWork();

        // A 320 by 50 banner for the placement id from resources is added to the bottomBanner
        // container and loaded; a failure to load is only logged.
        bottomBanner = new BannerView(this, context.getResources().getString(R.string.bottambannerAds), new UnityBannerSize(320,50));
        bottomBanner.setListener(bannerListener);
        bottomBannerView = findViewById(R.id.bottomBanner);
        bottomBannerView.addView(bottomBanner);
        bottomBanner.load();

        // With no text, no click handlers are set, so the copy and share buttons do nothing.
        if(resultStr != null) {
            Listeners();
        }
        else {
            Toast.makeText(QrScannerResultActivity.this, "Empty Result", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(QrScannerResultActivity.this, HomeActivity.class);
        startActivity(homeIntent);
        finish();
    }

    private void initialWork() {
        Toolbar qr_result_toolbar = findViewById(R.id.qr_result_toolbar);
        setSupportActionBar(qr_result_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        btnCopy = findViewById(R.id.btnCopy);
        btnOpenUrl = findViewById(R.id.btnOpenUrl);
        btnShare = findViewById(R.id.btnShare);
        tvResult = findViewById(R.id.tvResult);


        btnOpenUrl.setEnabled(false);

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        resultStr = getIntent().getStringExtra(QrScannerCameraActivity.key);

        if(resultStr != null) {
            tvResult.setText(resultStr);
        }
        else {
            tvResult.setText(R.string.nothing_detect);
        }
        if (resultStr !=null && Patterns.WEB_URL.matcher(resultStr).matches()) {

            btnOpenUrl.setEnabled(true);
        }
        else {
            btnOpenUrl.setEnabled(false);
        }
    }

    private void Listeners() {

        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!resultStr.equals(null)) {
                    ClipData clip = ClipData.newPlainText(getString(R.string.scan_result), resultStr);
                    clipboardManager.setPrimaryClip(clip);

                    Toast.makeText(getApplicationContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The handler is attached only under the same test that enabled the button in initialWork.
        if (Patterns.WEB_URL.matcher(resultStr).matches()) {

            btnOpenUrl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Uri url = Uri.parse(resultStr);
                    // A bare domain has no scheme, and no app opens a link without one.
                    if (!resultStr.matches("(?i)[a-z]+://.*")) {
                        url = Uri.parse("http://" + resultStr);
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW, url);
                    Intent chooser = Intent.createChooser(intent, "Select Application!");

                    // Starts the chooser only if some app can handle it; otherwise the tap has no
                    // effect.
                    if (chooser.resolveActivity(getPackageManager()) != null) {
                        startActivity(chooser);
                    }
                }
            });
        }

        btnShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Sends the raw scanned text unchanged, as plain text, through the system share
                // sheet.
                sendIntent.putExtra(Intent.EXTRA_TEXT, resultStr);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share"));
            }
        });
    }

    private class UnityBannerListener implements BannerView.IListener{


        @Override
        public void onBannerLoaded(BannerView bannerView) {

        }

        @Override
        public void onBannerClick(BannerView bannerView) {

        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
            Log.d("SupportTest", "Banner Error" + bannerErrorInfo.errorMessage);
        }

        @Override
        public void onBannerLeftApplication(BannerView bannerView) {

        }
    }
}
