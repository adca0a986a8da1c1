/*
 * Robolectric tests drive the app's screens with native graphics: the splash's two permission
 * requests, the home screen's banner and links, and home shown inside a sub-activity opening the
 * selfie and mirror screens. Each test builds activities with Robolectric and steps through them
 * with the statically imported AppRun helpers. Two local helpers feed the shadows: canOpen makes
 * an intent resolvable through the shadow package manager, and answer plays the user's reply to
 * the splash's latest permission request.
 */
package com.TelvaNix.FaceFilterSelfieEditor;

import static com.TelvaNix.FaceFilterSelfieEditor.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.TelvaNix.FaceFilterSelfieEditor.ui.HomeFrag;
import com.TelvaNix.FaceFilterSelfieEditor.ui.MainActivity;
import com.TelvaNix.FaceFilterSelfieEditor.ui.MirrorFragment;
import com.TelvaNix.FaceFilterSelfieEditor.ui.SelfieFrag;
import com.TelvaNix.FaceFilterSelfieEditor.ui.SplashPage;
import com.TelvaNix.FaceFilterSelfieEditor.ui.SubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /** The start: also the README's start command, which leaves target/home.png. */
    @Test
    public void splashAsksForCameraThenStorageAndOpensHome() throws Exception {
        // Before any screen opens, the application object must already hold ten entries in each of
        // its two lists.
        FaceFilterApp app = (FaceFilterApp) app();
        assertEquals(10, app.listarray.size());
        assertEquals(10, app.drawablearray.size());

        SplashPage splash = Robolectric.buildActivity(SplashPage.class).setup().get();
        idle(3000);
        // Camera is asked first with request code 101; granting it alone starts no next screen.
        answer(splash, Manifest.permission.CAMERA, 101, true);
        assertNull(nextScreen(splash));
        answer(splash, Manifest.permission.WRITE_EXTERNAL_STORAGE, 102, true);
        // Only after storage (request code 102) is granted too does the splash start an activity,
        // and that intent is what builds MainActivity below.
        Intent next = nextScreen(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(3000);
        assertTrue(shown(main) instanceof HomeFrag);
        assertFalse(main.getSupportActionBar().isShowing());
        ViewGroup banner = shown(main).getView().findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner container must be visible and hold exactly one child view.
        assertEquals(1, banner.getChildCount());
        screenshot(main, new File("target/home.png"));
    }

    @Test
    public void splashStaysWhileAPermissionIsRefused() {
        SplashPage splash = Robolectric.buildActivity(SplashPage.class).setup().get();
        idle(3000);
        // Camera is refused; even five seconds later, the splash has started nothing and is not
        // finishing.
        answer(splash, Manifest.permission.CAMERA, 101, false);
        idle(5000);
        assertNull(nextScreen(splash));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void homeBannerIsGoneOffline() {
        // With no active network info, the home banner must be GONE rather than merely hidden.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = home();
        assertEquals(View.GONE, shown(main).getView().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void homeLinksOpenThePrivacyPageAndTheStore() {
        MainActivity main = home();
        Uri privacy = Uri.parse(app().getString(R.string.privacy));
        // Nothing is registered to handle the privacy Uri yet, so this tap must start no activity.
        tap(main, R.id.privacy);
        assertNull("no browser, no page", shadowOf(main).getNextStartedActivity());
        canOpen(new Intent(Intent.ACTION_VIEW, privacy));
        tap(main, R.id.privacy);
        assertEquals(privacy, shadowOf(main).getNextStartedActivity().getData());

        // From here on, starting an intent that no activity resolves throws in Robolectric. With
        // only the web page registered, the store tap must therefore end on the web Uri and not on
        // the market Uri.
        shadowOf(app()).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + app().getPackageName());
        canOpen(new Intent(Intent.ACTION_VIEW, web));
        tap(main, R.id.store);
        assertEquals("no store app, the web page", web, shadowOf(main).getNextStartedActivity().getData());
        // Once the market Uri resolves as well, the same tap must open it instead of the web page.
        Uri market = Uri.parse("market://details?id=" + app().getPackageName());
        canOpen(new Intent(Intent.ACTION_VIEW, market));
        tap(main, R.id.store);
        assertEquals(market, shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void homeInASubActivityOpensTheCameraAndMirror() throws Exception {
        home();
        // The intent's action carries HomeFrag's class name.
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, new Intent(HomeFrag.class.getName())).setup().get();
        tap(sub, R.id.capture);
        assertTrue(shown(sub) instanceof SelfieFrag);
        // Back leaves the selfie screen, so the mirror button of the home screen can be tapped
        // next.
        sub.onBackPressed();
        idle(0);
        tap(sub, R.id.mirror);
        // The picked photo is a file with two colours, red and blue.
        pick(sub, Uri.fromFile(photo(Color.RED, Color.BLUE)));
        assertTrue(shown(sub) instanceof MirrorFragment);
    }

    /**
     * Registers a ResolveInfo for exactly this intent so that the shadow package manager resolves
     * it. The "viewer" package and activity names only need to be non-empty placeholders.
     */
    static void canOpen(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "viewer";
        info.activityInfo.name = "Viewer";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** The user's answer to the permission the splash asks for. */
    private static void answer(SplashPage splash, String permission, int requestCode, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        assertEquals(permission, request.requestedPermissions[0]);
        // The permission is also granted in the shadow application, so a later permission check
        // sees it, not only the result array.
        if (grant)
            shadowOf(app()).grantPermissions(permission);
        splash.onRequestPermissionsResult(requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        idle(0);
    }
}
