/*
 * Builds a mirror collage from one photo. onViewCreated takes the first path from the fragment
 * arguments, decodes it, and makes an upside-down copy and a left-right copy. Those three bitmaps
 * are shared fields: display and addframe place them into one of three container layouts
 * (mirrorview1 to mirrorview3), and onDestroy recycles them. Tapping a thumbnail in the horizontal
 * list runs the adapter callback, which restores mainlayout to the size recorded after its first
 * layout and then calls display with the tapped index. saveImage captures mainlayout as a bitmap,
 * writes it to a file and opens the next fragment with that path.
 */
package com.TelvaNix.FaceFilterSelfieEditor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.TelvaNix.FaceFilterSelfieEditor.R;
import com.TelvaNix.FaceFilterSelfieEditor.adapter.BackgroundAdapter;
import com.TelvaNix.FaceFilterSelfieEditor.baseclass.BaseActivity;
import com.TelvaNix.FaceFilterSelfieEditor.utility.ICallBackNew;
import com.TelvaNix.FaceFilterSelfieEditor.utility.ImageUtility;

import java.util.ArrayList;

/**
 * The fragment owns every image view of the three collage containers, so display can switch
 * between containers without inflating anything new.
 */
public class MirrorFragment extends Fragment {
    static int position1;
    ImageView back;
    ImageView framemainimage;


    int neww;
    int newh;

    ImageView top1, top2, top3, bottom1, bottom2, bottom3;
    ImageView top41, top42, top43, top44, bottom411, bottom42, bottom43, bottom44;
    ArrayList<String> selectPaths;
    /**
     * Screen size in pixels, filled in onCreate; scrwidth is passed as both size arguments when
     * the photo is decoded.
     */
    int scrheight, scrwidth;
    ImageView top, bottom, left, right, left3, right3, middle3;
    RelativeLayout mainlayout;
    ImageView frameimage;
    int frameposition = 15;
    int typepostion = 0;

    ImageView middle4, left4, right4, right41;

    private HorizontalAdapter horizontalAdapter;
    LinearLayoutManager mirrortype;
    private RecyclerView horizontal_recycler_view;
    /**
     * The index of each thumbnail is the position that display receives, so this array and the
     * branches in display must stay in the same order and both hold 18 entries.
     */
    private int[] mirrorThumbnails = {R.drawable.model1, R.drawable.model2, R.drawable.model3,
            R.drawable.model4, R.drawable.model5, R.drawable.model6,
            R.drawable.model7, R.drawable.model8, R.drawable.model9,
            R.drawable.model10, R.drawable.model11, R.drawable.model12,
            R.drawable.model13, R.drawable.model14, R.drawable.model15,
            R.drawable.model16, R.drawable.model17, R.drawable.model18
    };
    RelativeLayout stickertext;
    int colorPosition = 0;
    /**
     * These stay 0 until the global layout listener in onViewCreated records the measured size of
     * mainlayout.
     */
    int layoutheight, layoutwidth;
    int mFontSize = 30;
    View mirrorview1, mirrorview2, mirrorview3;
    /**
     * flipImage accepts only these two values; it returns null for any other type.
     */
    public static final int FLIP_VERTICAL = 1;
    public static final int FLIP_HORIZONTAL = 2;
    String path;
    /**
     * bitmap is the decoded photo, bitmap1 its upside-down copy and bitmap2 its left-right copy;
     * tmp refers to the same object as bitmap.
     */
    Bitmap bitmap, bitmap1, bitmap2, tmp;
    private View mAddSticker;
    private View mAddBubble;

