/*
 * Runs a full-screen ZXing camera scanner and sends the decoded text to QrScannerResultActivity.
 * Unity Ads is initialised in onCreate, and the listener added there is removed in onDestroy. When
 * a code is read, handleResult stores it and shows an interstitial if one is ready. The listener's
 * finish callback then forwards the stored text to the result screen. If no ad is ready,
 * handleResult forwards the text at once. The camera is stopped in onPause and restarted in
 * onResume, and back always leads to HomeActivity.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.qrScannerModule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.Result;
import com.mobile.number.finder.phone.numbertracker.phonelocator.HomeActivity;
import com.mobile.number.finder.phone.numbertracker.phonelocator.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QrScannerCameraActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView scannerView;
    private Context context;
    /**
     * Extra name for the decoded text; QrScannerResultActivity reads the text back under this same
     * constant.
     */
    public  static  final String key = "key";
    Result scanResult;
    /**
     * Becomes 1 once a code is decoded, so an ad finishing before any scan does not open the
     * result screen.
     */
    int waitingForAd = 0;
    boolean cameraStopped;
    UnityAdsListener adsListener = new UnityAdsListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = QrScannerCameraActivity.this;

        // The finish callback of this listener completes the hand-off started in handleResult when
        // an ad is shown.
        UnityAds.addListener(adsListener);
        UnityAds.initialize(QrScannerCameraActivity.this, context.getResources().getString(R.string.game_id),false);

        initialWork();
    }

    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(QrScannerCameraActivity.this, HomeActivity.class);
        startActivity(homeIntent);
        finish();
    }

    private void initialWork() {
        scannerView = new ZXingScannerView(getApplicationContext());
        setContentView(scannerView);
        //receives the scan results
        scannerView.setResultHandler(QrScannerCameraActivity.this);
        //starts the camera scanning of view
        scannerView.startCamera();
    }

    @Override
    public void handleResult(Result result) {

        // Kept in a field because, when an ad plays, the result screen is opened later from
        // onUnityAdsFinish and not here.
        scanResult = result;
        waitingForAd = 1;
        if (UnityAds.isReady(context.getResources().getString(R.string.intersitialAds))){
            UnityAds.show(QrScannerCameraActivity.this, context.getResources().getString(R.string.intersitialAds));
        }else {
            // With no ad ready, the text goes straight to the result screen and this activity
            // finishes, leaving no scanner in the back stack.
            Intent resultIntent = new Intent(QrScannerCameraActivity.this, QrScannerResultActivity.class);
            resultIntent.putExtra(key, result.getText());
            startActivity(resultIntent);
            finish();
        }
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
            // Reacts to every finish state, skipped or completed alike, provided a scan has
            // already been stored.
            if (waitingForAd == 1){
                Intent resultIntent = new Intent(context, QrScannerResultActivity.class);
                resultIntent.putExtra(key, scanResult.getText());
                startActivity(resultIntent);
                finish();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera while the activity is in the background; the flag tells onResume to
        // restart it.
        scannerView.stopCamera();
        cameraStopped = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera stopped in onPause starts again when the scanner comes back.
        if (cameraStopped) {
            scannerView.startCamera();
            cameraStopped = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UnityAds.removeListener(adsListener);
    }
}
