// Stand-in for the ad service's SDK, which no registry serves: the content of an ad placement.
package com.unity3d.services.monetization.placementcontent.core;

import android.app.Activity;

public abstract class PlacementContent {
    public abstract boolean isReady();

    public abstract void show(Activity activity);
}
