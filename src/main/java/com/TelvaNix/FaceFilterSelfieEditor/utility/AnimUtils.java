package com.TelvaNix.FaceFilterSelfieEditor.utility;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class AnimUtils {
    private static AnimUtils instance;

    public static AnimUtils getInstance() {
        if (instance == null)
            instance = new AnimUtils();
        return instance;
    }

    /**
     * Shows the view and fades it out, as the flash of a shot.
     */
    public void flash(final View view) {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(300);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }
}
