// Plain stand-in for an ad service's interstitial ad: no network; the ad loads at once.
package com.google.appinventor.components.runtime;

public class Facebook_Interstitial implements Component {
    public Facebook_Interstitial(Form form) {
    }

    public void LoadAd() {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }

    public void ShowAd() {
        System.out.println("[ad] shown");
    }
}
