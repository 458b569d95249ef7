/*
 * Settings screen with two stored on/off options, keep screen on and measure timer, shown as
 * checkboxes, plus links to the language and privacy policy screens. Each option can be toggled
 * from its checkbox or from the row around it. Both paths flip the same boolean field, copy it
 * into the checkbox and write it to AppPreference, so the field, the box and the stored value stay
 * equal. When ads are not marked as removed, an adaptive banner sized to the screen width is added
 * and loaded.
 */
package com.landeza.soundmeter.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.landeza.soundmeter.R;
import com.landeza.soundmeter.utils.AppPreference;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    private CheckBox cbScreenOn, cbTimerOn;
    private AppPreference preference;
    private AdView adView;
    /**
     * Both start false but are overwritten from AppPreference in onCreate. Each toggle flips these
     * fields rather than reading the checkbox state.
     */
    private boolean isTimerOn = false, isScreenKeepOn = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        preference = AppPreference.getInstance(this);

        LinearLayout layoutScreenOn = findViewById(R.id.layoutScreenOn);
        LinearLayout layoutTimeOn = findViewById(R.id.layoutMeasureTime);
        LinearLayout layoutPolicy = findViewById(R.id.layoutPolicy);
        LinearLayout layoutChangeLang = findViewById(R.id.layoutChangeLang);


        layoutTimeOn.setOnClickListener(this);
        layoutScreenOn.setOnClickListener(this);
        layoutPolicy.setOnClickListener(this);
        layoutChangeLang.setOnClickListener(this);

        cbScreenOn = findViewById(R.id.checkboxScreenOn);
        cbTimerOn = findViewById(R.id.checkboxMeasureTime);

        // Both stored values read true when never saved, so a first run shows both boxes checked.
        cbTimerOn.setChecked(preference.isTimerOn());
        cbScreenOn.setChecked(preference.isDeviceScreenOn());

        //User Settings
        isTimerOn = preference.isTimerOn();
        isScreenKeepOn = preference.isDeviceScreenOn();

        cbScreenOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already flipped the box's own checked state. Setting it from the
                // flipped field keeps the box matching the value that gets stored.
                isScreenKeepOn = !isScreenKeepOn;
                cbScreenOn.setChecked(isScreenKeepOn);
                preference.setDeviceScreenOn(isScreenKeepOn);
            }
        });


        cbTimerOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTimerOn = !isTimerOn;
                cbTimerOn.setChecked(isTimerOn);
                preference.setTimerOn(isTimerOn);
            }
        });


        boolean adsRemoved = preference.isAdsRemoved();

        // adView stays null when ads are removed, so loadBanner runs only from here, after adView
        // has been created and attached.
        if (!adsRemoved) {
            LinearLayout banner = findViewById(R.id.layoutAdContainerSetting);
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_ad));
            banner.addView(adView);
            loadBanner();
        }

    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // GONE rather than INVISIBLE, so the container takes no space when no ad arrives.
                adView.setVisibility(View.GONE);
            }
        });
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the pixel width into density-independent units, which the adaptive size call
        // expects; for example, 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);

        // Determine the screen width (less decorations) to use for the ad width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutChangeLang:
            Intent i = new Intent(SettingActivity.this, ChangeLanguageActivity.class);
            // This screen finishes after starting the language screen, so back does not return to
            // this settings screen.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
            break;

            case R.id.layoutMeasureTime:
                // Same toggle as the checkbox listener, for taps on the row around the box.
                isTimerOn = !isTimerOn;
                cbTimerOn.setChecked(isTimerOn);
                preference.setTimerOn(isTimerOn);

                break;

            case R.id.layoutPolicy: {
                // Unlike the language row, this keeps the settings screen open, so back returns
                // here.
                Intent intent = new Intent(this, PrivacyPolicyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            }

            case R.id.layoutScreenOn:
                isScreenKeepOn = !isScreenKeepOn;
                cbScreenOn.setChecked(isScreenKeepOn);
                preference.setDeviceScreenOn(isScreenKeepOn);

                break;
        }
    }
}
