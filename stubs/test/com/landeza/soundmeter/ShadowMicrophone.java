// Stand-in for the device's microphone: Robolectric's own MediaRecorder reads 0 always; this shadow
// returns the amplitudes given to feed, in order, and keeps returning the last one. Like a device's
// recorder, it can't be read or stopped unless recording, and start fails while startFails is set.
package com.landeza.soundmeter;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.util.ArrayDeque;
import java.util.Arrays;

@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {

    /**
     * One queue serves every recorder, where each device recorder reports its own level.
     */
    private static final ArrayDeque<Integer> amplitudes = new ArrayDeque<>();
    public static boolean startFails;

    public static void feed(Integer... values) {
        amplitudes.clear();
        amplitudes.addAll(Arrays.asList(values));
        startFails = false;
    }

    @Implementation
    protected void start() {
        if (startFails) {
            throw new IllegalStateException("microphone busy");
        }
        super.start();
    }

    @Implementation
    protected void stop() {
        if (getState() != STATE_RECORDING) {
            throw new IllegalStateException();
        }
        super.stop();
    }

    @Implementation
    protected int getMaxAmplitude() {
        if (getState() != STATE_RECORDING) {
            throw new IllegalStateException();
        }
        return amplitudes.size() > 1 ? amplitudes.poll() : amplitudes.isEmpty() ? 0 : amplitudes.peek();
    }
}
