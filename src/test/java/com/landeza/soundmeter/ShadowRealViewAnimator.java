package com.landeza.soundmeter;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's fix: Robolectric's own ViewAnimator shadow keeps the shown child apart from the field
 * that TextSwitcher.setText reads, so the new text lands in the hidden child. This shadow lets the
 * framework's own code run.
 */
@Implements(ViewAnimator.class)
public class ShadowRealViewAnimator extends ShadowViewGroup {
}
