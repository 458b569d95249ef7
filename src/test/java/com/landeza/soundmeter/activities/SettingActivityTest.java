/*
 * Tests the settings screen the way the app reaches it, through the meter screen's settings
 * button. They cover the screen-on and measure-time switches, the values they save and what a new
 * meter screen then does, the privacy-policy row, and the banner container with ads on and with
 * ads removed.
 */
package com.landeza.soundmeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.landeza.soundmeter.AppStart;
import com.landeza.soundmeter.R;
import com.landeza.soundmeter.utils.AppPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Opens the settings as the app does, from the meter screen's settings button. */
    private static SettingActivity openSettings() throws Exception {
        // The click only records an intent; AppStart.next builds the settings screen from that
        // same intent.
        Robolectric.setupActivity(SoundMeterActivity.class).findViewById(R.id.imgSetting).performClick();
        return (SettingActivity) AppStart.next();
    }

    @Test
    public void rowsAndCheckboxesFlipAndSaveAndTheMeterFollows() throws Exception {
        SettingActivity settings = openSettings();
        CheckBox screenOn = settings.findViewById(R.id.checkboxScreenOn);
        CheckBox measureTime = settings.findViewById(R.id.checkboxMeasureTime);
        AppPreference preference = AppPreference.getInstance(settings);
        // A fresh test app has no saved values, so both options start on.
        assertTrue(screenOn.isChecked() && measureTime.isChecked());

        settings.findViewById(R.id.layoutScreenOn).performClick();
        measureTime.performClick();
        assertFalse(screenOn.isChecked() || measureTime.isChecked());
        // Each click saves at once, before the screen is left.
        assertFalse(preference.isDeviceScreenOn() || preference.isTimerOn());

        // A meter screen created now reads the saved options. It gets no keep-screen-on window
        // flag and hides its timer.
        SoundMeterActivity meter = Robolectric.setupActivity(SoundMeterActivity.class);
        // Masking leaves only the keep-screen-on bit, which must be clear.
        assertEquals(0, meter.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals(View.GONE, meter.tvTimer.getVisibility());

        screenOn.performClick();
        settings.findViewById(R.id.layoutMeasureTime).performClick();
        assertTrue(screenOn.isChecked() && measureTime.isChecked());
        assertTrue(preference.isDeviceScreenOn() && preference.isTimerOn());
    }

    @Test
    public void policyRowOpensThePrivacyPolicy() throws Exception {
        openSettings().findViewById(R.id.layoutPolicy).performClick();
        PrivacyPolicyActivity policy = (PrivacyPolicyActivity) AppStart.next();
        TextView text = policy.findViewById(R.id.tvPolicy);
        // The shown text must be exactly the privacy_policy string resource.
        assertEquals(policy.getString(R.string.privacy_policy), text.getText().toString());
        assertTrue(text.isShown());
    }

    @Test
    public void bannerIsAddedAndHiddenWhenNoAdComes() throws Exception {
        SettingActivity settings = openSettings();
        // Runs the main-looper work that follows creation, so the banner's state after no ad
        // arrives is settled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        View banner = ((ViewGroup) settings.findViewById(R.id.layoutAdContainerSetting)).getChildAt(0);
        assertTrue(banner instanceof AdView);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void noAdViewOnEitherScreenWhenAdsAreRemoved() throws Exception {
        // The flag is saved before either screen is created, so both read it while setting up.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).setRemoveAds(true);
        SettingActivity settings = openSettings();
        SoundMeterActivity meter = Robolectric.setupActivity(SoundMeterActivity.class);
        // Zero children means no AdView is added at all, not merely hidden.
        assertEquals(0, ((ViewGroup) settings.findViewById(R.id.layoutAdContainerSetting)).getChildCount());
        assertEquals(0, ((ViewGroup) meter.findViewById(R.id.layoutAdContainer)).getChildCount());
    }
}
