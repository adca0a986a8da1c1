/*
 * Application subclass that runs once per process start and prepares shared data: it lists the
 * image files in the asset folders "0" to "10", decodes the first ten files of folder "10" into
 * Drawables, sets a default font, clears Glide's memory cache and starts a background clear of its
 * disk cache, then initialises the orientation sensor. Results are left in public fields
 * (listarray, drawablearray, listImages1 to listImages11) for other code to read, so they are
 * filled only once onCreate has run. A static copy of the application context is exposed through
 * getAppContext for callers that have no Context of their own.
 */
package com.TelvaNix.FaceFilterSelfieEditor;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import com.TelvaNix.FaceFilterSelfieEditor.utility.OrientationSensor;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class FaceFilterApp extends Application {

    /**
     * Ten fixed slots filled in listing order from folder "10"; every slot stays null if the
     * decoding block below is aborted.
     */
    Drawable[] drawable=new Drawable[10];
    private static Context context;
    /**
     * Returns null until onCreate has stored the context.
     */
    public static Context getAppContext() {
        return FaceFilterApp.context;
    }

    public ArrayList<String> listImages1;
    public ArrayList<String> listImages2;
    public ArrayList<String> listImages3;
    public ArrayList<String> listImages4;
    public ArrayList<String> listImages5;
    public ArrayList<String> listImages6;
    public ArrayList<String> listImages7;
    public ArrayList<String> listImages8;
    public ArrayList<String> listImages9;
    public ArrayList<String> listImages10;
    public ArrayList<String> listImages11;
    /**
     * Entry i is the file-name list of asset folder "i" for i from 0 to 9, so listarray.get(3)
     * lists folder "3"; the names of folder "10" are kept only in listImages11 and are not added
     * here.
     */
    public  ArrayList<ArrayList<String>>  listarray;
    /**
     * Drawables decoded from the first ten files of folder "10", in listing order, so
     * drawablearray.get(i) is drawable[i]; empty if that decoding fails.
     */
    public  ArrayList<Drawable> drawablearray;

    // Glide's disk cache may only be cleared off the main thread
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            Glide.get(FaceFilterApp.this).clearDiskCache();
        }
    };
    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so getAppContext already works for code called later in this method.
        FaceFilterApp.context = getApplicationContext();

        listarray=new ArrayList<>();
        drawablearray=new ArrayList<>();

        String[] file_names1 = null;
        try
        {
            // All eleven folders are listed before any list is built, so if one listing throws,
            // every listImages field stays null and listarray stays empty.
            file_names1 = getAssets().list("0");
            String[] file_names2 = getAssets().list("1");
            String[] file_names3 = getAssets().list("2");
            String[] file_names4 = getAssets().list("3");
            String[] file_names5 = getAssets().list("4");
            String[] file_names6 = getAssets().list("5");
            String[] file_names7 = getAssets().list("6");
            String[] file_names8 = getAssets().list("7");
            String[] file_names9 = getAssets().list("8");
            String[] file_names10 = getAssets().list("9");
            String[] file_names11 = getAssets().list("10");

            listImages1=new ArrayList<String>(Arrays.asList(file_names1));
            listImages2=new ArrayList<String>(Arrays.asList(file_names2));
            listImages3=new ArrayList<String>(Arrays.asList(file_names3));
            listImages4=new ArrayList<String>(Arrays.asList(file_names4));
            listImages5=new ArrayList<String>(Arrays.asList(file_names5));
            listImages6=new ArrayList<String>(Arrays.asList(file_names6));
            listImages7=new ArrayList<String>(Arrays.asList(file_names7));
            listImages8=new ArrayList<String>(Arrays.asList(file_names8));
            listImages9=new ArrayList<String>(Arrays.asList(file_names9));
            listImages10=new ArrayList<String>(Arrays.asList(file_names10));
            listImages11=new ArrayList<String>(Arrays.asList(file_names11));
            listarray.add(listImages1);
            listarray.add(listImages2);
            listarray.add(listImages3);
            listarray.add(listImages4);
            listarray.add(listImages5);
            listarray.add(listImages6);
            listarray.add(listImages7);
            listarray.add(listImages8);
            listarray.add(listImages9);
            listarray.add(listImages10);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        // Slot i decodes the file named listImages11.get(i) under "10/", and try-with-resources
        // closes every opened stream afterwards. If folder "10" holds fewer than ten names, or
        // listImages11 is null because listing failed above, the exception is caught by the broad
        // catch, the body never runs and drawablearray stays empty.
        try
        (
            InputStream inputstream1 = this.getAssets().open("10/"+listImages11.get(0));
            InputStream inputstream2 = this.getAssets().open("10/"+listImages11.get(1));
            InputStream inputstream3 = this.getAssets().open("10/"+listImages11.get(2));
            InputStream inputstream4 = this.getAssets().open("10/"+listImages11.get(3));
            InputStream inputstream5 = this.getAssets().open("10/"+listImages11.get(4));
            InputStream inputstream6 = this.getAssets().open("10/"+listImages11.get(5));
            InputStream inputstream7 = this.getAssets().open("10/"+listImages11.get(6));
            InputStream inputstream8 = this.getAssets().open("10/"+listImages11.get(7));
            InputStream inputstream9 = this.getAssets().open("10/"+listImages11.get(8));
            InputStream inputstream10 = this.getAssets().open("10/"+listImages11.get(9));
        )
        {
            this.drawable[0] = Drawable.createFromStream(inputstream1, null);
            this.drawable[1] = Drawable.createFromStream(inputstream2, null);
            this.drawable[2] = Drawable.createFromStream(inputstream3, null);
            this.drawable[3] = Drawable.createFromStream(inputstream4, null);
            this.drawable[4] = Drawable.createFromStream(inputstream5, null);
            this.drawable[5] = Drawable.createFromStream(inputstream6, null);
            this.drawable[6] = Drawable.createFromStream(inputstream7, null);
            this.drawable[7] = Drawable.createFromStream(inputstream8, null);
            this.drawable[8] = Drawable.createFromStream(inputstream9, null);
            this.drawable[9] = Drawable.createFromStream(inputstream10, null);

            for(int i=0;i<10;i++)
            {
                drawablearray.add(drawable[i]);
            }

        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }

        // Sets the font Calligraphy applies by default, read from the fonts asset folder, and
        // R.attr.fontPath as the view attribute that can name a different font per view.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/EngelLight_ltd.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        // The memory cache is cleared here on the main thread; the disk cache is cleared by the
        // runnable on a new thread, so onCreate does not wait for it.
        Glide.get(this).clearMemory();
        new Thread(runnable).start();
        OrientationSensor.initSensor(getApplicationContext());

    }

}
