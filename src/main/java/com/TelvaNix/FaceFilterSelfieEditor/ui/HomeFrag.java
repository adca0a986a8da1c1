/*
 * Builds the home screen and its ad banner. On view creation it hides the host activity's action
 * bar and ad area, inflates and binds the layout, and sends taps to one of two places: the host
 * activity's permission check with a mode keyword, or an external privacy page or store page. It
 * also registers banner and monetization listeners, initializes monetization, and schedules a
 * banner load three seconds later. bannerView is shared by the delayed task, both listeners and
 * onDestroy, and tells each of them whether a banner must be destroyed before another is loaded.
 */
package com.TelvaNix.FaceFilterSelfieEditor.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.TelvaNix.FaceFilterSelfieEditor.R;
import com.TelvaNix.FaceFilterSelfieEditor.baseclass.BaseActivity;
import com.TelvaNix.FaceFilterSelfieEditor.utility.AppUtilityMethods;
import com.unity3d.services.UnityServices;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class HomeFrag extends Fragment {

    View view;
    @BindView(R.id.adView)
    RelativeLayout adView;
    /**
     * Set by the loaded callback and cleared by the unloaded callback, so it is null before any
     * banner arrives.
     */
    View bannerView;
    /**
     * Holds the delayed banner-load runnable until it runs or until onDestroy removes it.
     */
    Handler handler = new Handler();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Reads adView, so it must run only after ButterKnife.bind has filled that field. Without
     * connectivity the container is GONE rather than INVISIBLE, so it takes no layout space.
     */
    public void showAdView() {

        if (((BaseActivity) getActivity()).checkInternet()) {
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);

        }
    }

    public void showAdView(boolean show) {
        if (show) {
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getSupportActionBar().hide();
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.app_name);
        ((BaseActivity) getActivity()).showAdView(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        view = inflater.inflate(R.layout.frag_home, container, false);
        // Binding has to come before showAdView at the end of this method, which dereferences
        // adView.
        ButterKnife.bind(this, view);

        UnityBannerListener unityBannerListener = new UnityBannerListener();
        UnityMonetizationListener unityMonetizationListener = new UnityMonetizationListener();
        // The listener is registered before both loads are requested, so either load path reports
        // back into this fragment.
        UnityBanners.setBannerListener(unityBannerListener);
        UnityMonetization.initialize(getActivity(), getString(R.string.unityid), unityMonetizationListener, false);


        // Runs 3000 ms later. If a banner is already attached, for example from
        // onPlacementContentReady, it is destroyed first and then a new one is requested.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bannerView != null)
                    UnityBanners.destroy();
                UnityBanners.loadBanner(getActivity(), "Banner");
            }
        }, 3000);
        showAdView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Each id maps to a keyword that the host's checkPermission acts on. capture and capture1
     * share "CAMERA".
     */
    @OnClick({R.id.capture, R.id.capture1, R.id.edit, R.id.squareart, R.id.privacy, R.id.store, R.id.mirror})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.capture:
                ((BaseActivity) getActivity()).checkPermission("CAMERA");
                break;
            case R.id.capture1:
                ((BaseActivity) getActivity()).checkPermission("CAMERA");
                break;
            case R.id.edit:
                ((BaseActivity) getActivity()).checkPermission("EDIT");
                break;
            case R.id.mirror:
                ((BaseActivity) getActivity()).checkPermission("MIRROR");
                break;
            case R.id.squareart:
                ((BaseActivity) getActivity()).checkPermission("SQUAREART");
                break;
            case R.id.privacy:

                Uri webpage = Uri.parse(getString(R.string.privacy));
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                // resolveActivity returns null when no installed app can view the URI. Skipping
                // startActivity in that case avoids ActivityNotFoundException.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);

                }


                break;
            case R.id.store:
                showAppInPlayStore(getActivity());
                break;

            default:


        }
    }

    /**
     * Delegates to the shared AppUtilityMethods instance with the caller's context.
     */
    public void showAppInPlayStore(Context context) {
        AppUtilityMethods.getInstance().showAppInPlayStore(context);
    }

    /**
     * Of these callbacks, only loaded and unloaded keep any state; the rest ignore their events.
     */
    private class UnityBannerListener implements IUnityBannerListener {
        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            bannerView = view;
            // Appends the delivered banner view into the ad container that was bound in
            // onCreateView.
            adView.addView(bannerView);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            bannerView = null;
        }

        @Override
        public void onUnityBannerShow(String placementId) {

        }

        @Override
        public void onUnityBannerClick(String placementId) {

        }

        @Override
        public void onUnityBannerHide(String placementId) {

        }

        @Override
        public void onUnityBannerError(String message) {

        }
    }

    /**
     * When placement content becomes ready, it repeats the same destroy-then-load sequence as the
     * delayed task.
     */
    private class UnityMonetizationListener implements IUnityMonetizationListener {
        @Override
        public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
            if (bannerView != null)
                UnityBanners.destroy();
            UnityBanners.loadBanner(getActivity(), "Banner");


        }

        @Override
        public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {

        }

        @Override
        public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {

        }
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending runnable. This stops the delayed load
     * from running after destruction, when getActivity() may return null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerView != null)
            UnityBanners.destroy();
        UnityBanners.setBannerListener(null);
        handler.removeCallbacksAndMessages(null);
    }
}
