/*
 * Callback that receives the adapter position of a tapped language row.
 */
package com.landeza.soundmeter.utils;

public interface LanguageClickListener {

    void onLanguageSelectedListener(int pos);

}
