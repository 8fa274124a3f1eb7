// Stand-in for AppsFlyer's optional Play licence-verification add-on (com.appsflyer.lvl), which no registry
// serves. The AppsFlyer SDK calls checkLicense inside a try block; on a device without the add-on the missing
// class is caught, but the JVM under Robolectric needs the listener type to load the SDK's class at all.
// Like any licence-server stand-in here, it always refuses: the check reports a failure and never a result.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("licence verification is not available"));
    }
}
