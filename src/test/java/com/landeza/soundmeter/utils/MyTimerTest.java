/*
 * Starts two MyTimers at preset elapsed seconds, each sending to a main-looper Handler that
 * collects the "time" strings. After 1.5 s of real time each timer has sent its start value and
 * one more, second by second.
 */
package com.landeza.soundmeter.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyTimerTest {

    @Test
    public void timeShowsMinutesAndSecondsPastAMinuteAndPastAnHour() throws Exception {
        List<String> minute = new ArrayList<>(), hour = new ArrayList<>();
        MyTimer minuteTimer = start(59, minute), hourTimer = start(3725, hour);
        Thread.sleep(1500);
        minuteTimer.cancelTimer();
        hourTimer.cancelTimer();
        // The messages sit on the paused main looper until this idle, so they are collected only
        // after both timers are cancelled.
        shadowOf(Looper.getMainLooper()).idle();

        // 59 s rolls over to one minute.
        assertEquals(Arrays.asList("00:59", "01:00"), minute);
        // Hours are left out, as MyTimer says: 1 h 2 min 5 s shows as "02:05".
        assertEquals(Arrays.asList("02:05", "02:06"), hour);
    }

    private static MyTimer start(int elapsedSeconds, final List<String> times) {
        MyTimer timer = new MyTimer();
        // Set before startTimer, so the count starts from this value.
        timer.elapsedSeconds = elapsedSeconds;
        timer.startTimer(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                times.add(msg.getData().getString("time"));
            }
        });
        return timer;
    }
}
