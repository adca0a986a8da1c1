/*
 * Places a photo inside a square frame over a background that is a solid color, a blurred drawable
 * or a blurred copy of the photo, then saves the framed result and passes its path to MainFrag.
 * The photo path comes from the "path5" argument. Sizing runs in two chained one-shot layout
 * passes: the frame becomes the largest square that fits, then the photo view is fitted to the
 * photo's aspect ratio and given touch handling. setBg stores the chosen background in bgRes and
 * bgColor, which the color list, image list and blur slider all share, so a new radius redraws the
 * same background.
 */
package com.TelvaNix.FaceFilterSelfieEditor.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.TelvaNix.FaceFilterSelfieEditor.R;
import com.TelvaNix.FaceFilterSelfieEditor.adapter.ColorsListAdapter;
import com.TelvaNix.FaceFilterSelfieEditor.adapter.ImagesListAdapter;
import com.TelvaNix.FaceFilterSelfieEditor.baseclass.BaseActivity;
import com.TelvaNix.FaceFilterSelfieEditor.component.BlurBuilder;
import com.TelvaNix.FaceFilterSelfieEditor.component.BottomNavigationViewHelper;
import com.TelvaNix.FaceFilterSelfieEditor.component.MultiTouchListener;
import com.TelvaNix.FaceFilterSelfieEditor.utility.ICallBack;
import com.TelvaNix.FaceFilterSelfieEditor.utility.ImageUtility;
import com.vashisthg.startpointseekbar.StartPointSeekBar;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class SquareFitFrag extends Fragment {

    @BindView(R.id.flMain)
    FrameLayout flMain;
    @BindView(R.id.ivMain)
    ImageView ivMain;
    @BindView(R.id.ivBg)
    ImageView ivBg;

    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.seekbar)
    StartPointSeekBar seekbar;
    @BindView(R.id.progressBar)
    AVLoadingIndicatorView progressBar;
    @BindView(R.id.fabBack)
    ImageView fabBack;
    @BindView(R.id.fabDone)
    ImageView fabDone;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvColors)
    RecyclerView rvColors;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    private final int selectedColor = R.color.colorAccent;
    private String source;
    private Bitmap originalBitmap;
    private ImageUtility imageUtility;
    private int bgRes;
    private int bgColor;
    /**
     * Current blur radius, kept within the slider's range of 1 to 25. It starts at 8.
     */
    private int blurRadius = 8;
    ArrayList<String> selectPaths;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment needs arguments that hold an image path under "path5"; without an arguments
        // bundle this line throws.
        source = getArguments().getString("path5");
        imageUtility = ImageUtility.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_square_fit, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        fabBack.setImageResource(R.mipmap.cross);
        fabDone.setImageResource(R.mipmap.done1);

        tvTitle.setText(R.string.squareFit);

        // Loads the photo with its EXIF rotation handled, passing 1500 for both size limits. The
        // result is reused as the foreground and as a possible background.
        originalBitmap = imageUtility.checkExifAndManageRotation(source, 1500, 1500);
        seekbar.setAbsoluteMinMaxValue(1, 25, 1);
        seekbar.setProgress(blurRadius);
        // A 1:1 point is an aspect ratio, not a size: the frame becomes the largest square that
        // fits its measured space, and ivMain is sized only after that.
        setWidthHeight(flMain, new Point(1, 1));
        ivMain.setImageBitmap(originalBitmap);

        // Starts on a white background: bgRes 0 and a null bitmap select the solid-color branch of
        // setBg.
        setBg(0, Color.WHITE, null);

        GridLayoutManager colorsLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        rvColors.setLayoutManager(colorsLayoutManager);
        ColorsListAdapter colorsAdapter = new ColorsListAdapter(getActivity(), new ICallBack() {
            @Override
            public void onComplete(Object object) {
                // The color adapter delivers an ARGB int, not a resource id.
                int color = (int) object;
                setBg(0, color, null);
            }
        });
        rvColors.setAdapter(colorsAdapter);

        GridLayoutManager imagesLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        rvImages.setLayoutManager(imagesLayoutManager);
        ImagesListAdapter imagesAdapter = new ImagesListAdapter(getActivity(), source, new ICallBack() {
            @Override
            public void onComplete(Object object) {
                int resId = (int) object;
                // A resource id of 0 means "use the photo itself", so the background becomes a
                // blurred copy of originalBitmap.
                if (resId == 0) {
                    setBg(0, 0, originalBitmap);
                } else {
                    setBg(resId, 0, null);
                }

            }
        });
        rvImages.setAdapter(imagesAdapter);

        OverScrollDecoratorHelper.setUpOverScroll(rvColors, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        OverScrollDecoratorHelper.setUpOverScroll(rvImages, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);

        seekbar.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar bar, float value) {
            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar bar, float value) {
                // The radius is applied only when the thumb is released; onOnSeekBarValueChange
                // ignores drag values.
                blurRadius = (int) value;
                // Redraws whichever background is current: the drawable when bgRes is set, or the
                // photo when bgColor is also 0, since photo mode stores both as 0. A solid color
                // is left as it is, because blur does not apply to it.
                if (bgRes != 0)
                    setBg(bgRes, 0, null);
                else if (bgColor == 0)
                    setBg(0, 0, originalBitmap);
            }
        });
        seekbar.setThumbColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));


        BottomNavigationViewHelper.disableShiftMode(bottomNavigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.actionColor:
                        showView(rvColors);
                        break;

                    case R.id.actionImage:
                        showView(rvImages);
                        break;

                    // Clears any translation and scale on the photo, then returns to the color
                    // list and marks the Color tab as selected.
                    case R.id.actionReset:
                        ivMain.setTranslationX(0.0f);
                        ivMain.setTranslationY(0.0f);
                        ivMain.setScaleX(1.0f);
                        ivMain.setScaleY(1.0f);

                        showView(rvColors);
                        BottomNavigationViewHelper.updateNavigationBarState(bottomNavigationView, R.id.actionColor);
                        break;
                }

                // Returning true lets the tapped item show as selected.
                return true;
            }
        });

        showView(rvColors);
    }

    /**
     * Only one background source is active at a time: a drawable (bgRes), a bitmap, or else a
     * solid color. bgColor is an ARGB value such as Color.WHITE, not a resource id. The stored
     * bgRes and bgColor let the slider redraw the same background
     * with a new radius.
     */
    private void setBg(int bgRes, int bgColor, Bitmap bitmap) {
        this.bgRes = bgRes;
        this.bgColor = bgColor;

        // A drawable is used only when no bitmap is passed; a non-null bitmap takes precedence
        // over bgRes.
        if (this.bgRes != 0 && bitmap == null) {
            Bitmap tempBgBitmap = imageUtility.decodeBitmap(getResources(), this.bgRes);
            Bitmap bgBitmap = BlurBuilder.blur(getActivity(), tempBgBitmap, blurRadius);
            ivBg.setImageBitmap(bgBitmap);
        } else {
            if (bitmap != null && !bitmap.isRecycled()) {
                // Blurs a mutable copy rather than originalBitmap, which ivMain still shows. A
                // recycled bitmap falls through to the color branch.
                Bitmap tempBgBitmap = bitmap.copy(bitmap.getConfig(), true);
                Bitmap bgBitmap = BlurBuilder.blur(getActivity(), tempBgBitmap, blurRadius);
                ivBg.setImageBitmap(bgBitmap);
            } else {
                // Sets the view's background color and clears its image so the color shows
                // through.
                ivBg.setBackgroundColor(bgColor);
                ivBg.setImageBitmap(null);
            }

        }
    }

    /**
     * Hides both lists, then shows the requested one. The slider is visible only with the image
     * list, because only image backgrounds are blurred. Passing null hides both lists and the
     * slider.
     */
    private void showView(View view) {
        rvColors.setVisibility(View.GONE);
        rvImages.setVisibility(View.GONE);

        if (view != null)
            view.setVisibility(View.VISIBLE);

        if (view == rvImages)
            seekbar.setVisibility(View.VISIBLE);
        else
            seekbar.setVisibility(View.GONE);
    }


    /**
     * Fits the bitmap's aspect ratio to the available width first, then to the height if it would
     * be too tall. With a 1:1 ratio and 1080x1500 available, the height is 1080 and fits, giving
     * 1080x1080. With 1080x900 available, 1080 exceeds 900, so the result is 900x900. With a
     * 4000x3000 bitmap in 1080x1200, the ratio is 1.333 and the result is 1080x810. Values are
     * truncated to int.
     */
    public Point getWidthHeight(Point pointBitmap, Point pointAvailable) {
        float ratioBitmap = (float) pointBitmap.x / pointBitmap.y;

        // fit to the available width first, fall back to the available height if too tall
        float finalHeight = pointAvailable.x / ratioBitmap;
        float finalWidth = pointAvailable.x;

        if (finalHeight > pointAvailable.y) {
            finalHeight = pointAvailable.y;
            finalWidth = finalHeight * ratioBitmap;
        }

        return new Point((int) finalWidth, (int) finalHeight);
    }

    /**
     * Waits for a layout pass so the view has a measured width and height. If the tree observer is
     * not alive, no sizing happens.
     */
    private void setWidthHeight(final View view, final Point pointBitmap) {
        if (view == null)
            return;

        ViewTreeObserver vto = view.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed on its first call so the resize runs only once. The
                    // older removal method is needed below API 16.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    Point pointAvailable = new Point(view.getWidth(), view.getHeight());
                    Point point = getWidthHeight(pointBitmap, pointAvailable);

                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = point.x;
                    layoutParams.height = point.y;
                    view.setLayoutParams(layoutParams);

                    if (view == flMain) {
                        // The second pass sizes ivMain to the photo's aspect ratio within its own
                        // measured size; originalBitmap must be non-null by this point.
                        setWidthHeight(ivMain, new Point(originalBitmap.getWidth(), originalBitmap.getHeight()));
                    } else if (view == ivMain) {
                        // Touch handling is attached only after ivMain has its final size.
                        ivMain.setOnTouchListener(new MultiTouchListener());
                    }
                }
            });
        }
    }

    @OnClick({R.id.fabDone, R.id.fabBack})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fabBack:
                getActivity().onBackPressed();
                break;
            case R.id.fabDone:
                onDoneClick();
                break;
        }
    }

    public void onDoneClick() {
        // Captures the frame, including the background and the positioned photo. If no bitmap is
        // produced, nothing is saved and the screen stays open.
        Bitmap mainBitmap = imageUtility.loadBitmapFromView(flMain);
        if (mainBitmap != null) {

            selectPaths = new ArrayList<String>();
            String bmpPath = imageUtility.saveBitmap(mainBitmap, null);
            selectPaths.add(bmpPath);

            goToMainFrag(selectPaths, true);

        }
    }
    /**
     * Passes the saved path under "SELECTED_IMAGES" with a fixed "id" of 0 and a "check" of 100,
     * swaps in MainFrag through the hosting BaseActivity, then asks that activity to show an
     * interstitial.
     */
    public void goToMainFrag(final ArrayList<String> paths, boolean replace) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", 0);
        bundle.putStringArrayList("SELECTED_IMAGES", paths);

        bundle.putInt("check", 100);

        ((BaseActivity) getActivity()).replaceFragment(MainFrag.class.getName(), SquareFitFrag.class.getName(), bundle);
        ((BaseActivity) getActivity()).showInterstitial();
    }





}
