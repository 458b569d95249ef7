/*
 * Fills a RecyclerView with one LanguageModel per entry of the language_names array and hands the
 * adapter this activity as its click listener. A tap moves the single selected flag to the tapped
 * row and stores the row's name in AppPreference. It then points the app's locale at that language
 * through applyLanguage and restarts the meter screen on top of a cleared stack. applyLanguage is
 * static and needs only a Context. It maps a language name to its code by shared position in two
 * string arrays.
 */
package com.landeza.soundmeter.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landeza.soundmeter.R;
import com.landeza.soundmeter.adapter.LanguageAdapter;
import com.landeza.soundmeter.model.LanguageModel;
import com.landeza.soundmeter.utils.AppPreference;
import com.landeza.soundmeter.utils.LanguageClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Lists the languages with a tick on the saved one. A tap saves the language, applies it and
 * returns to the meter screen.
 */
public class ChangeLanguageActivity extends AppCompatActivity implements LanguageClickListener {

    /**
     * Positions in this list match adapter positions and language_names indexes, so the pos the
     * adapter reports can index it directly.
     */
    private ArrayList<LanguageModel> languages = new ArrayList<>();
    private LanguageAdapter adapter;
    private AppPreference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        preference = AppPreference.getInstance(this);

        String selected = preference.getSelectedLanguage();
        for (String language : getResources().getStringArray(R.array.language_names)) {
            // A saved name that matches no entry leaves every row unticked, and equals also gives
            // false when the saved value is null.
            languages.add(new LanguageModel(language, language.equals(selected)));
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerLanguage);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This activity is passed twice, once as the Context and once as the LanguageClickListener
        // the rows call back.
        adapter = new LanguageAdapter(this, languages, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLanguageSelectedListener(int pos) {
        // Clearing every other row keeps exactly one row ticked.
        for (int i = 0; i < languages.size(); i++) {
            languages.get(i).setSelected(i == pos);
        }
        // Two rows change at once, the old choice and the new one, so the whole list is redrawn.
        adapter.notifyDataSetChanged();

        String language = languages.get(pos).getLanguage();
        preference.setSelectedLanguage(language);
        applyLanguage(this, language);

        Intent intent = new Intent(this, SoundMeterActivity.class);
        // With the standard launch mode, CLEAR_TOP finishes the screens stacked above an existing
        // meter screen and recreates that screen, so it loads its strings in the new locale.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Sets the locale of the named language (language_names and language_codes go in the same
     * order) on the app's resources, so every screen opened from now on shows its strings.
     */
    public static void applyLanguage(Context context, String language) {
        Resources resources = context.getApplicationContext().getResources();
        // A name missing from language_names gives -1 here, and the array read on the next line
        // then throws. For example, "Español" at index 1 takes the code at index 1 of
        // language_codes.
        int index = Arrays.asList(resources.getStringArray(R.array.language_names)).indexOf(language);
        Locale locale = new Locale(resources.getStringArray(R.array.language_codes)[index]);
        // Also sets the JVM default locale, which library calls without an explicit Locale use.
        Locale.setDefault(locale);
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
