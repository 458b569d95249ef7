package com.landeza.soundmeter.model;

/**
 * One row of the language list: the language's name and whether it is the selected one.
 */
public class LanguageModel {

    /**
     * This is matched by equals against language_names and the saved preference, so it must be the
     * exact display name.
     */
    private String language;
    private boolean isSelected;

    public LanguageModel(String language, boolean isSelected) {
        this.language = language;
        this.isSelected = isSelected;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
