/*
 * Tests the square-fit editor that home's squareart button opens with a photo that is red on its
 * left half and blue on its right. The tests cover saving over a chosen colour, the image tab's
 * blurred background, re-blurring when the slider is released, and reset. Each test opens the
 * editor with open() first, which sets main and screen.
 */
package com.TelvaNix.FaceFilterSelfieEditor;

import static com.TelvaNix.FaceFilterSelfieEditor.AppRun.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.TelvaNix.FaceFilterSelfieEditor.ui.MainActivity;
import com.TelvaNix.FaceFilterSelfieEditor.ui.MainFrag;
import com.TelvaNix.FaceFilterSelfieEditor.ui.SquareFitFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SquareFitTest {
    /**
     * The colour expected at position 5 of the colour list.
     */
    private static final int GREEN = 0xFF4CAF50;
    private MainActivity main;
    private View screen;

    private void open() throws Exception {
        main = home();
        tap(main, R.id.squareart);
        pick(main, Uri.fromFile(photo(Color.RED, Color.BLUE)));
        assertTrue(shown(main) instanceof SquareFitFrag);
        screen = shown(main).getView();
        // Lets the lists and photo lay out before any taps or touches.
        idle(100);
    }

    private Bitmap background() {
        // Assumes ivBg holds a BitmapDrawable. The slider test expects that drawable's bitmap to
        // be null while a colour is the background.
        return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.ivBg)).getDrawable()).getBitmap();
    }

    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void doneSavesThePhotoSquaredOverTheChosenColour() throws Exception {
        open();
        assertEquals(app().getString(R.string.squareFit), ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        tapItem(screen.findViewById(R.id.rvColors), 5);
        tap(screen.findViewById(R.id.fabDone));
        assertTrue(shown(main) instanceof MainFrag);
        Bitmap saved = shownFile(main);
        // The saved file must be square even though the photo is 200 x 160.
        assertEquals(saved.getWidth(), saved.getHeight());
        // If the photo is fitted by its width, a 200-pixel square leaves (200 - 160) / 2 = 20 px
        // of colour above it. The sample at 0.03 of 200 is 6 px down, inside that band.
        assertTrue("colour above the photo", near(saved, 0.5f, 0.03f, GREEN));
        assertTrue(near(saved, 0.25f, 0.5f, Color.RED) && near(saved, 0.75f, 0.5f, Color.BLUE));
    }

    @Test
    public void theImageTabBlursThePhotoItselfAsTheBackground() throws Exception {
        open();
        // The slider is hidden on the colour tab and appears only once the image tab is chosen.
        assertEquals(View.GONE, screen.findViewById(R.id.seekbar).getVisibility());
        ((BottomNavigationView) screen.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.actionImage);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rvImages).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.seekbar).getVisibility());
        tapItem(screen.findViewById(R.id.rvImages), 0);
        Bitmap blurred = background();
        // The edge stays close to red, while the centre, where the two halves meet, must carry
        // more than 60 of both red and blue.
        assertTrue(near(blurred, 0.05f, 0.5f, Color.RED));
        int middle = blurred.getPixel(blurred.getWidth() / 2, blurred.getHeight() / 2);
        assertTrue("red and blue run together", Color.red(middle) > 60 && Color.blue(middle) > 60);
    }

    @Test
    public void releasingTheSliderBlursAgainOnlyAnImageBackground() throws Exception {
        open();
        View slider = screen.findViewById(R.id.seekbar);
        ((BottomNavigationView) screen.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.actionImage);
        idle(100);
        // Releasing the slider while no image is chosen must leave the colour background
        // unblurred.
        touch(slider, MotionEvent.ACTION_DOWN, 5, 5);
        touch(slider, MotionEvent.ACTION_UP, 5, 5);
        assertNull("a colour is not blurred", background());

        tapItem(screen.findViewById(R.id.rvImages), 1);
        Bitmap before = background();
        // Only an UP event is sent. assertNotSame checks that a new bitmap object was set and does
        // not compare pixels.
        touch(slider, MotionEvent.ACTION_UP, slider.getWidth() - 5, 5);
        assertNotSame(before, background());
    }

    @Test
    public void resetUndoesDragAndZoomAndReturnsToColours() throws Exception {
        open();
        View photo = screen.findViewById(R.id.ivMain);
        touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
        touch(photo, MotionEvent.ACTION_MOVE, 40, 30);
        touch(photo, MotionEvent.ACTION_UP, 40, 30);
        // Dragging from (10, 10) to (40, 30) moves the photo by 40 - 10 = 30 along x.
        assertEquals(30f, photo.getTranslationX(), 0.5f);
        // The zoom is set directly, not with a pinch, so reset is tested against both kinds of
        // change.
        photo.setScaleX(2f);
        BottomNavigationView tabs = screen.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.actionImage);
        // The image tab is chosen first so that reset can be seen to send the selection back to
        // the colour tab.
        tabs.setSelectedItemId(R.id.actionReset);
        idle(0);
        assertEquals(0f, photo.getTranslationX(), 0f);
        assertEquals(1f, photo.getScaleX(), 0f);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rvColors).getVisibility());
        assertEquals(R.id.actionColor, tabs.getSelectedItemId());
    }
}
