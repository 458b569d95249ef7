/*
 * Keeps the app's settings in one private SharedPreferences file: keep screen on, timer, ads
 * removed and selected language. A single instance is shared, but every getInstance call reloads
 * the static preferences and editor from the given context, so the instance must come from
 * getInstance before use. Writes use apply, which saves in the background.
 */
package com.landeza.soundmeter.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreference {

    private static SharedPreferences preferences;

    private static SharedPreferences.Editor editor;
    private static final String PREF_NAME = "SOUND_DETECTOR", PREF_SCREEN_ON = "SCREEN_ON", PREF_TIMER = "TIMER";
    private final String PREF_REMOVE_ADS = "ADS_REMOVE", PREF_SELECTED_LANG = "LANGUAGE", DEFAULT_LANGUAGE = "English";

    private static AppPreference instance;

    public static AppPreference getInstance(Context context){
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();

        if (instance == null){
            instance = new AppPreference();
        }
        return instance;
    }

    public void setDeviceScreenOn(boolean isOn){
        editor.putBoolean(PREF_SCREEN_ON, isOn);
        editor.apply();
    }

    public boolean isDeviceScreenOn(){
        // When nothing is stored, screen on and timer read true, ads removed reads false, and the
        // language reads "English".
        return preferences.getBoolean(PREF_SCREEN_ON, true);
    }

    public void setTimerOn(boolean isOn){
        editor.putBoolean(PREF_TIMER, isOn);
        editor.apply();
    }
    public boolean isTimerOn(){
        return preferences.getBoolean(PREF_TIMER, true);
    }

    public void setRemoveAds(boolean adsRemoved){
        editor.putBoolean(PREF_REMOVE_ADS,adsRemoved);
        editor.apply();
    }

    public boolean isAdsRemoved(){
        return preferences.getBoolean(PREF_REMOVE_ADS, false);
    }

    public void setSelectedLanguage(String lang){
        editor.putString(PREF_SELECTED_LANG, lang).apply();
    }

    public String getSelectedLanguage(){
        return preferences.getString(PREF_SELECTED_LANG, DEFAULT_LANGUAGE);
    }
}
