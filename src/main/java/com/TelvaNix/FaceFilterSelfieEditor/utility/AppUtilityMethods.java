/*
 * Hands work to other apps through intents: an email draft, a plain-text share of this app's store
 * link, and this app's store page. The share paths use a chooser.
 */
package com.TelvaNix.FaceFilterSelfieEditor.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppUtilityMethods {
    /**
     * The package name is appended to make this app's web store link, which both the share text
     * and the fallback in showAppInPlayStore use.
     */
    private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=";
    private static AppUtilityMethods instance;

    public static AppUtilityMethods getInstance() {
        if (instance == null)
            instance = new AppUtilityMethods();
        return instance;
    }

    public void shareUsingEmail(Activity activity, String subject, String body, String address, String chooserTitle) {
        // The mailto: URI carries the recipient, while subject and body travel as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // The chooser wraps this intent as its EXTRA_INTENT extra, which is where a caller or test
        // finds the subject and data again.
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    public void shareAppLink(Activity activity, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        // Sends the web link rather than the market: one, so any receiving app can open it as
        // text.
        intent.putExtra(Intent.EXTRA_TEXT, STORE_PAGE + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, appName));
    }

    /**
     * The store app's page for this app, or its web page where no store app is installed.
     */
    public void showAppInPlayStore(Context context) {

        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);


        try {
            // The market: URI goes first; ActivityNotFoundException is thrown only when no
            // installed app handles it, and only then does the web page open.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {

            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(STORE_PAGE + context.getPackageName())));
        }
    }
}
