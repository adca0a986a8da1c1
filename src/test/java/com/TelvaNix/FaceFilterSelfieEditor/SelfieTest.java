/*
 * Tests the camera screen that home's capture button opens. Each case sets the flip and watermark
 * preferences before opening home, takes a shot with ivCapture, and checks the file that MainFrag
 * is given. The camera image is expected to be red on its left half and blue on its right.
 */
package com.TelvaNix.FaceFilterSelfieEditor;

import static com.TelvaNix.FaceFilterSelfieEditor.AppRun.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.TelvaNix.FaceFilterSelfieEditor.ui.HomeFrag;
import com.TelvaNix.FaceFilterSelfieEditor.ui.MainActivity;
import com.TelvaNix.FaceFilterSelfieEditor.ui.MainFrag;
import com.TelvaNix.FaceFilterSelfieEditor.ui.SelfieFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfieTest {
    /**
     * The colour expected along the left edge of a saved photo once a frame is chosen.
     */
    private static final int FRAME_COLOR = 0xFF4CAF50;
    private MainActivity main;

    /**
     * The preferences are written before home opens, so the camera screen reads them at start.
     * Because commit writes synchronously, the values are in place by then.
     */
    private View camera(boolean flipFront, boolean waterMark) {
        app().getSharedPreferences(app().getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean("isFlipFront", flipFront).putBoolean("isWaterMark", waterMark).commit();
        // Each call builds a new home and replaces main, so one test can check several camera
        // setups in turn.
        main = home();
        tap(main, R.id.capture);
        assertTrue(shown(main) instanceof SelfieFrag);
        return shown(main).getView();
    }

    /**
     * Returns the bitmap decoded from the first path passed to MainFrag.
     */
    private Bitmap shoot() {
        tap(main, R.id.ivCapture);
        assertTrue(shown(main) instanceof MainFrag);
        return shownFile(main);
    }

    @Test
    public void captureSavesTheShotAndShowsItInMainFrag() {
        View screen = camera(false, false);
        Bitmap saved = shoot();
        // The saved width matching the preview surface's width shows the shot was not scaled.
        assertEquals(screen.findViewById(R.id.cameraGLSurfaceView).getWidth(), saved.getWidth());
        assertTrue(near(saved, 0.25f, 0.5f, Color.RED));
        assertTrue(near(saved, 0.75f, 0.5f, Color.BLUE));
        assertNotNull(((ImageView) shown(main).getView()).getDrawable());
    }

    @Test
    public void onlyFrontCameraShotsWithFlipOnAreMirrored() {
        camera(true, false);
        assertTrue("back camera", near(shoot(), 0.25f, 0.5f, Color.RED));
        camera(false, false);
        // The camera starts on the back one, so one switch selects the front.
        tap(main, R.id.ivSwitchCamera);
        assertTrue("front camera, flip off", near(shoot(), 0.25f, 0.5f, Color.RED));
        camera(true, false);
        tap(main, R.id.ivSwitchCamera);
        assertTrue("front camera, flip on", near(shoot(), 0.25f, 0.5f, Color.BLUE));
    }

    @Test
    public void theWatermarkIsWrittenOnlyWhenOn() {
        camera(false, true);
        assertTrue(hasWhiteCorner(shoot()));
        camera(false, false);
        assertFalse(hasWhiteCorner(shoot()));
    }

    /**
     * Scans the right half and bottom tenth of the image. For a 400 x 300 image that means x 200
     * to 399 and y 270 to 299. The photo there is blue, with a low red channel, so any red above
     * 200 points to a light watermark.
     */
    private static boolean hasWhiteCorner(Bitmap bitmap) {
        for (int x = bitmap.getWidth() / 2; x < bitmap.getWidth(); x++)
            for (int y = bitmap.getHeight() * 9 / 10; y < bitmap.getHeight(); y++)
                if (Color.red(bitmap.getPixel(x, y)) > 200)
                    return true;
        return false;
    }

    @Test
    public void theTimerWaitsTheChosenSecondsAndCountsDown() {
        View screen = camera(false, false);
        tap(main, R.id.ivTimer);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.settinglayout).getVisibility());
        // With two seconds chosen, the countdown shows 2, then 1 after a second, and only after
        // the second second does the shot move to MainFrag.
        tap(main, R.id.time2sec);
        tap(screen.findViewById(R.id.ivCapture));
        TextView countdown = screen.findViewById(R.id.timertext);
        assertEquals("2", countdown.getText().toString());
        idle(1000);
        assertEquals("1", countdown.getText().toString());
        assertTrue(shown(main) instanceof SelfieFrag);
        idle(1000);
        assertTrue(shown(main) instanceof MainFrag);

        camera(false, false);
        tap(main, R.id.time1sec);
        tap(main, R.id.ivCapture);
        // Leaving during a one-second countdown must cancel it. After a full second the screen
        // must still be HomeFrag, not the MainFrag a shot would open.
        main.onBackPressed();
        idle(1000);
        assertTrue("leaving the camera stops its countdown", shown(main) instanceof HomeFrag);
    }

    @Test
    public void theChosenFrameIsDrawnOverTheSavedPhoto() {
        View screen = camera(false, false);
        tap(main, R.id.ivFrames);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.contFrames).getVisibility());
        RecyclerView frames = screen.findViewById(R.id.rvFrames);
        assertEquals(10, frames.getAdapter().getItemCount());
        // Tapping entry 6 of 10 swaps the list for a set of 2, and entry 0 of that set is the
        // frame used.
        tapItem(frames, 6);
        assertEquals(2, frames.getAdapter().getItemCount());
        tapItem(frames, 0);
        assertNotNull(((ImageView) screen.findViewById(R.id.ivFrameNumber)).getDrawable());
        Bitmap saved = shoot();
        // At x = 0.02 the sample falls on the frame border, while at x = 0.25 the red photo still
        // shows inside the frame.
        assertTrue(near(saved, 0.02f, 0.5f, FRAME_COLOR));
        assertTrue(near(saved, 0.25f, 0.5f, Color.RED));
    }
}
