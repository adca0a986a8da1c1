package com.TelvaNix.FaceFilterSelfieEditor.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.TelvaNix.FaceFilterSelfieEditor.R;
import com.TelvaNix.FaceFilterSelfieEditor.baseclass.BaseActivity;
import com.TelvaNix.FaceFilterSelfieEditor.utility.ImageUtility;

/**
 * Shows the photo at the first path of "SELECTED_IMAGES": a saved result or a picked photo.
 */
public class MainFrag extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BaseActivity activity = (BaseActivity) getActivity();
        activity.getSupportActionBar().show();
        activity.getSupportActionBar().setTitle(R.string.app_name);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.showMenuDone(false);

        ImageView view = (ImageView) inflater.inflate(R.layout.frag_main, container, false);
        String path = getArguments().getStringArrayList("SELECTED_IMAGES").get(0);
        int size = getResources().getDisplayMetrics().widthPixels;
        view.setImageBitmap(ImageUtility.getInstance().checkExifAndManageRotation(path, size, size));
        return view;
    }
}
