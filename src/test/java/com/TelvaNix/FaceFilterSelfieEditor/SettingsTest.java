/*
 * Tests the settings screen, which the camera screen's settings button opens as a SubActivity
 * intent whose action is SettingFrag's class name. The tests check that the three switches keep
 * what the user set across a background round trip and a reopen, and that each link row starts the
 * expected intent.
 */
package com.TelvaNix.FaceFilterSelfieEditor;

import static com.TelvaNix.FaceFilterSelfieEditor.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Switch;

import com.TelvaNix.FaceFilterSelfieEditor.ui.MainActivity;
import com.TelvaNix.FaceFilterSelfieEditor.ui.SettingFrag;
import com.TelvaNix.FaceFilterSelfieEditor.ui.SubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /** Settings as the camera screen's ivSetting opens them. */
    private static ActivityController<SubActivity> settings() {
        MainActivity main = home();
        tap(main, R.id.capture);
        tap(main, R.id.ivSetting);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The intent's action names the fragment class that SubActivity shows.
        assertEquals(SettingFrag.class.getName(), intent.getAction());
        ActivityController<SubActivity> sub = Robolectric.buildActivity(SubActivity.class, intent).setup();
        // Lets work posted on the main looper with delays of up to three seconds run before
        // anything is checked.
        idle(3000);
        return sub;
    }

    private static boolean[] switches(SubActivity sub) {
        // The order is shutter sound, flip selfie, watermark, matching the expected arrays below.
        return new boolean[]{((Switch) sub.findViewById(R.id.shuttersound)).isChecked(),
                ((Switch) sub.findViewById(R.id.flipselfie)).isChecked(), ((Switch) sub.findViewById(R.id.watermark)).isChecked()};
    }

    @Test
    public void switchesKeepWhatTheUserSetWhenSettingsOpenAgain() {
        ActivityController<SubActivity> shown = settings();
        SubActivity sub = shown.get();
        assertFalse(sub.getSupportActionBar().isShowing());
        assertTrue(sub.findViewById(R.id.adView).isShown());
        // These are the defaults on first open: shutter sound on, flip off, watermark on.
        assertArrayEquals(new boolean[]{true, false, true}, switches(sub));
        tap(sub.findViewById(R.id.watermark));
        tap(sub.findViewById(R.id.flipselfie));
        // Takes the activity through pause, stop and restart without recreating it, so the
        // switches must come back as toggled.
        shown.pause().stop().restart().start().resume();
        assertArrayEquals("back from the background", new boolean[]{true, true, false}, switches(sub));
        sub.finish();
        // A newly built settings screen shows the toggled values, which proves they were stored
        // and not just kept in the views.
        assertArrayEquals(new boolean[]{true, true, false}, switches(settings().get()));
    }

    @Test
    public void linksMailShareRateAndShowThePrivacyPage() {
        SubActivity sub = settings().get();
        tap(sub.findViewById(R.id.email));
        // The share and email rows start choosers, so the intent under test is read from
        // EXTRA_INTENT.
        Intent mail = shadowOf(sub).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("mailto:" + app().getString(R.string.emailSupport)), mail.getData());
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        tap(sub.findViewById(R.id.share));
        Intent share = shadowOf(sub).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the end is checked, so the test holds whatever scheme and host the store link uses.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app().getPackageName()));

        tap(sub.findViewById(R.id.rate));
        // The first intent started is the market: one, which is the one recorded here.
        assertEquals("market", shadowOf(sub).getNextStartedActivity().getData().getScheme());

        Uri privacy = Uri.parse(app().getString(R.string.privacy));
        StartTest.canOpen(new Intent(Intent.ACTION_VIEW, privacy));
        tap(sub.findViewById(R.id.privacy));
        assertEquals(privacy, shadowOf(sub).getNextStartedActivity().getData());
    }
}
