/*
 * Opens the language list from the settings row and taps the second language. It checks the ticks,
 * the saved name and the jump to the meter screen, then that settings labels come out in Spanish,
 * both right away and after the locale is reset and the app is launched again.
 */
package com.landeza.soundmeter.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landeza.soundmeter.AppStart;
import com.landeza.soundmeter.R;
import com.landeza.soundmeter.utils.AppPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageActivityTest {

    /**
     * Joins each attached row's name with a "+" when its tick image is visible, so "English+
     * Español Français " means only the first row is ticked; rows not laid out as children are not
     * read.
     */
    private static String ticks(RecyclerView list) {
        StringBuilder ticks = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ticks.append(((TextView) row.findViewById(R.id.tvLanguage)).getText())
                    .append(row.findViewById(R.id.imgTick).getVisibility() == View.VISIBLE ? "+ " : " ");
        }
        return ticks.toString();
    }

    private static String policyLabel(SettingActivity settings) {
        // The first child of the policy row serves as a sample string that shows which locale the
        // resources currently serve.
        return ((TextView) ((ViewGroup) settings.findViewById(R.id.layoutPolicy)).getChildAt(0)).getText().toString();
    }

    @Test
    public void choosingALanguageTicksAndSavesItAndTheAppShowsItsStrings() throws Exception {
        Robolectric.setupActivity(SettingActivity.class).findViewById(R.id.layoutChangeLang).performClick();
        ChangeLanguageActivity languages = (ChangeLanguageActivity) AppStart.next();
        RecyclerView list = languages.findViewById(R.id.recyclerLanguage);
        assertEquals("English+ Español Français ", ticks(list));

        list.getChildAt(1).performClick();
        // Runs the relayout that notifyDataSetChanged queued on the paused main looper, so the
        // rows show the new ticks before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("English Español+ Français ", ticks(list));
        assertEquals("Español", AppPreference.getInstance(languages).getSelectedLanguage());
        // The tap only records its intent; next() builds the activity from it.
        assertEquals(SoundMeterActivity.class, AppStart.next().getClass());
        assertEquals("Política de privacidad", policyLabel(Robolectric.setupActivity(SettingActivity.class)));

        // A fresh start: the system's English again, then the splash applies the saved language.
        RuntimeEnvironment.setQualifiers("en");
        // Resetting the qualifiers to "en" puts the system's English back, so the label proves the
        // saved choice is not yet applied.
        assertEquals("Privacy policy", policyLabel(Robolectric.setupActivity(SettingActivity.class)));
        AppStart.launch();
        // next() waits for the splash to start the meter screen, after which the saved language
        // has been applied again.
        AppStart.next();
        assertEquals("Política de privacidad", policyLabel(Robolectric.setupActivity(SettingActivity.class)));
    }
}
