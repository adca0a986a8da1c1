/*
 * Uses the support library to check and request one runtime permission at a time for an activity.
 */
package com.TelvaNix.FaceFilterSelfieEditor.utility;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Each check answers true when the permission is held; otherwise it asks for it, with the request
 * code the activity's onRequestPermissionsResult expects, and answers false.
 */
public class PermissionsUtility {
    /**
     * Each request code must stay distinct, so onRequestPermissionsResult can tell which
     * permission the user answered.
     */
    public static final int REQUEST_CAMERA = 101;
    public static final int REQUEST_STORAGE = 102;
    private static PermissionsUtility instance;

    public static PermissionsUtility getInstance() {
        if (instance == null)
            instance = new PermissionsUtility();
        return instance;
    }

    public boolean checkCameraPermission(Activity activity) {
        return check(activity, Manifest.permission.CAMERA, REQUEST_CAMERA);
    }

    public boolean checkStoragePermission(Activity activity) {
        return check(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_STORAGE);
    }

    /**
     * A false result means only that the request was sent. The user's answer arrives later through
     * the activity, so the caller must retry the action from there.
     */
    private boolean check(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED)
            return true;
        // Asks for a single permission, so a dialog for camera and one for storage come as
        // separate requests.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
