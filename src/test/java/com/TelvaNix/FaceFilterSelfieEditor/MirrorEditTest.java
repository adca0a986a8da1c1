/*
 * Robolectric tests of home's mirror and edit buttons. Each test opens home with permissions
 * granted, taps a button, answers the gallery with a generated photo or a cancel, and checks the
 * fragment shown and the pixels of the file MainFrag receives.
 */
package com.TelvaNix.FaceFilterSelfieEditor;

import static com.TelvaNix.FaceFilterSelfieEditor.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.TelvaNix.FaceFilterSelfieEditor.ui.HomeFrag;
import com.TelvaNix.FaceFilterSelfieEditor.ui.MainActivity;
import com.TelvaNix.FaceFilterSelfieEditor.ui.MainFrag;
import com.TelvaNix.FaceFilterSelfieEditor.ui.MirrorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorEditTest {

    @Test
    public void mirrorLaysOutThePickedPhotoAndDoneSavesIt() throws Exception {
        MainActivity main = home();
        tap(main, R.id.mirror);
        // The photo is 200 x 160, red on its left half and blue on its right.
        pick(main, Uri.fromFile(photo(Color.RED, Color.BLUE)));
        assertTrue(shown(main) instanceof MirrorFragment);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals("Mirror", toolbar.getTitle().toString());
        assertTrue(toolbar.getMenu().findItem(R.id.done).isVisible());

        RecyclerView layouts = shown(main).getView().findViewById(R.id.recycler_view);
        assertEquals(18, layouts.getAdapter().getItemCount());
        // Lets the list lay out its rows, so a view holder exists for position 1.
        idle(100);
        tap(layouts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.frame));
        shadowOf(main).clickMenuItem(R.id.done);
        idle(0);

        assertTrue(shown(main) instanceof MainFrag);
        Bitmap saved = shownFile(main);
        // Samples at 1/8 and 3/8 of the width fall in the left half, which holds the flipped photo
        // (blue then red). Samples at 5/8 and 7/8 fall in the right half, which holds the photo as
        // picked (red then blue).
        assertTrue("the mirror on the left", near(saved, 0.125f, 0.5f, Color.BLUE) && near(saved, 0.375f, 0.5f, Color.RED));
        assertTrue("the photo on the right", near(saved, 0.625f, 0.5f, Color.RED) && near(saved, 0.875f, 0.5f, Color.BLUE));

        // Two up presses are needed: the first leaves MainFrag, and the second ends at HomeFrag.
        shadowOf(main).clickMenuItem(android.R.id.home);
        idle(0);
        shadowOf(main).clickMenuItem(android.R.id.home);
        idle(0);
        assertTrue(shown(main) instanceof HomeFrag);
    }

    @Test
    public void editShowsThePhotoPickedFromTheGallery() throws Exception {
        MainActivity main = home();
        tap(main, R.id.edit);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        File file = photo(Color.GREEN, Color.GREEN);
        // The gallery answer is a content URI with no file behind it. Because shownFile decodes a
        // path, the green check passes only if the app wrote the stream out to a file.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        pick(main, uri);
        assertTrue(shown(main) instanceof MainFrag);
        assertTrue(near(shownFile(main), 0.5f, 0.5f, Color.GREEN));
    }

    @Test
    public void aCancelledPickStaysHome() {
        MainActivity main = home();
        tap(main, R.id.mirror);
        // A null uri is answered as RESULT_CANCELED with no data intent.
        pick(main, null);
        assertTrue(shown(main) instanceof HomeFrag);
    }
}
