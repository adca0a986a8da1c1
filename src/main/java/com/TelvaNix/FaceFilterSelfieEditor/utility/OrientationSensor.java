package com.TelvaNix.FaceFilterSelfieEditor.utility;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows how far the device is turned from its natural position, in quarter turns clockwise, so a
 * shot can be turned upright.
 */
public class OrientationSensor {
    private static int orientation = 0;
    private static OrientationEventListener listener;

    public static void initSensor(Context context) {
        listener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees != ORIENTATION_UNKNOWN)
                    orientation = (degrees + 45) / 90 * 90 % 360;
            }
        };
        if (listener.canDetectOrientation())
            listener.enable();
    }

    public static int getOrientation() {
        return orientation;
    }
}
