/*
 * Drives the meter screen with amplitudes queued on ShadowMicrophone and reads the activity's view
 * fields directly. open() queues the amplitudes before the activity is built, so its first reads
 * already get them. ticks() advances the main looper one task at a time until the activity's
 * counter_delay tick count has grown. timerAfter() sleeps in real time because the measuring timer
 * follows the real clock, not the looper's. Throughout, amplitudes step by ten for each 20 dB: 460
 * is 40 dB, 4600 is 60 dB and 46000 is 80 dB.
 */
package com.landeza.soundmeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.android.gms.ads.AdView;
import com.landeza.soundmeter.R;
import com.landeza.soundmeter.ShadowMicrophone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pl.pawelkleczkowski.customgauge.CustomGauge;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SoundMeterActivityTest {

    private static SoundMeterActivity open(Integer... amplitudes) {
        ShadowMicrophone.feed(amplitudes);
        return Robolectric.setupActivity(SoundMeterActivity.class);
    }

    /** Runs the main looper until the meter has ticked count more times (the host's clock can jump). */
    private static void ticks(SoundMeterActivity meter, int count) {
        // The loop ends only when counter_delay grows, so it must be called only while the meter
        // is running and ticking.
        for (int end = meter.counter_delay + count; meter.counter_delay < end; ) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Waits up to 3 s of real time (the timer's clock) for tvTimer to show another text than before. */
    private static String timerAfter(SoundMeterActivity meter, String before) throws InterruptedException {
        // At most 60 rounds of 50 ms. The text is returned even when it never changed, so callers
        // compare it themselves.
        for (int i = 0; i < 60 && before.equals(meter.tvTimer.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return meter.tvTimer.getText().toString();
    }

    private static String status(SoundMeterActivity meter) {
        // Reads the child the switcher currently shows, not the one it would swap in next.
        return ((TextView) meter.status_txt.getCurrentView()).getText().toString();
    }

    private static int image(ImageView view) {
        // Gives the drawable resource the icon was loaded from, so icons are compared by their
        // R.drawable id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void measureTurnsAmplitudeIntoDecibelsOnEveryScreenPart() {
        SoundMeterActivity meter = open(460);
        ticks(meter, 10);
        assertEquals(40, ((CustomGauge) meter.findViewById(R.id.gauge)).getValue());
        assertEquals("40", ((TextView) meter.findViewById(R.id.tvDbValue)).getText().toString());
        assertEquals("Quiet Library", status(meter));
        // At 40 dB the marker im9 is the visible one.
        assertEquals(View.VISIBLE, meter.im9.getVisibility());

        ShadowMicrophone.feed(4600);
        // The ten 40 dB ticks fall within the first twenty, which the minimum, maximum and average
        // skip, so all six values below show 60 dB.
        ticks(meter, 20);
        assertEquals("60", ((TextView) meter.findViewById(R.id.tvDbValue)).getText().toString());
        assertEquals("Conversation", status(meter));
        assertEquals(ContextCompat.getColor(meter, R.color.color_yellow), meter.db_six.getCurrentTextColor());
        for (TextView value : new TextView[]{meter.min_db, meter.avgs_db, meter.max_db, meter.min_db_t, meter.avg_db_t, meter.max_db_t}) {
            assertEquals("60 dB", value.getText().toString());
        }
        // One chart point a tick, after the one the chart starts with; the newest is the shown level.
        LineData data = ((LineChart) meter.findViewById(R.id.chart1)).getData();
        assertEquals(32, data.getEntryCount());
        // The newest point, at index 31, holds the level on screen.
        assertEquals(60f, data.getDataSetByIndex(0).getEntryForIndex(31).getY(), 0f);
    }

    @Test
    public void bandEdgesPickOneLabelAndOneMarker() {
        SoundMeterActivity meter = open(15);
        Object[][] bands = {
                // amplitude (dB), status, level label, marker
                {15, "Breathing", meter.db_one, meter.im12},            // 10 dB
                {17, "Ticking Watch", meter.db_two, meter.im11},        // 11 dB
                {1454648, "Concerts", meter.db_eleven, meter.im2},      // 110 dB
                {1632142, "Thunder", meter.db_twele, meter.im},         // 111 dB
                {4600000, "Thunder", meter.db_twele, meter.im},         // 120 dB
                {5161285, "Thunder", meter.db_twele, meter.im},         // 121 dB leaves both as they are
        };
        ImageView[] markers = {meter.im, meter.im2, meter.im3, meter.im4, meter.im5, meter.im6, meter.im7, meter.im8, meter.im9, meter.im10, meter.im11, meter.im12};
        TextView[] labels = {meter.db_one, meter.db_two, meter.db_three, meter.db_four, meter.db_five, meter.db_six, meter.db_seven, meter.db_eight, meter.db_nine, meter.db_ten, meter.db_eleven, meter.db_twele};
        int yellow = ContextCompat.getColor(meter, R.color.color_yellow);
        // Each band is held for 20 ticks. Then every marker and label is checked, so exactly one
        // marker is visible and one label is yellow.
        for (Object[] band : bands) {
            ShadowMicrophone.feed((Integer) band[0]);
            ticks(meter, 20);
            assertEquals(band[1], status(meter));
            for (ImageView marker : markers) {
                assertEquals(marker == band[3] ? View.VISIBLE : View.INVISIBLE, marker.getVisibility());
            }
            for (TextView label : labels) {
                // Booleans are compared, so a label must be yellow if and only if it is the band's
                // label.
                assertEquals(label == band[2], label.getCurrentTextColor() == yellow);
            }
        }
        assertEquals("121", ((TextView) meter.findViewById(R.id.tvDbValue)).getText().toString());
    }

    @Test
    public void minMaxAverageCountOnlyAfterTheFirstTwentyTicks() {
        Integer[] amplitudes = new Integer[24];
        // 80 dB for the first 21 ticks, then 60, 40 and 60 dB.
        Arrays.fill(amplitudes, 46000);
        amplitudes[21] = 4600;
        amplitudes[22] = 460;
        amplitudes[23] = 4600;
        SoundMeterActivity meter = open(amplitudes);
        // The minimum, maximum and average come only from the 60, 40 and 60 dB ticks; the 80 dB
        // ones fall inside the skipped start.
        ticks(meter, 23);
        assertEquals("40 dB", meter.min_db.getText().toString());
        assertEquals("60 dB", meter.max_db.getText().toString());
        // (60 + 40 + 60) / 3, cut to a whole number.
        assertEquals("53 dB", meter.avgs_db.getText().toString());

        // A silent tick counts for none of them; a later 30 dB is still a new minimum.
        ShadowMicrophone.feed(0, 146);
        ticks(meter, 2);
        assertEquals("30 dB", meter.min_db.getText().toString());
        // Zero is left out, so (60 + 40 + 60 + 30) / 4 = 47.5, cut to 47.
        assertEquals("47 dB", meter.avgs_db.getText().toString());
    }

    @Test
    public void recorderThatFailsToStartReadsNothingUntilAResumeStartsANewOne() {
        ShadowMicrophone.feed(460);
        ShadowMicrophone.startFails = true;
        SoundMeterActivity meter = Robolectric.setupActivity(SoundMeterActivity.class);
        CustomGauge gauge = meter.findViewById(R.id.gauge);
        ticks(meter, 10);
        // Ticks keep running while the recorder fails to start, but the gauge stays at 0.
        assertEquals(0, gauge.getValue());

        ShadowMicrophone.startFails = false;
        // The first click pauses and the second resumes. The resume builds a new recorder, which
        // now starts.
        meter.play_pause.performClick();
        meter.play_pause.performClick();
        ticks(meter, 10);
        assertEquals(40, gauge.getValue());
    }

    @Test
    public void changeMSwapsGaugeAndLevelList() {
        SoundMeterActivity meter = open(460);
        meter.change_m.performClick();
        assertEquals(View.VISIBLE, meter.db_layout.getVisibility());
        assertEquals(View.GONE, meter.g_layout.getVisibility());
        // In gauge mode side_values turns INVISIBLE rather than GONE, so it keeps its place in the
        // layout.
        assertEquals(View.VISIBLE, meter.side_values.getVisibility());
        assertEquals(R.drawable.ic_text, image(meter.change_m));

        meter.change_m.performClick();
        assertEquals(View.GONE, meter.db_layout.getVisibility());
        assertEquals(View.VISIBLE, meter.g_layout.getVisibility());
        assertEquals(View.INVISIBLE, meter.side_values.getVisibility());
        assertEquals(R.drawable.ic_chart, image(meter.change_m));
    }

    @Test
    public void pauseStopsRecorderTicksAndTimerAndResumeStartsThem() throws Exception {
        SoundMeterActivity meter = open(460);
        // Waits for the first timer text, so time holds what the timer showed just before the
        // pause.
        String time = timerAfter(meter, "");
        LineData data = ((LineChart) meter.findViewById(R.id.chart1)).getData();

        meter.play_pause.performClick();
        assertNull(meter.mediaRecorder);
        assertEquals(R.drawable.play_btn, image(meter.play_pause));
        int points = data.getEntryCount();
        // Real time and looper time both pass more than a second, so any tick or timer update that
        // survived the pause would show up.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(points, data.getEntryCount());
        assertEquals(time, meter.tvTimer.getText().toString());

        meter.play_pause.performClick();
        assertNotNull(meter.mediaRecorder);
        assertEquals(R.drawable.pause_btn, image(meter.play_pause));
        ticks(meter, 20);
        // Exactly one chart point per tick after the resume.
        assertEquals(points + 20, data.getEntryCount());
        assertNotEquals(time, timerAfter(meter, time));
    }

    @Test
    public void infoOpensDialogThatItsButtonCloses() {
        SoundMeterActivity meter = open(460);
        meter.imgInfo.performClick();
        // The info button's dialog is the latest one shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is looked up by the appcompat id, since the dialog is an androidx AlertDialog.
        assertEquals(meter.getString(R.string.activity_infotitle), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(meter.getString(R.string.activity_infobull), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(meter.getString(R.string.activity_infobutton), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dismissal runs through the main looper, so it must be idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void timerShowsMeasuringTimeEachSecondUntilTheScreenCloses() throws Exception {
        ShadowMicrophone.feed(460);
        // The controller is kept so the lifecycle can be driven to destroy later.
        ActivityController<SoundMeterActivity> screen = Robolectric.buildActivity(SoundMeterActivity.class).setup();
        SoundMeterActivity meter = screen.get();
        assertEquals(View.VISIBLE, meter.tvTimer.getVisibility());
        assertEquals("00:00", timerAfter(meter, ""));
        // The timer starts at 00:00 and moves on after one real second.
        assertEquals("00:01", timerAfter(meter, "00:00"));

        screen.pause().stop().destroy();
        // After destroy, timerAfter waits its full three seconds and the text stays unchanged.
        assertEquals("00:01", timerAfter(meter, "00:01"));
    }

    @Test
    public void screenIsKeptOnByDefault() {
        SoundMeterActivity meter = open(460);
        // With no saved settings, the keep-screen-on bit is set on the window.
        assertTrue((meter.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void settingOpensSettings() {
        SoundMeterActivity meter = open(460);
        meter.findViewById(R.id.imgSetting).performClick();
        // Only the recorded intent is checked; no settings activity is built.
        assertEquals(SettingActivity.class.getName(), shadowOf(getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerIsAddedAndHiddenWhenNoAdComes() {
        SoundMeterActivity meter = open(460);
        // One tick runs the queued main-looper work before the container's first child is read.
        ticks(meter, 1);
        View banner = ((LinearLayout) meter.findViewById(R.id.layoutAdContainer)).getChildAt(0);
        assertTrue(banner instanceof AdView);
        assertEquals(View.GONE, banner.getVisibility());
    }
}
