package com.TelvaNix.FaceFilterSelfieEditor.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Camera;
import android.media.MediaActionSound;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.TelvaNix.FaceFilterSelfieEditor.FaceFilterApp;
import com.TelvaNix.FaceFilterSelfieEditor.R;
import com.TelvaNix.FaceFilterSelfieEditor.adapter.CategoryListAdapter;
import com.TelvaNix.FaceFilterSelfieEditor.adapter.DrawAdapter;
import com.TelvaNix.FaceFilterSelfieEditor.baseclass.BaseActivity;
import com.TelvaNix.FaceFilterSelfieEditor.component.FocusView;
import com.TelvaNix.FaceFilterSelfieEditor.utility.ICallBack;
import com.TelvaNix.FaceFilterSelfieEditor.utility.ImageUtility;
import com.TelvaNix.FaceFilterSelfieEditor.utility.OrientationSensor;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.wang.avi.AVLoadingIndicatorView;

import org.wysaid.view.CameraGLSurfaceView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * The camera screen: filters and frames over the preview, a timer, flash, grid and touch-to-shoot.
 * The shot is dressed as the settings of SettingFrag say, saved, and shown in MainFrag.
 */
public class SelfieFrag extends Fragment {

    @BindView(R.id.cameraGLSurfaceView)
    CameraGLSurfaceView mCameraView;
    @BindView(R.id.sbValue)
    SeekBar sbValue;
    @BindView(R.id.filterpercentage)
    TextView filterpercentage;
    @BindView(R.id.frontflash)
    RelativeLayout frontflashlayout;
    @BindView(R.id.rvFilters)
    RecyclerView rvFilters;
    @BindView(R.id.rvFrames)
    RecyclerView rvFrames;
    @BindView(R.id.progressBar)
    AVLoadingIndicatorView progressBar;
    @BindView(R.id.ivClickAnimation)
    ImageView ivClickAnimation;
    @BindView(R.id.ivCapture)
    ImageView ivCapture;
    @BindView(R.id.ivFilter)
    View ivFilter;
    @BindView(R.id.contFilter)
    View contFilter;
    @BindView(R.id.contCapture)
    View contCapture;
    @BindView(R.id.contFrames)
    View contFrames;
    @BindView(R.id.ivFlash)
    ImageView ivFlash;
    @BindView(R.id.recordProgress)
    DonutProgress recordProgress;
    @BindView(R.id.progressBarForTimer)
    ProgressBar progressBarForTimer;
    @BindView(R.id.ivTimer)
    ImageView ivTimer;
    @BindView(R.id.ivFrameNumber)
    ImageView ivFrameNumber;
    @BindView(R.id.ivFrames)
    ImageView ivSticker;
    @BindView(R.id.splash)
    ImageView splash;
    @BindView(R.id.ivGallery)
    TextView ivGallery;
    @BindView(R.id.filtername)
    TextView filtername;
    @BindView(R.id.timertext)
    TextView timertext;
    @BindView(R.id.filterbasic)
    TextView filterbasic;
    @BindView(R.id.filterclassic)
    TextView filterclassic;
    @BindView(R.id.filtercolor)
    TextView filtercolor;
    @BindView(R.id.timeinterval)
    TextView timeinterval;
    @BindView(R.id.timemanual)
    TextView timemanual;
    @BindView(R.id.time1sec)
    TextView time1sec;
    @BindView(R.id.time2sec)
    TextView time2sec;
    @BindView(R.id.focusViewFrame)
    FocusView focusViewFrame;
    @BindView(R.id.ivSetting)
    ImageView setting;
    @BindView(R.id.circular)
    ImageView circular;
    @BindView(R.id.capture_recycler)
    RecyclerView capture_recycler;
    @BindView(R.id.linear)
    ImageView linear;
    @BindView(R.id.settinglayout)
    LinearLayout settinglayout;
    @BindView(R.id.touchmode)
    ImageView touchmode;
    @BindView(R.id.gradientlayout)
    RelativeLayout gradientlayout;
    @BindView(R.id.noneicon)
    ImageView noneicon;
    @BindView(R.id.grid)
    ImageView grid;

