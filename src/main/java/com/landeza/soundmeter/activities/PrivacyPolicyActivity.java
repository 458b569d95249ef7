/*
 * Only inflates activity_privacy_policy, so the text and its look all come from that layout.
 */
package com.landeza.soundmeter.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landeza.soundmeter.R;

/**
 * Shows the privacy policy text.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
