// Plain stand-in for Google's consent and app open ad services, which are not rebuilt:
// consent is not required, no consent form is offered, and no ad fills.
package com.google.android.gms.ads;

public class AdServices {
    public static String consentStatus() { return "NOT_REQUIRED"; }

    public static boolean consentFormAvailable() { return false; }

    /** The error code of an ad request: 3, no fill. */
    public static String loadAd(String adUnitId) { return "3"; }
}
