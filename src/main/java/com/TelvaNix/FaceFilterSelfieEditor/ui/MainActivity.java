package com.TelvaNix.FaceFilterSelfieEditor.ui;

import android.os.Bundle;

import com.TelvaNix.FaceFilterSelfieEditor.R;
import com.TelvaNix.FaceFilterSelfieEditor.baseclass.BaseActivity;
import com.TelvaNix.FaceFilterSelfieEditor.utility.AnimUtils;

/**
 * Hosts home and the screens it opens.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        adView = findViewById(R.id.adView);
        animUtils = AnimUtils.getInstance();
        if (savedInstanceState == null)
            replaceFragment(HomeFrag.class.getName(), null, null);
    }
}
