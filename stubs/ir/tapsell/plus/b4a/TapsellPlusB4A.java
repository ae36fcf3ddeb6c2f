// Plain stand-in for the TapsellPlus ad SDK: there is no ad network here, so every request shows nothing and
// answers through tapsellplus_onerror. It never rewards; a reward comes only as the SDK's own event.
package ir.tapsell.plus.b4a;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class TapsellPlusB4A {
    public static final int BANNER_320x50 = 1;
    private BA ba;

    /**
     * appId is ignored here, while the SDK registers the app with it.
     */
    public void Initialize(BA ba, String appId) {
        this.ba = ba;
    }

    /**
     * The consent is dropped in this stub, unlike the SDK, which records it.
     */
    public void SetGDPRConsent(boolean consent) {
    }

    public void SetDebugMode(int level) {
    }

    public void RequestAndShowStandardBanner(String zoneId, int size, ViewGroup container) {
        noAd(zoneId);
    }

    public void RequestAndShowInterstitialAd(String zoneId) {
        noAd(zoneId);
    }

    public void RequestAndShowRewardedVideoAd(String zoneId) {
        noAd(zoneId);
    }

    private void noAd(String zoneId) {
        ba.raiseEventFromUI(this, "tapsellplus_onerror", "no ad network: zone " + zoneId);
    }
}
