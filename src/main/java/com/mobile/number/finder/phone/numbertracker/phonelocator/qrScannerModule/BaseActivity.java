/*
 * Base for the QR scanner screens, adding a static click counter shared by all instances and a
 * helper that relaunches an activity by class.
 */
package com.mobile.number.finder.phone.numbertracker.phonelocator.qrScannerModule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mobile.number.finder.phone.numbertracker.phonelocator.BaseClass;

public abstract class BaseActivity extends BaseClass {

    public static int countClick = 1;

    /**
     * Builds the intent from the given activity's class; with single-top, an instance already at
     * the top of the stack is reused instead of a new one being started.
     */
    protected void intentTo(Context context, Activity activity){
        Intent intent = new Intent(context, activity.getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
