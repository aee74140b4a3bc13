/*
 * Covers the QR scanner and its result screen under Robolectric. The scanner test waits for the
 * camera preview and checks that a pause and resume replaces it. It then hands a decoded result
 * over by hand and expects the result screen to receive the text under
 * QrScannerCameraActivity.key. The result tests check URL detection, opening through a chooser,
 * copying, sharing, the empty case and that back leads to the home screen.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.qrScannerModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mobile.number.finder.phone.numbertracker.phonelocator.HomeActivity;
import com.mobile.number.finder.phone.numbertracker.phonelocator.R;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QrScannerTest {

    /**
     * Builds a result screen for the given text; null leaves the extra out entirely, which is how
     * the empty case is reached.
     */
    private static QrScannerResultActivity result(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrScannerResultActivity.class);
        if (text != null) {
            intent.putExtra(QrScannerCameraActivity.key, text);
        }
        return Robolectric.buildActivity(QrScannerResultActivity.class, intent).setup().get();
    }

    /**
     * Clicks a button that must start a chooser, and returns the intent wrapped inside it so
     * callers can check what the chooser would run.
     */
    private static Intent clickAndGetChooserTarget(Activity screen, int button) {
        screen.findViewById(button).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Back must start the home screen and finish this one.
     */
    private static void assertBackGoesHome(Activity screen) {
        screen.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Waits for the scanner to show a camera preview other than the given one. */
    private static View awaitPreview(ViewGroup scannerView, View old) throws InterruptedException {
        // The camera opens on a background thread, then the preview is set up on the main thread.
        for (int i = 0; i < 100 && scannerView.getChildAt(0) == old; i++) {
            // Polls up to 100 times at 10 ms, about one second in all; each sleep gives the
            // background thread time, and each idle runs the work it posted to the main thread.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the loop ran out with the old view still in place, this fails instead of returning
        // it.
        assertNotSame(old, scannerView.getChildAt(0));
        return scannerView.getChildAt(0);
    }

    @Test
    public void scannerOpensTheCameraAndHandsADecodedResultOn() throws Exception {
        ActivityController<QrScannerCameraActivity> controller = Robolectric.buildActivity(QrScannerCameraActivity.class).setup();
        QrScannerCameraActivity scanner = controller.get();
        // The scanner view is the first child of the content frame, and its own first child is the
        // camera preview that awaitPreview watches.
        ViewGroup scannerView = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        View preview = awaitPreview(scannerView, null);
        // The first camera, id 0, must be the one opened.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        // Leaving the scanner stops the camera; coming back opens it again.
        controller.pause().resume();
        // Passing the old preview makes the wait succeed only when a different preview view
        // appears after the resume.
        awaitPreview(scannerView, preview);

        // Calling handleResult directly skips camera decoding; the result carries text and a
        // format but no raw bytes or points.
        scanner.handleResult(new Result("hello", null, null, BarcodeFormat.QR_CODE));
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(QrScannerResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hello", next.getStringExtra(QrScannerCameraActivity.key));
        // The scanner must finish itself after handing the result on.
        assertTrue(scanner.isFinishing());

        // A later ad finishing elsewhere doesn't reach the closed scanner.
        controller.pause().stop().destroy();
        // Every registered listener hears this at once, so nothing may start, which holds only if
        // the destroyed scanner no longer listens.
        UnityAds.show(scanner, "elsewhere");
        assertNull(shadowOf(scanner).getNextStartedActivity());

        // The back check needs a fresh scanner, since the first one is already destroyed.
        assertBackGoesHome(Robolectric.buildActivity(QrScannerCameraActivity.class).setup().get());
    }

    @Test
    public void resultOpensCopiesAndSharesAUrl() {
        String url = "https://example.com/page";
        QrScannerResultActivity screen = result(url);
        assertEquals(url, ((TextView) screen.findViewById(R.id.tvResult)).getText().toString());
        // Text that reads as a URL must enable the open button.
        assertTrue(screen.findViewById(R.id.btnOpenUrl).isEnabled());

        // The device has an app that shows choosers.
        ResolveInfo chooserApp = new ResolveInfo();
        chooserApp.activityInfo = new ActivityInfo();
        chooserApp.activityInfo.packageName = "android";
        chooserApp.activityInfo.name = "ChooserActivity";
        // Registers a handler for ACTION_CHOOSER with Robolectric's package manager, so a lookup
        // for the chooser action finds one.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooserApp);
        Intent view = clickAndGetChooserTarget(screen, R.id.btnOpenUrl);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
        // A bare domain opens as a web page.
        assertEquals("http://example.com", clickAndGetChooserTarget(result("example.com"), R.id.btnOpenUrl).getDataString());

        screen.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold the full scanned text, and a toast must confirm the
        // copy.
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        // The same screen is reused; earlier chooser starts are already off the queue, taken by
        // clickAndGetChooserTarget.
        Intent send = clickAndGetChooserTarget(screen, R.id.btnShare);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));

        assertBackGoesHome(screen);
    }

    @Test
    public void resultKeepsOpenUrlDisabledForPlainTextAndToastsWhenEmpty() {
        QrScannerResultActivity text = result("just some words");
        // Plain words must leave the open button disabled.
        assertFalse(text.findViewById(R.id.btnOpenUrl).isEnabled());

        // A missing extra must produce both the placeholder text and a toast, with the open button
        // still off.
        QrScannerResultActivity empty = result(null);
        assertEquals(empty.getString(R.string.nothing_detect), ((TextView) empty.findViewById(R.id.tvResult)).getText().toString());
        assertEquals("Empty Result", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.findViewById(R.id.btnOpenUrl).isEnabled());
    }
}
