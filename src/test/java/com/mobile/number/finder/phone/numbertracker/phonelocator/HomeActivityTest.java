/*
 * Checks the home screen under Robolectric: each plain button must start its screen, and the
 * scanner button must open the scanner only once the camera permission is held. All steps run in
 * one test and in order, because each step takes the next started activity off the shadow's queue,
 * so a leftover start from one step would break the next.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.mobile.number.finder.phone.numbertracker.phonelocator.numberTracker.NumberLocatorActivity;
import com.mobile.number.finder.phone.numbertracker.phonelocator.qrScannerModule.QrScannerCameraActivity;
import com.mobile.number.finder.phone.numbertracker.phonelocator.speedMeter.SettingsActivity;
import com.mobile.number.finder.phone.numbertracker.phonelocator.stdCode.StdNumber_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Clicks a button and compares the class name in the next started intent with the expected
     * screen.
     */
    private static void assertOpens(HomeActivity home, int button, Class<?> screen) {
        home.findViewById(button).performClick();
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachButtonOpensItsScreenAndTheScannerOnlyWithTheCamera() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertOpens(home, R.id.btnNumberLocator, NumberLocatorActivity.class);
        assertOpens(home, R.id.btnStdCodes, StdNumber_Activity.class);
        assertOpens(home, R.id.btnSettings, SettingsActivity.class);

        home.findViewById(R.id.btnQrScanner).performClick();
        // Without the permission, Robolectric records the request as a started activity with the
        // request-permissions action, and the scanner is not opened.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);

        // A denial must start nothing, while a grant for the same request code must start the
        // scanner.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(home).getNextStartedActivity());
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(QrScannerCameraActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Once the permission is held, the click takes the direct path and opens the scanner
        // without asking.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertOpens(home, R.id.btnQrScanner, QrScannerCameraActivity.class);
    }
}
