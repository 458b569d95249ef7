/*
 * Launches the app through its launcher intent and checks that the splash shows the app name.
 * Halfway through its three seconds no activity has been asked for. After that the meter screen is
 * started and the splash is finishing.
 */
package com.landeza.soundmeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landeza.soundmeter.AppStart;
import com.landeza.soundmeter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void startShowsSplashForThreeSecondsThenOpensMeterAndFinishes() throws Exception {
        Activity splash = AppStart.launch();
        // The content frame's first child is the TextView itself, with no layout around it.
        TextView content = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), content.getText().toString());

        Thread.sleep(1500);
        // peek does not consume the intent, so next() below can still pick it up.
        assertNull(shadowOf(getApplication()).peekNextStartedActivity());

        // next() waits up to 5 s, which covers the rest of the splash's delay.
        assertTrue(AppStart.next() instanceof SoundMeterActivity);
        assertTrue(splash.isFinishing());
    }
}
