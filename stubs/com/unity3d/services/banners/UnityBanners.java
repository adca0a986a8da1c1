// Stand-in for the ad service's SDK, which no registry serves: a banner is a plain grey placeholder
// view handed to the listener at once; no ad is fetched.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class UnityBanners {
    private static IUnityBannerListener listener;
    private static View banner;
    private static String placement;

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        if (activity == null || listener == null)
            return;
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinHeight(100);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        banner = view;
        placement = placementId;
        listener.onUnityBannerLoaded(placementId, view);
    }

    public static void destroy() {
        if (banner == null)
            return;
        if (banner.getParent() != null)
            ((ViewGroup) banner.getParent()).removeView(banner);
        banner = null;
        if (listener != null)
            listener.onUnityBannerUnloaded(placement);
    }
}
