package com.landeza.soundmeter.model;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The meter screen's info dialog: a plain alert with a title, a message and one button.
 */
public class InfoDialog {

    public static class Builder extends AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
