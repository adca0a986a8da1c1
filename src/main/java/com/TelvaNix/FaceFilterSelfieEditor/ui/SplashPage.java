/*
 * Shows a full-screen splash image and, after a three-second delay, opens MainActivity only if
 * both camera and storage permissions are already held. If either is missing then, the delayed
 * task does nothing, and only a later permission-request result can move on, by checking both
 * permissions again. Any pending delayed task is dropped when the activity is destroyed.
 */
package com.TelvaNix.FaceFilterSelfieEditor.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.TelvaNix.FaceFilterSelfieEditor.R;
import com.TelvaNix.FaceFilterSelfieEditor.baseclass.BaseActivity;
import com.TelvaNix.FaceFilterSelfieEditor.utility.PermissionsUtility;

import java.util.Timer;

public class SplashPage extends BaseActivity {

    ImageView image;
    private Timer waitTimer;
    private boolean interstitialCanceled = false;
    /**
     * Delay in milliseconds before the permission check runs.
     */
    private static final int WAIT_TIME = 3000;
    boolean check = true;
    Handler handler = new Handler();


    Boolean yourLocked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        image = new ImageView(this);

        image.setImageResource(R.drawable.splash);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);

        setContentView(image);

        // Runs once, on the main thread. If a permission is missing at that moment it is not
        // retried here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (PermissionsUtility.getInstance().checkCameraPermission(SplashPage.this) && PermissionsUtility.getInstance().checkStoragePermission(SplashPage.this)) {


                    startMainActivity();
                }

            }
        }, WAIT_TIME);


    }


    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every pending callback on this handler so the delayed check cannot start
        // MainActivity after the splash is gone.
        handler.removeCallbacksAndMessages(null);
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        supportFinishAfterTransition();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionsUtility.REQUEST_CAMERA:
            case PermissionsUtility.REQUEST_STORAGE:
                // Both request codes share this path. Both permissions are checked again
                // because one granted result does not mean the other is held.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && PermissionsUtility.getInstance().checkCameraPermission(SplashPage.this) && PermissionsUtility.getInstance().checkStoragePermission(SplashPage.this))
                    startMainActivity();

                break;
        }
    }
}
