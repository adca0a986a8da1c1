/*
 * Hosts a fragment named by the launching intent's action string, passes the intent extras as its
 * arguments, and shows it under a toolbar with an up button. Also initializes Unity monetization
 * with the app's id and loads the "Banner" placement twice: once three seconds after creation and
 * again whenever placement content reports ready. Each loaded banner view is added to the adView
 * container. bannerView records whether a banner is held, so an existing one is destroyed before a
 * reload and on teardown.
 */
package com.TelvaNix.FaceFilterSelfieEditor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.TelvaNix.FaceFilterSelfieEditor.R;
import com.TelvaNix.FaceFilterSelfieEditor.baseclass.BaseActivity;
import com.TelvaNix.FaceFilterSelfieEditor.utility.AnimUtils;
import com.unity3d.services.UnityServices;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class SubActivity extends BaseActivity {


    public static final int PHOTO_EDIT = 101;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    RelativeLayout adView;
    private String tag;
    View bannerView;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView = findViewById(R.id.adView);

        UnityBannerListener bannerListener = new UnityBannerListener();
        UnityMonetizationListener monetizationListener = new UnityMonetizationListener();


        UnityBanners.setBannerListener(bannerListener);
        UnityMonetization.initialize(this, getString(R.string.unityid), monetizationListener, false);



        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Destroys any banner already loaded before loading a new one, so reloads do not
                // stack banners.
                if (bannerView != null)
                    UnityBanners.destroy();

                UnityBanners.loadBanner(SubActivity.this, "Banner");

            }
        }, 3000L);




        // The container's visibility follows connectivity at creation time; it is not updated
        // later by this method.
        showAdView();




        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.material_gray));
        // The action string doubles as the fragment class name and must be non-null, because
        // onPrepareOptionsMenu calls equals on it.
        tag = getIntent().getAction();
        animUtils = AnimUtils.getInstance();

        replaceFragment(tag, null, getIntent().getExtras());
    }

    public void showAdView() {
        if (checkInternet()) {
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Overload that sets the container's visibility directly, without checking connectivity.
     */
    public void showAdView(boolean show) {
        if (show) {
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);


        // For SettingFrag, hides the action bar and the done menu. The title and up button are set
        // even though the bar is hidden.
        if (tag.equals(SettingFrag.class.getName())) {
            getSupportActionBar().hide();
            getSupportActionBar().setTitle(R.string.crop);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            showMenuDone(false);
        }

        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the banner, detaches the banner listener so later callbacks do not reach this
        // destroyed activity, and cancels the pending delayed load.
        if (bannerView != null)
            UnityBanners.destroy();
        UnityBanners.setBannerListener(null);
        handler.removeCallbacksAndMessages(null);
    }


    private class UnityBannerListener implements IUnityBannerListener {

        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            // The loaded banner is stored so later loads and onDestroy can destroy it. The
            // unloaded callback clears the reference.
            bannerView = view;
            adView.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String s) {
            bannerView = null;
        }

        @Override
        public void onUnityBannerShow(String s) {

        }

        @Override
        public void onUnityBannerClick(String s) {

        }

        @Override
        public void onUnityBannerHide(String s) {

        }

        @Override
        public void onUnityBannerError(String s) {
        }
    }

    private class UnityMonetizationListener implements IUnityMonetizationListener {


        @Override
        public void onPlacementContentReady(String placementId, PlacementContent placementContent) {

            // Repeats the timed load. Whichever of the two runs later destroys the banner loaded
            // by the earlier one.
            if (bannerView != null)
                UnityBanners.destroy();

            UnityBanners.loadBanner(SubActivity.this, "Banner");


        }

        @Override
        public void onPlacementContentStateChange(String s, PlacementContent placementContent, UnityMonetization.PlacementContentState placementContentState, UnityMonetization.PlacementContentState placementContentState1) {

        }

        @Override
        public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String s) {

        }

    }


}
