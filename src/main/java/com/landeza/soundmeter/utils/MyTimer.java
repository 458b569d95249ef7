/*
 * Counts elapsed seconds on a java.util.Timer thread, ticking at once and then every second. Each
 * tick sends the count, formatted as minutes and seconds, to the given Handler under the bundle
 * key "time". startTimer builds the task and runTimer schedules it, and cancelTimer stops both.
 * elapsedSeconds is not reset on cancel, so a later start continues from the last count.
 */
package com.landeza.soundmeter.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class MyTimer {
    int elapsedSeconds = 0;
    Timer timer;
    TimerTask task;

    /**
     * Must be called only after startTimer, since task and timer are null before that. The timer's
     * thread ends too; startTimer makes a new one.
     */
    public void cancelTimer() {
        task.cancel();
        timer.cancel();
    }

    public void startTimer(final Handler handler) {
        task = new TimerTask() {
            @Override
            public void run() {

                // The count is formatted before it is incremented, so the first message reads
                // "00:00".
                String time = getTime(elapsedSeconds);

                Message msg = handler.obtainMessage();
                Bundle b = new Bundle();
                b.putString("time", time);
                msg.setData(b);
                handler.sendMessage(msg);
                elapsedSeconds++;
            }
        };

        runTimer();
    }

    private void runTimer() {
        timer = new Timer();
        // No initial delay, with a 1000 ms period.
        timer.schedule(task, 0, 1000);
    }

    /**
     * Pads each part to two digits; for example, 125 gives min 2 and sec 5, which returns "02:05".
     */
    private static String getTime(int elapsedSec) {
        int hr = 0;
        int min = 0;
        if (elapsedSec >= 3600) {
            hr = elapsedSec / 3600;
            elapsedSec = elapsedSec % 3600;

            if (elapsedSec >= 60) {
                min = elapsedSec / 60;
                elapsedSec = elapsedSec % 60;
            }

        } else if (elapsedSec >= 60) {
            min = elapsedSec / 60;
            elapsedSec = elapsedSec % 60;

        } else if (elapsedSec >= 60) {
            elapsedSec = 0;
        }


        String secText = elapsedSec >= 10 ? Integer.toString(elapsedSec) : "0" + Integer.toString(elapsedSec);
        String minText = min >= 10 ? Integer.toString(min) : "0" + Integer.toString(min);

        return minText + ":" + secText;
    }


}
