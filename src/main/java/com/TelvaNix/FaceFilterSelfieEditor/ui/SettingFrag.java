/*
 * Settings screen with three switches that are saved as booleans in the app's private shared
 * preferences, plus four text entries that open email feedback, app sharing, the store page and a
 * privacy page. onCreate reads the saved flags into fields, onViewCreated attaches listeners that
 * update both the field and the stored value on each toggle, and onResume pushes the fields back
 * onto the switches.
 */
package com.TelvaNix.FaceFilterSelfieEditor.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.TelvaNix.FaceFilterSelfieEditor.R;
import com.TelvaNix.FaceFilterSelfieEditor.utility.AppUtilityMethods;
import com.TelvaNix.FaceFilterSelfieEditor.utility.ImageUtility;

public class SettingFrag extends Fragment {

    @BindView(R.id.shuttersound)
    Switch shutter;
    @BindView(R.id.flipselfie)
    Switch flipselfie;
    @BindView(R.id.watermark)
    Switch watermark;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.rate)
    TextView rate;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.privacy)
    TextView privacy;


    /**
     * These defaults match the defaults passed to getBoolean in onCreate, and the fields keep
     * their values across view re-creation, because onCreate is not run again.
     */
    boolean isShutterSound=true;
    boolean isFlipFront=false;
    boolean isWaterMark=true;
    AppUtilityMethods appUtilityMethods;
    ImageUtility imageUtility;
    SharedPreferences prefs;
    SharedPreferences.Editor edit;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appUtilityMethods=AppUtilityMethods.getInstance();
        imageUtility=ImageUtility.getInstance();
        // The preferences file is named after the package, so other screens reading these keys
        // must open the same file. getActivity() must be attached here, or this line throws.
        prefs = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);

        // One editor is shared by all three listeners; each apply() stores whatever is pending on
        // it and writes to disk asynchronously.
        edit = prefs.edit();

        isShutterSound=prefs.getBoolean("isShutterSound",true);
        isFlipFront=prefs.getBoolean("isFlipFront",false);
        isWaterMark=prefs.getBoolean("isWaterMark",true);


    }

    /**
     * The cast requires the hosting activity to be a SubActivity; any other host throws a
     * ClassCastException before the layout is inflated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((SubActivity)getActivity()).showAdView();
        View v= inflater.inflate(R.layout.settingpage,container,false);
        // The Unbinder returned by bind is not kept, so the bound fields are never cleared by this
        // fragment.
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is attached before onResume calls setChecked, so when the restored value
        // differs from the layout's state the listener fires and writes back the same value it
        // just read.
        shutter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isShutterSound=isChecked;
                // Both branches store isChecked itself under the same key, e.g. turning the switch
                // off writes false to "isShutterSound".
                if(isChecked)
                {

                    edit.putBoolean("isShutterSound",true);
                    edit.apply();
                }
                else
                {
                    edit.putBoolean("isShutterSound",false);
                    edit.apply();

                }
            }
        });
        flipselfie.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isFlipFront=isChecked;
                if(isChecked)
                {
                    edit.putBoolean("isFlipFront",true);
                    edit.apply();

                }
                else
                {
                    edit.putBoolean("isFlipFront",false);
                    edit.apply();

                }
            }
        });
        watermark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isWaterMark=isChecked;
                if(isChecked)
                {
                    edit.putBoolean("isWaterMark",true);
                    edit.apply();

                }
                else
                {
                    edit.putBoolean("isWaterMark",false);
                    edit.apply();

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The switches take the values read in onCreate, which the listeners keep up to date with
        // each change they store.
        if(isShutterSound)
        {
            shutter.setChecked(true);
        }
        else
        {
            shutter.setChecked(false);
        }

        if(isFlipFront)
        {
            flipselfie.setChecked(true);
        }
        else
        {
            flipselfie.setChecked(false);
        }

        if(isWaterMark)
        {
            watermark.setChecked(true);
        }
        else
        {
            watermark.setChecked(false);
        }

    }

    @OnClick({R.id.rate, R.id.privacy, R.id.email, R.id.share})
    void onClick(View v) {
         switch (v.getId()) {
            case R.id.email:
                // The feedback address comes from the emailSupport string resource; the other
                // arguments are fixed texts.
                appUtilityMethods.shareUsingEmail(getActivity(),"Feedback","My feedback\n",getString(R.string.emailSupport),"Feedback");
                break;
            case R.id.share:
                appUtilityMethods.shareAppLink(getActivity(), getString(R.string.app_name));
                break;
            case R.id.rate:
                appUtilityMethods.showAppInPlayStore(getActivity());
                break;
            case R.id.privacy:
                Uri uri = Uri.parse(getString(R.string.privacy));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The page opens only when some installed app can handle the URI; otherwise
                // startActivity would throw, so the click is ignored.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;
        }
    }


}
