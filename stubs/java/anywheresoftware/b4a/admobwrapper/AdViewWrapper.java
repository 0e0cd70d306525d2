// Plain stand-in for B4A's AdMob wrapper: Google's ad service is not rebuilt. MobileAds is ready at once,
// a banner never fills (<event>_FailedToReceiveAd) and an interstitial is never ready (<event>_Ready(False)).
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public static final Object SIZE_BANNER = "BANNER";
    BA ba;
    String eventName;

    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        Initialize(ba, eventName);
    }

    @Override
    protected View newView(Context context) { return new View(context); }

    public void LoadAd() { ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", "3"); }

    public static class InterstitialAdWrapper {
        String eventName;

        public void Initialize(BA ba, String eventName, String adUnitId) { this.eventName = eventName.toLowerCase(BA.cul); }

        public void LoadAd(BA ba) { ba.raiseEventFromUI(this, eventName + "_ready", false); }

        public boolean getReady() { return false; }

        public void Show(BA ba) {
        }
    }

    public static class MobileAdsWrapper {
        public Object Initialize(BA ba) {
            ba.raiseEventFromUI(this, "mobileads_ready");
            return this;
        }
    }
}
