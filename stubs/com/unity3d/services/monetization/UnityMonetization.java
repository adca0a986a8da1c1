// Stand-in for the ad service's SDK, which no registry serves: initialize does nothing, and no
// placement ever has content, so no interstitial is shown.
package com.unity3d.services.monetization;

import android.app.Activity;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class UnityMonetization {
    public enum PlacementContentState {
        READY,
        NOT_AVAILABLE
    }

    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener monetizationListener, boolean testMode) {
        // no ad service to reach
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return null;
    }
}
