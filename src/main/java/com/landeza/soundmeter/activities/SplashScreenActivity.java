package com.landeza.soundmeter.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.landeza.soundmeter.R;
import com.landeza.soundmeter.utils.AppPreference;

/**
 * Applies the saved language, shows the splash layout for _splashTime ms, then opens the meter
 * screen and closes itself.
 */
public class SplashScreenActivity extends AppCompatActivity {

    protected int _splashTime = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeLanguageActivity.applyLanguage(this, AppPreference.getInstance(this).getSelectedLanguage());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // The wait runs on its own thread so the UI thread is not blocked while sleeping.
        Thread splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(_splashTime);

                } catch (Exception e) {

                } finally {


                    // Nothing opens when the splash was closed (back) while it waited.
                    if (!isFinishing()) {
                        Intent i = new Intent(getApplicationContext(), SoundMeterActivity.class);
                        startActivity(i);
                        finish();
                    }
                }
            }
        };
        splashTread.start();
    }
}