    /**
     * Per group (basic, classic, color): each filter's name and its config for the camera.
     */
    private static final String[][][] FILTERS = {
            {{"Original", ""}, {"Bright", "@adjust brightness 0.3"}, {"Contrast", "@adjust contrast 1.6"}},
            {{"Mono", "@adjust saturation 0"}, {"Sepia", "@adjust saturation 0.3 @adjust whitebalance 0.4 1"}, {"Fade", "@adjust exposure 0.4 @adjust contrast 0.7"}},
            {{"Warm", "@adjust whitebalance 0.6 1"}, {"Cool", "@adjust whitebalance -0.6 1"}, {"Vivid", "@adjust saturation 1.8"}}
    };
    private static final int[][] THUMBS = {
            {R.drawable.filter1, R.drawable.filter2, R.drawable.filter3},
            {R.drawable.filter4, R.drawable.filter5, R.drawable.filter6},
            {R.drawable.filter7, R.drawable.filter8, R.drawable.filter9}
    };
    private int group;
    /**
     * Seconds between the tap on ivCapture and the shot.
     */
    private int timer;
    private boolean flashOn, touchToShoot;
    private Bitmap frame;
    private final Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getSupportActionBar().hide();
        ((BaseActivity) getActivity()).showAdView(false);
        View view = inflater.inflate(R.layout.frag_selfie, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvFilters.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvFrames.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        showFilters(0);
        showCategories();
        setTimer(0);

        sbValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mCameraView.setFilterIntensity(progress / 100f);
                filterpercentage.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // the binding leaves ivCapture's click to the fragment
        ivCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture();
            }
        });
        mCameraView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (touchToShoot) {
                        capture();
                    } else {
                        mCameraView.focusAtPoint(event.getX() / v.getWidth(), event.getY() / v.getHeight());
                        focusViewFrame.showFocus(event.getX(), event.getY());
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.ivBack, R.id.ivTimer, R.id.timemanual, R.id.time1sec, R.id.time2sec, R.id.ivFilter,
            R.id.ivCloseFilter, R.id.filterbasic, R.id.filterclassic, R.id.filtercolor, R.id.ivRandom, R.id.ivFrames,
            R.id.ivCloseFrames, R.id.ivFlash, R.id.ivSwitchCamera, R.id.grid, R.id.touchmode, R.id.ivSetting, R.id.ivGallery})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            case R.id.ivTimer:
                settinglayout.setVisibility(settinglayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.timemanual:
                setTimer(0);
                break;
            case R.id.time1sec:
                setTimer(1);
                break;
            case R.id.time2sec:
                setTimer(2);
                break;
            case R.id.ivFilter:
                contFilter.setVisibility(View.VISIBLE);
                break;
            case R.id.ivCloseFilter:
                contFilter.setVisibility(View.GONE);
                break;
            case R.id.filterbasic:
                showFilters(0);
                break;
            case R.id.filterclassic:
                showFilters(1);
                break;
            case R.id.filtercolor:
                showFilters(2);
                break;
            case R.id.ivRandom:
                applyFilter(new Random().nextInt(FILTERS[group].length));
                break;
            case R.id.ivFrames:
                showCategories();
                contFrames.setVisibility(View.VISIBLE);
                break;
            case R.id.ivCloseFrames:
                contFrames.setVisibility(View.GONE);
                break;
            case R.id.ivFlash:
                flashOn = !flashOn;
                ivFlash.setAlpha(flashOn ? 1.0f : 0.4f);
                applyFlash();
                break;
            case R.id.ivSwitchCamera:
                mCameraView.switchCamera();
                applyFlash();
                break;
            case R.id.grid:
                linear.setVisibility(linear.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                grid.setAlpha(linear.getVisibility() == View.VISIBLE ? 1.0f : 0.4f);
                break;
            case R.id.touchmode:
                touchToShoot = !touchToShoot;
                touchmode.setAlpha(touchToShoot ? 1.0f : 0.4f);
                break;
            case R.id.ivSetting:
                startActivity(new Intent(getActivity(), SubActivity.class).setAction(SettingFrag.class.getName()));
                break;
            case R.id.ivGallery:
                ((BaseActivity) getActivity()).checkPermission("EDIT");
                break;
        }
    }

    /**
     * The chosen delay is shown in the accent colour, the others in white.
     */
    private void setTimer(int seconds) {
        timer = seconds;
        TextView[] choices = {timemanual, time1sec, time2sec};
        for (int i = 0; i < choices.length; i++)
            choices[i].setTextColor(i == seconds ? ContextCompat.getColor(getActivity(), R.color.colorAccent) : Color.WHITE);
        settinglayout.setVisibility(View.GONE);
    }

    /**
     * The back camera lights its torch; the front one has none, so frontflash lights the screen
     * during the shot instead.
     */
    private void applyFlash() {
        mCameraView.setFlashLightMode(flashOn && mCameraView.isCameraBackForward()
                ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
    }

    private void showFilters(final int group) {
        this.group = group;
        DrawAdapter adapter = new DrawAdapter(getActivity(), THUMBS[group], getResources().getDisplayMetrics().widthPixels, new ICallBack() {
            @Override
            public void onComplete(Object object) {
                applyFilter((int) object);
            }
        });
        rvFilters.setAdapter(adapter);
    }

    private void applyFilter(int index) {
        mCameraView.setFilterWithConfig(FILTERS[group][index][1]);
        mCameraView.setFilterIntensity(sbValue.getProgress() / 100f);
        filtername.setText(FILTERS[group][index][0]);
    }

    /**
     * The categories are the icons of asset folder "10"; category i holds the frames of folder i.
     */
    private void showCategories() {
        final FaceFilterApp app = (FaceFilterApp) getActivity().getApplication();
        CategoryListAdapter categories = new CategoryListAdapter(getActivity(), app.listImages11, "10");
        categories.setOnItemClickListener(new CategoryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CategoryListAdapter.ItemHolder item, int position) {
                showFrames(app.listarray.get(position), String.valueOf(position));
            }
        });
        rvFrames.setAdapter(categories);
    }

    private void showFrames(final ArrayList<String> names, final String folder) {
        CategoryListAdapter frames = new CategoryListAdapter(getActivity(), names, folder);
        frames.setOnItemClickListener(new CategoryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CategoryListAdapter.ItemHolder item, int position) {
                try (InputStream in = getActivity().getAssets().open(folder + "/" + names.get(position))) {
                    frame = BitmapFactory.decodeStream(in);
                    ivFrameNumber.setImageBitmap(frame);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        rvFrames.setAdapter(frames);
    }

    private void capture() {
        if (timer == 0) {
            takePhoto();
            return;
        }
        timertext.setVisibility(View.VISIBLE);
        handler.post(new Runnable() {
            int left = timer;

            @Override
            public void run() {
                if (left == 0) {
                    timertext.setVisibility(View.GONE);
                    takePhoto();
                } else {
                    timertext.setText(String.valueOf(left--));
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }

    /**
     * Reads the settings SettingFrag stores, under the same file and keys, at the moment of the shot.
     */
    private void takePhoto() {
        SharedPreferences prefs = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        final boolean mirror = !mCameraView.isCameraBackForward() && prefs.getBoolean("isFlipFront", false);
        final boolean waterMark = prefs.getBoolean("isWaterMark", true);
        if (prefs.getBoolean("isShutterSound", true))
            new MediaActionSound().play(MediaActionSound.SHUTTER_CLICK);
        if (flashOn && !mCameraView.isCameraBackForward())
            frontflashlayout.setVisibility(View.VISIBLE);
        ((BaseActivity) getActivity()).animUtils.flash(ivClickAnimation);

        mCameraView.takeShot(new CameraGLSurfaceView.TakePictureCallback() {
            @Override
            public void takePictureOK(Bitmap bmp) {
                frontflashlayout.setVisibility(View.GONE);
                String path = ImageUtility.getInstance().saveBitmap(dress(bmp, mirror, waterMark), "Images");
                if (path != null) {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(path);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("SELECTED_IMAGES", paths);
                    ((BaseActivity) getActivity()).replaceFragment(MainFrag.class.getName(), SelfieFrag.class.getName(), bundle);
                }
            }
        });
    }

    /**
     * The shot, mirrored if asked, with the chosen frame over it, turned upright as the device is
     * held, and the app's name in the lower right corner if asked.
     */
    private Bitmap dress(Bitmap shot, boolean mirror, boolean waterMark) {
        int w = shot.getWidth(), h = shot.getHeight(), degrees = OrientationSensor.getOrientation();
        boolean turned = degrees % 180 != 0;
        Bitmap photo = Bitmap.createBitmap(turned ? h : w, turned ? w : h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.save();
        canvas.rotate(degrees, photo.getWidth() / 2f, photo.getHeight() / 2f);
        canvas.translate((photo.getWidth() - w) / 2f, (photo.getHeight() - h) / 2f);
        if (mirror)
            canvas.scale(-1, 1, w / 2f, h / 2f);
        canvas.drawBitmap(shot, 0, 0, null);
        if (mirror)
            canvas.scale(-1, 1, w / 2f, h / 2f);
        if (frame != null)
            canvas.drawBitmap(frame, null, new RectF(0, 0, w, h), null);
        canvas.restore();
        if (waterMark) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(photo.getWidth() / 16f);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(getString(R.string.app_name), photo.getWidth() * 0.97f, photo.getHeight() * 0.97f, paint);
        }
        return photo;
    }
}
