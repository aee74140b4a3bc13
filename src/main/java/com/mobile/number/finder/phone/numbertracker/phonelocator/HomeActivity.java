/*
 * Serves as the launcher screen: each button starts another activity through intentTo, which
 * HomeActivity inherits from BaseActivity. The scanner button first checks the CAMERA permission.
 * When the permission is missing, the button asks for it, and the scanner then opens only from
 * onRequestPermissionsResult, if the answer for this request code is a grant.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mobile.number.finder.phone.numbertracker.phonelocator.numberTracker.NumberLocatorActivity;
import com.mobile.number.finder.phone.numbertracker.phonelocator.qrScannerModule.BaseActivity;
import com.mobile.number.finder.phone.numbertracker.phonelocator.qrScannerModule.QrScannerCameraActivity;
import com.mobile.number.finder.phone.numbertracker.phonelocator.speedMeter.SettingsActivity;
import com.mobile.number.finder.phone.numbertracker.phonelocator.stdCode.StdNumber_Activity;

/**
 * The launcher: opens each screen of the app. The scanner opens once the camera may be used.
 */
public class HomeActivity extends BaseActivity {
    /**
     * Request code that ties the camera permission request to its answer in
     * onRequestPermissionsResult; answers with any other code are ignored there.
     */
    private static final int CAMERA_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.btnNumberLocator).setOnClickListener(v -> intentTo(this, new NumberLocatorActivity()));
        findViewById(R.id.btnStdCodes).setOnClickListener(v -> intentTo(this, new StdNumber_Activity()));
        findViewById(R.id.btnSettings).setOnClickListener(v -> intentTo(this, new SettingsActivity()));
        findViewById(R.id.btnQrScanner).setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                intentTo(this, new QrScannerCameraActivity());
            } else {
                // Asking does not open the scanner; the user's answer arrives later, in
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which Android sends when the request is interrupted, counts
        // as a denial, and the length check keeps index 0 in bounds.
        if (requestCode == CAMERA_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            intentTo(this, new QrScannerCameraActivity());
        }
    }
}
