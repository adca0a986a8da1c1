package com.TelvaNix.FaceFilterSelfieEditor.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import com.TelvaNix.FaceFilterSelfieEditor.R;
import com.TelvaNix.FaceFilterSelfieEditor.baseclass.BaseActivity;
import com.TelvaNix.FaceFilterSelfieEditor.utility.AnimUtils;
import com.TelvaNix.FaceFilterSelfieEditor.utility.PermissionsUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Hosts home and the screens it opens. checkPermission takes home's request: "CAMERA" opens the
 * camera, while "EDIT", "MIRROR" and "SQUAREART" first let the user pick a photo.
 */
public class MainActivity extends BaseActivity {

    private static final int PICK_IMAGE = 201;
    RelativeLayout adView;
    private String pickFor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        adView = (RelativeLayout) findViewById(R.id.adView);
        animUtils = AnimUtils.getInstance();
        if (savedInstanceState == null)
            replaceFragment(HomeFrag.class.getName(), null, null);
    }

    public void showAdView() {
        showAdView(checkInternet());
    }

    public void showAdView(boolean show) {
        adView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void checkPermission(String action) {
        if (!PermissionsUtility.getInstance().checkStoragePermission(this))
            return;
        if (action.equals("CAMERA")) {
            if (PermissionsUtility.getInstance().checkCameraPermission(this))
                replaceFragment(SelfieFrag.class.getName(), HomeFrag.class.getName(), null);
        } else {
            pickFor = action;
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null)
            return;
        String path = pathOf(data.getData());
        if (path == null)
            return;
        Bundle bundle = new Bundle();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        bundle.putStringArrayList("SELECTED_IMAGES", paths);
        if (pickFor.equals("SQUAREART")) {
            bundle.putString("path5", path);
            replaceFragment(SquareFitFrag.class.getName(), HomeFrag.class.getName(), bundle);
        } else if (pickFor.equals("MIRROR")) {
            replaceFragment(MirrorFragment.class.getName(), HomeFrag.class.getName(), bundle);
        } else {
            replaceFragment(MainFrag.class.getName(), HomeFrag.class.getName(), bundle);
        }
    }

    /**
     * A file: Uri is its path; a content: Uri is copied to a file in the cache, which the screens
     * then read by path.
     */
    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        File file = new File(getCacheDir(), "picked.jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }
}
