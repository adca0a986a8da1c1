// Stand-in for the camera and filter-rendering library, a camera device and a renderer that can't
// run here: a plain view that keeps which camera faces forward, ignores flash, filter and focus, and
// whose shot is a bitmap of its size, left half red and right half blue, so a mirrored shot shows.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class CameraGLSurfaceView extends View {

    public interface TakePictureCallback {
        void takePictureOK(Bitmap bmp);
    }

    private boolean backForward = true;

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void switchCamera() {
        backForward = !backForward;
    }

    public boolean isCameraBackForward() {
        return backForward;
    }

    public boolean setFlashLightMode(String mode) {
        return true;
    }

    public void setFilterWithConfig(String config) {
        // nothing renders a filter
    }

    public void setFilterIntensity(float intensity) {
        // nothing renders a filter
    }

    public void focusAtPoint(float x, float y) {
        // no lens to focus
    }

    public void takeShot(TakePictureCallback callback) {
        Bitmap shot = Bitmap.createBitmap(Math.max(getWidth(), 2), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.RED);
        canvas.clipRect(shot.getWidth() / 2, 0, shot.getWidth(), shot.getHeight());
        canvas.drawColor(Color.BLUE);
        callback.takePictureOK(shot);
    }
}