    public MirrorFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs before onViewCreated, so the screen size is already known when the photo
        // is decoded there.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        scrheight = metrics.heightPixels;
        scrwidth = metrics.widthPixels;

    }

    int check = 1;
    int click = 1;

    /**
     * The toolbar title, back arrow, done menu, ad view and save button are switched on through
     * BaseActivity before the layout is inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        ((BaseActivity) getActivity()).getSupportActionBar().show();
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Mirror");
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((BaseActivity) getActivity()).showMenuDone(true);
        ((BaseActivity)getActivity()).showAdView();
        ((BaseActivity) getActivity()).setSaveButton(true);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.mirror_fragment,
                container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every view field is looked up here, so any method that touches the views, including
        // display and saveImage, must only run after onViewCreated.
        framemainimage = view.findViewById(R.id.framemainimage);
        stickertext = view.findViewById(R.id.stickertext);
        frameimage = view.findViewById(R.id.frameimage);
        mirrorview1 = view.findViewById(R.id.mirrorview1);
        mirrorview2 = view.findViewById(R.id.mirrorview2);
        mirrorview3 = view.findViewById(R.id.mirrorview3);

        horizontal_recycler_view = view.findViewById(R.id.recycler_view);

        /******
         *
         * Mirror
         *
         * */


        left = view.findViewById(R.id.left);
        right = view.findViewById(R.id.right);
        top = view.findViewById(R.id.top);
        bottom = view.findViewById(R.id.bottom);

        /**
         * Mirror view2
         *
         */


        left3 = view.findViewById(R.id.left3);
        middle3 = view.findViewById(R.id.middle3);
        right3 = view.findViewById(R.id.right3);

        top1 = view.findViewById(R.id.top1);
        top2 = view.findViewById(R.id.top2);
        top3 = view.findViewById(R.id.top3);

        bottom1 = view.findViewById(R.id.bottom1);
        bottom2 = view.findViewById(R.id.bottom2);
        bottom3 = view.findViewById(R.id.bottom3);


        /**
         * view 3
         */
        left4 = view.findViewById(R.id.left4);
        middle4 = view.findViewById(R.id.middle4);
        right4 = view.findViewById(R.id.right4);
        right41 = view.findViewById(R.id.right41);

        top41 = view.findViewById(R.id.top41);
        top42 = view.findViewById(R.id.top42);
        top43 = view.findViewById(R.id.top43);
        top44 = view.findViewById(R.id.top44);

        bottom411 = view.findViewById(R.id.bottom411);
        bottom42 = view.findViewById(R.id.bottom42);
        bottom43 = view.findViewById(R.id.bottom43);
        bottom44 = view.findViewById(R.id.bottom44);

        // The HorizontalAdapter handles taps itself through its click listener and the shared pos
        // field.
        horizontalAdapter = new HorizontalAdapter(mirrorThumbnails, getActivity());
        mirrortype = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        horizontal_recycler_view.setLayoutManager(mirrortype);
        horizontal_recycler_view.setAdapter(horizontalAdapter);

        // BackgroundAdapter receives the same thumbnail array, so the pos passed back to
        // onComplete is an index that display understands.
        BackgroundAdapter backgroundAdapter = new BackgroundAdapter(getActivity(), mirrorThumbnails,
                new ICallBackNew() {

                    @Override
                    public void onComplete(Object object, int pos) {

                        frameimage.setVisibility(View.GONE);
                        // The frame view is hidden and mainlayout is set back to its first
                        // measured size, centred in its parent, so a layout change from a frame
                        // does not carry into the next mirror style. If the listener has not run
                        // yet, both sizes are still 0.
                        RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) mainlayout.getLayoutParams();
                        parms.height = layoutheight;
                        parms.width = layoutwidth;
                        parms.addRule(RelativeLayout.CENTER_IN_PARENT);
                        mainlayout.setLayoutParams(parms);
                        mainlayout.requestLayout();

                        // display sets which container and which children are shown for the tapped
                        // index.
                        display(pos);
                    }

                }, getResources().getDimension(R.dimen.dp60));
        // The adapter set last is the one the list shows, so thumbnail taps reach onComplete.
        horizontal_recycler_view.setAdapter(backgroundAdapter);


        // mainlayout is looked up after the callback is built, but the callback only reads it on a
        // tap, which happens after this method returns.
        mainlayout = view.findViewById(R.id.mainlayout);

        // Only the first path is used; the arguments must hold a non-empty list under this key or
        // this line throws.
        path = getArguments().getStringArrayList("SELECTED_IMAGES").get(0);

        // Both size arguments are the screen width; tmp and bitmap then point to one bitmap.
        tmp = bitmap = ImageUtility.getInstance().checkExifAndManageRotation(path, scrwidth, scrwidth);

        // Both copies are made once here and reused by every layout, so switching styles never
        // decodes or flips again.
        bitmap1 = flipImage(bitmap, FLIP_VERTICAL);
        bitmap2 = flipImage(bitmap, FLIP_HORIZONTAL);


        // This starting state matches display(0): the left/right pair of mirrorview1 with the
        // photo on the left and its left-right copy on the right.
        left.setVisibility(View.VISIBLE);
        right.setVisibility(View.VISIBLE);
        top.setVisibility(View.GONE);
        bottom.setVisibility(View.GONE);

        left.setImageBitmap(bitmap);
        right.setImageBitmap(bitmap2);


        // Sizes read before the first layout pass are 0, so the listener waits for layout to
        // finish.
        mainlayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onGlobalLayout() {
                // Layout is complete; you can now safely get the width
                mainlayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                layoutheight = mainlayout.getHeight();
                layoutwidth = mainlayout.getWidth();


            }
        });

    }

    /**
     * Shows the frame view and the left/right pair of mirrorview1, hiding the other containers and
     * the top/bottom pair.
     */
    void addframe(int pos) {
        frameimage.setVisibility(View.VISIBLE);
        mirrorview1.setVisibility(View.VISIBLE);
        mirrorview2.setVisibility(View.GONE);
        mirrorview3.setVisibility(View.GONE);


        left.setVisibility(View.VISIBLE);
        right.setVisibility(View.VISIBLE);
        top.setVisibility(View.GONE);
        bottom.setVisibility(View.GONE);

        // Even positions place the photo on the left and the left-right copy on the right; odd
        // positions swap them. For pos 3 the left view gets bitmap2.
        if (pos % 2 == 0) {
            left.setImageBitmap(bitmap);
            right.setImageBitmap(bitmap2);
        } else {
            left.setImageBitmap(bitmap2);
            right.setImageBitmap(bitmap);
        }


    }


    /**
     * Scales the bitmap to fit the screen width, or the screen height less 300 pixels, keeping its
     * aspect ratio.
     */
    public Bitmap resize(Bitmap bitmap) {

        float width = bitmap.getWidth();
        float height = bitmap.getHeight();

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        float scrheight = metrics.heightPixels - 300;
        float scrwidth = metrics.widthPixels;

        // Both ratios are kept so either side can be rebuilt from the other; for a 2000 x 1000
        // image the ratios are 2.0 and 0.5.
        float image_ratio_width = width / height;

        float image_ratio_height = height / width;

        // On a 1080 x 1920 screen the height limit is 1620. A 2000 x 1000 image is too wide and
        // becomes 1080 x 540; 800 x 2000 fits the width but is too tall and becomes 648 x 1620;
        // 500 x 400 takes the last branch and is scaled up to 1080 x 864.
        if (width > scrwidth) {
            width = scrwidth;
            height = width * image_ratio_height;
        } else if (height > scrheight) {
            height = scrheight;
            width = height * image_ratio_width;
        } else {
            width = scrwidth;
            height = width * image_ratio_height;
        }

        // The float sizes are cut to int, not rounded, and filtering is off.
        return Bitmap.createScaledBitmap(bitmap, (int) width,
                (int) height, false);
    }

    /**
     * Returns a new bitmap mirrored about one axis, with the same size as src.
     */
    public Bitmap flipImage(Bitmap src, int type) {
        Matrix matrix = new Matrix();
        if (type == FLIP_VERTICAL) {
            // A y scale of -1 turns the image upside down; an x scale of -1 in the next branch
            // mirrors it left to right.
            matrix.preScale(1.0f, -1.0f);
        } else if (type == FLIP_HORIZONTAL) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            // Any type other than the two constants gives null, so callers must pass one of them.
            return null;
        }
        // The matrix is applied over the whole source, so the result covers every pixel; the
        // filter flag is true here.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Positions match the 18 thumbnails in mirrorThumbnails. Positions 0–3 use the left/right pair of
     * mirrorview1, 4–5 its top/bottom pair, 6–11 mirrorview2 and 12–17 mirrorview3. Each branch
     * sets the visibility of all three containers and of every child in the chosen one, so views
     * left over from the previous choice are hidden. A position outside 0–17 changes nothing.
     */
    void display(int position) {
        // Position 0 shows the photo in the left view and the left-right copy in the right view.
        if (position == 0) {

            mirrorview1.setVisibility(View.VISIBLE);
            mirrorview2.setVisibility(View.GONE);
            mirrorview3.setVisibility(View.GONE);


            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.VISIBLE);
            top.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);


            left.setImageBitmap(bitmap);
            right.setImageBitmap(bitmap2);
        } else if (position == 1) {
            // Position 1 is position 0 with the two sides swapped.
            mirrorview1.setVisibility(View.VISIBLE);
            mirrorview2.setVisibility(View.GONE);
            mirrorview3.setVisibility(View.GONE);

            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.VISIBLE);
            top.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);

            left.setImageBitmap(bitmap2);
            right.setImageBitmap(bitmap);
        } else if (position == 2) {
            // Positions 2 and 3 pair the photo with its upside-down copy instead, in the left and
            // right views.
            mirrorview1.setVisibility(View.VISIBLE);
            mirrorview2.setVisibility(View.GONE);
            mirrorview3.setVisibility(View.GONE);

            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.VISIBLE);
            top.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);


            left.setImageBitmap(bitmap1);
            right.setImageBitmap(bitmap);
        } else if (position == 3) {
            mirrorview1.setVisibility(View.VISIBLE);
            mirrorview2.setVisibility(View.GONE);
            mirrorview3.setVisibility(View.GONE);

            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.VISIBLE);
            top.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);


            left.setImageBitmap(bitmap);
            right.setImageBitmap(bitmap1);
        } else if (position == 4) {
            // Positions 4 and 5 switch mirrorview1 to its top/bottom pair and hide left/right,
            // pairing the photo with its upside-down copy.
            mirrorview1.setVisibility(View.VISIBLE);
            mirrorview2.setVisibility(View.GONE);
            mirrorview3.setVisibility(View.GONE);

            top.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
            left.setVisibility(View.GONE);
            right.setVisibility(View.GONE);

            top.setImageBitmap(bitmap);
            bottom.setImageBitmap(bitmap1);
        } else if (position == 5) {
            mirrorview1.setVisibility(View.VISIBLE);
            mirrorview2.setVisibility(View.GONE);
            mirrorview3.setVisibility(View.GONE);

            top.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
            left.setVisibility(View.GONE);
            right.setVisibility(View.GONE);

            top.setImageBitmap(bitmap1);
            bottom.setImageBitmap(bitmap);
        }


        else if (position == 6) {
            mirrorview1.setVisibility(View.GONE);
            mirrorview2.setVisibility(View.VISIBLE);
            mirrorview3.setVisibility(View.GONE);

            // In mirrorview2 the unused views are INVISIBLE rather than GONE, so they still take
            // up their space in the layout and the shown row keeps its place.
            top1.setVisibility(View.INVISIBLE);
            top2.setVisibility(View.INVISIBLE);
            top3.setVisibility(View.INVISIBLE);

            bottom1.setVisibility(View.INVISIBLE);
            bottom2.setVisibility(View.INVISIBLE);
            bottom3.setVisibility(View.INVISIBLE);

            left3.setVisibility(View.VISIBLE);
            right3.setVisibility(View.VISIBLE);
            middle3.setVisibility(View.VISIBLE);

            // Positions 6 to 9 fill the three views of a row: position 6 uses the photo three
            // times; 7 and 8 alternate the photo and the left-right copy; 9 puts the upside-down
            // copy in the middle.
            left3.setImageBitmap(bitmap);
            middle3.setImageBitmap(bitmap);
            right3.setImageBitmap(bitmap);
        } else if (position == 7) {
            mirrorview1.setVisibility(View.GONE);
            mirrorview2.setVisibility(View.VISIBLE);
            mirrorview3.setVisibility(View.GONE);

            top1.setVisibility(View.INVISIBLE);
            top2.setVisibility(View.INVISIBLE);
            top3.setVisibility(View.INVISIBLE);

            bottom1.setVisibility(View.INVISIBLE);
            bottom2.setVisibility(View.INVISIBLE);
            bottom3.setVisibility(View.INVISIBLE);

            left3.setVisibility(View.VISIBLE);
            right3.setVisibility(View.VISIBLE);
            middle3.setVisibility(View.VISIBLE);

            left3.setImageBitmap(bitmap);
            middle3.setImageBitmap(bitmap2);
            right3.setImageBitmap(bitmap);
        } else if (position == 8) {
            mirrorview1.setVisibility(View.GONE);
            mirrorview2.setVisibility(View.VISIBLE);
            mirrorview3.setVisibility(View.GONE);

            top1.setVisibility(View.INVISIBLE);
            top2.setVisibility(View.INVISIBLE);
            top3.setVisibility(View.INVISIBLE);

            bottom1.setVisibility(View.INVISIBLE);
            bottom2.setVisibility(View.INVISIBLE);
            bottom3.setVisibility(View.INVISIBLE);

            left3.setVisibility(View.VISIBLE);
            right3.setVisibility(View.VISIBLE);
            middle3.setVisibility(View.VISIBLE);

            left3.setImageBitmap(bitmap2);
            middle3.setImageBitmap(bitmap);
            right3.setImageBitmap(bitmap2);
        } else if (position == 9) {
            mirrorview1.setVisibility(View.GONE);
            mirrorview2.setVisibility(View.VISIBLE);
            mirrorview3.setVisibility(View.GONE);

            top1.setVisibility(View.INVISIBLE);
            top2.setVisibility(View.INVISIBLE);
            top3.setVisibility(View.INVISIBLE);

            bottom1.setVisibility(View.INVISIBLE);
            bottom2.setVisibility(View.INVISIBLE);
            bottom3.setVisibility(View.INVISIBLE);

            left3.setVisibility(View.VISIBLE);
            right3.setVisibility(View.VISIBLE);
            middle3.setVisibility(View.VISIBLE);

            left3.setImageBitmap(bitmap);
            middle3.setImageBitmap(bitmap1);
            right3.setImageBitmap(bitmap);
        } else if (position == 10) {
            mirrorview1.setVisibility(View.GONE);
            mirrorview2.setVisibility(View.VISIBLE);
            mirrorview3.setVisibility(View.GONE);

            // Positions 10 and 11 hide the row and show two rows of three, one of the photo and
            // one of the upside-down copy; position 11 puts the copy on top.
            top1.setVisibility(View.VISIBLE);
            top2.setVisibility(View.VISIBLE);
            top3.setVisibility(View.VISIBLE);

            bottom1.setVisibility(View.VISIBLE);
            bottom2.setVisibility(View.VISIBLE);
            bottom3.setVisibility(View.VISIBLE);

            left3.setVisibility(View.INVISIBLE);
            right3.setVisibility(View.INVISIBLE);
            middle3.setVisibility(View.INVISIBLE);

            top1.setImageBitmap(bitmap);
            top2.setImageBitmap(bitmap);
            top3.setImageBitmap(bitmap);

            bottom1.setImageBitmap(bitmap1);
            bottom2.setImageBitmap(bitmap1);
            bottom3.setImageBitmap(bitmap1);
        } else if (position == 11) {
            mirrorview1.setVisibility(View.GONE);
            mirrorview2.setVisibility(View.VISIBLE);
            mirrorview3.setVisibility(View.GONE);

            top1.setVisibility(View.VISIBLE);
            top2.setVisibility(View.VISIBLE);
            top3.setVisibility(View.VISIBLE);

            bottom1.setVisibility(View.VISIBLE);
            bottom2.setVisibility(View.VISIBLE);
            bottom3.setVisibility(View.VISIBLE);

            left3.setVisibility(View.INVISIBLE);
            right3.setVisibility(View.INVISIBLE);
            middle3.setVisibility(View.INVISIBLE);

            bottom1.setImageBitmap(bitmap);
            bottom2.setImageBitmap(bitmap);
            bottom3.setImageBitmap(bitmap);

            top1.setImageBitmap(bitmap1);
            top2.setImageBitmap(bitmap1);
            top3.setImageBitmap(bitmap1);
        }


        else if (position == 12) {
            mirrorview1.setVisibility(View.GONE);
            mirrorview2.setVisibility(View.GONE);
            mirrorview3.setVisibility(View.VISIBLE);

            // In mirrorview3 the unused views are GONE, so they take no space and the shown views
            // fill the container.
            top41.setVisibility(View.GONE);
            top42.setVisibility(View.GONE);
            top43.setVisibility(View.GONE);
            top44.setVisibility(View.GONE);
            bottom411.setVisibility(View.GONE);
            bottom42.setVisibility(View.GONE);
            bottom43.setVisibility(View.GONE);
            bottom44.setVisibility(View.GONE);

            left4.setVisibility(View.VISIBLE);
            right4.setVisibility(View.VISIBLE);
            middle4.setVisibility(View.VISIBLE);
            right41.setVisibility(View.VISIBLE);

            // Positions 12 to 15 fill a row of four: 12 uses the photo four times, 13 and 14
            // alternate it with the left-right copy from opposite ends, and 15 alternates it with
            // the upside-down copy.
            left4.setImageBitmap(bitmap);
            middle4.setImageBitmap(bitmap);
            right4.setImageBitmap(bitmap);
            right41.setImageBitmap(bitmap);
        } else if (position == 13) {
            mirrorview1.setVisibility(View.GONE);
            mirrorview2.setVisibility(View.GONE);
            mirrorview3.setVisibility(View.VISIBLE);

            top41.setVisibility(View.GONE);
            top42.setVisibility(View.GONE);
            top43.setVisibility(View.GONE);
            top44.setVisibility(View.GONE);
            bottom411.setVisibility(View.GONE);
            bottom42.setVisibility(View.GONE);
            bottom43.setVisibility(View.GONE);
            bottom44.setVisibility(View.GONE);

            left4.setVisibility(View.VISIBLE);
            right4.setVisibility(View.VISIBLE);
            middle4.setVisibility(View.VISIBLE);
            right41.setVisibility(View.VISIBLE);

            left4.setImageBitmap(bitmap);
            middle4.setImageBitmap(bitmap2);
            right4.setImageBitmap(bitmap);
            right41.setImageBitmap(bitmap2);
        } else if (position == 14) {
            mirrorview1.setVisibility(View.GONE);
            mirrorview2.setVisibility(View.GONE);
            mirrorview3.setVisibility(View.VISIBLE);

            top41.setVisibility(View.GONE);
            top42.setVisibility(View.GONE);
            top43.setVisibility(View.GONE);
            top44.setVisibility(View.GONE);
            bottom411.setVisibility(View.GONE);
            bottom42.setVisibility(View.GONE);
            bottom43.setVisibility(View.GONE);
            bottom44.setVisibility(View.GONE);

            left4.setVisibility(View.VISIBLE);
            right4.setVisibility(View.VISIBLE);
            middle4.setVisibility(View.VISIBLE);
            right41.setVisibility(View.VISIBLE);

            left4.setImageBitmap(bitmap2);
            middle4.setImageBitmap(bitmap);
            right4.setImageBitmap(bitmap2);
            right41.setImageBitmap(bitmap);
        } else if (position == 15) {
            mirrorview1.setVisibility(View.GONE);
            mirrorview2.setVisibility(View.GONE);
            mirrorview3.setVisibility(View.VISIBLE);

            top41.setVisibility(View.GONE);
            top42.setVisibility(View.GONE);
            top43.setVisibility(View.GONE);
            top44.setVisibility(View.GONE);
            bottom411.setVisibility(View.GONE);
            bottom42.setVisibility(View.GONE);
            bottom43.setVisibility(View.GONE);
            bottom44.setVisibility(View.GONE);

            left4.setVisibility(View.VISIBLE);
            right4.setVisibility(View.VISIBLE);
            right41.setVisibility(View.VISIBLE);
            middle4.setVisibility(View.VISIBLE);

            left4.setImageBitmap(bitmap);
            middle4.setImageBitmap(bitmap1);
            right4.setImageBitmap(bitmap);
            right41.setImageBitmap(bitmap1);
        }

        else if (position == 16) {
            mirrorview1.setVisibility(View.GONE);
            mirrorview2.setVisibility(View.GONE);
            mirrorview3.setVisibility(View.VISIBLE);

            // Positions 16 and 17 show two rows of four, one of the photo and one of the
            // upside-down copy; position 17 puts the copy on top.
            top41.setVisibility(View.VISIBLE);
            top42.setVisibility(View.VISIBLE);
            top43.setVisibility(View.VISIBLE);
            top44.setVisibility(View.VISIBLE);
            bottom411.setVisibility(View.VISIBLE);
            bottom42.setVisibility(View.VISIBLE);
            bottom43.setVisibility(View.VISIBLE);
            bottom44.setVisibility(View.VISIBLE);

            left4.setVisibility(View.GONE);
            right4.setVisibility(View.GONE);
            middle4.setVisibility(View.GONE);
            right41.setVisibility(View.GONE);

            top41.setImageBitmap(bitmap);
            top42.setImageBitmap(bitmap);
            top43.setImageBitmap(bitmap);
            top44.setImageBitmap(bitmap);

            bottom411.setImageBitmap(bitmap1);
            bottom42.setImageBitmap(bitmap1);
            bottom43.setImageBitmap(bitmap1);
            bottom44.setImageBitmap(bitmap1);

        } else if (position == 17) {
            mirrorview1.setVisibility(View.GONE);
            mirrorview2.setVisibility(View.GONE);
            mirrorview3.setVisibility(View.VISIBLE);

            top41.setVisibility(View.VISIBLE);
            top42.setVisibility(View.VISIBLE);
            top43.setVisibility(View.VISIBLE);
            top44.setVisibility(View.VISIBLE);
            bottom411.setVisibility(View.VISIBLE);
            bottom42.setVisibility(View.VISIBLE);
            bottom43.setVisibility(View.VISIBLE);
            bottom44.setVisibility(View.VISIBLE);

            left4.setVisibility(View.GONE);
            right4.setVisibility(View.GONE);
            middle4.setVisibility(View.GONE);
            right41.setVisibility(View.GONE);

            bottom411.setImageBitmap(bitmap);
            bottom42.setImageBitmap(bitmap);
            bottom43.setImageBitmap(bitmap);
            bottom44.setImageBitmap(bitmap);

            top41.setImageBitmap(bitmap1);
            top42.setImageBitmap(bitmap1);
            top43.setImageBitmap(bitmap1);
            top44.setImageBitmap(bitmap1);

        }
    }

    /**
     * List adapter that shows one thumbnail per row and tracks the tapped row in selectedItem.
     */
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {
        int[] horizontalList;
        private final Context context;

        /**
         * Index of the last tapped row, starting at 0.
         */
        private int selectedItem = 0;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            LinearLayout layout;

            public MyViewHolder(View view) {
                super(view);
                image = view.findViewById(R.id.image);
                layout = view.findViewById(R.id.layout);
            }
        }


        public HorizontalAdapter(int[] horizontalList, Context context) {
            this.horizontalList = horizontalList;
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.horizontal_item_view, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            // The array value is used directly as a drawable resource id.
            holder.image.setImageResource(horizontalList[position]);

            // position is captured as final when the row is bound, so a click reports the index
            // the row had at bind time.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Updating old as well as new positions
                    int lastPosition = selectedItem;
                    selectedItem = position;
                    // Both the new and the old row are rebound so the old one loses its selected
                    // state; if the same row is tapped twice, it is simply rebound twice.
                    notifyItemChanged(selectedItem);
                    notifyItemChanged(lastPosition);

                    // The index is stored in the fragment field pos; addframe only runs when check
                    // equals 2, and check starts at 1.
                    pos = position;
                    if (check == 2) {
                        addframe(pos);
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            // One row per entry of the array passed to the constructor.
            return horizontalList.length;
        }
    }

    int pos;

    /**
     * Pops the top entry of the activity's fragment back stack.
     */
    public void onBackPressed() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /*****
     *
     * Save image
     *
     *
     * ********/

    public void saveImage() {
        // Saving is skipped while any loader of the activity is still running.
        if (getActivity().getSupportLoaderManager().hasRunningLoaders()) {
            return;
        }

        if (mainlayout != null) {
            // The old cache is dropped first so the capture reflects the current state of the
            // collage and not an earlier drawing.
            mainlayout.destroyDrawingCache();

            mainlayout.setDrawingCacheEnabled(true);
            // The cache holds what mainlayout currently shows, including which container and
            // children display has made visible.
            Bitmap bitmap = mainlayout.getDrawingCache();

            if (bitmap != null) {
                // saveBitmap gets the "Images" argument; its result is used as the path of the
                // written file and is checked for null below.
                String mainOutputFilePath = ImageUtility.getInstance().saveBitmap(bitmap, "Images");
                selectPaths = new ArrayList<>();
                selectPaths.add(mainOutputFilePath);

                // The cache is released once the file is written, so the bitmap from
                // getDrawingCache must not be used after this line.
                mainlayout.destroyDrawingCache();
                mainlayout.setDrawingCacheEnabled(false);


                // When no path comes back, nothing further happens and the user stays on this
                // screen.
                if (mainOutputFilePath != null) {
                    Bundle bundle = new Bundle();
                    // The new path goes under the same SELECTED_IMAGES key this fragment reads,
                    // along with an id of 0 and a check value of 100, for the fragment opened by
                    // replaceFragment.
                    bundle.putInt("id", 0);
                    bundle.putStringArrayList("SELECTED_IMAGES", selectPaths);
                    bundle.putInt("check", 100);

                    ((BaseActivity) getActivity()).replaceFragment(MainFrag.class.getName(),
                            SquareFitFrag.class.getName(),
                            bundle);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each bitmap is checked with isRecycled before recycling so no bitmap is recycled twice.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (bitmap1 != null && !bitmap1.isRecycled()) {
            bitmap1.recycle();
        }
        if (bitmap2 != null && !bitmap2.isRecycled()) {
            bitmap2.recycle();
        }
        // tmp is the same object as bitmap, so by this point it has already been recycled above
        // and the check skips it.
        if (tmp != null && !tmp.isRecycled()) {
            tmp.recycle();
        }
    }
}
