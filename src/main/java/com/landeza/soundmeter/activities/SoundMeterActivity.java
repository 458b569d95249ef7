/*
 * Turns microphone loudness into a live sound-level display. A MediaRecorder writing to /dev/null
 * is polled every 50 ms by a Handler runnable, and each peak amplitude becomes decibels as
 * 20·log10(amp / REFERENCE). Ten positive readings are averaged into final_avg_db, which drives
 * the gauge, the number, the status label from updateStatusText and the twelve-band list from
 * change_Db_list, while each tick also appends final_avg_db to the line chart and updates running
 * min, max and average readouts after a 20-tick warm-up. The play/pause button stops the loop and
 * releases the recorder, resuming builds a new recorder through getAudio before reposting the
 * runnable, and onDestroy does the same teardown. Saved preferences decide whether the screen
 * stays on, whether a banner ad loads and whether an elapsed-time display fed by MyTimer is shown.
 */
package com.landeza.soundmeter.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.landeza.soundmeter.R;
import com.landeza.soundmeter.utils.AppPreference;
import com.landeza.soundmeter.utils.MyTimer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import pl.pawelkleczkowski.customgauge.CustomGauge;

/**
 * The tick runnable, the click listeners and the timer handler all run on the main thread, where
 * onCreate creates every Handler, so the fields below are shared between them without any locking.
 */
public class SoundMeterActivity extends AppCompatActivity implements OnChartValueSelectedListener {

	/**
	 * Set to final_avg_db each time a ten-reading window completes with an average above zero.
	 */
	private CustomGauge speedMeterView;
	/**
	 * Null while paused or after onDestroy. The resume branch of play_pause treats null as the
	 * sign that a pause finished and a new recorder is needed.
	 */
	MediaRecorder mediaRecorder = null;
	/**
	 * Carries the 50 ms tick; removeCallbacks(runnable) on this handler is what halts the loop on
	 * pause and destroy.
	 */
	Handler handler;
	Handler new_handler;
	Runnable runnable;
	/**
	 * Two alternative views swapped by change_m: each click shows one and hides the other.
	 */
	RelativeLayout db_layout, g_layout;
	/**
	 * Marker images for the twelve bands in change_Db_list, in reverse order: im12 marks 1–10 dB
	 * and im marks the top band.
	 */
	ImageView im, im2, im3, im4, im5, im6, im7, im8, im9, im10, im11, im12,
			change_m,play_pause, imgInfo;
	/**
	 * Labels for the twelve 10 dB bands, db_one lowest; the label of the current band is turned
	 * yellow.
	 */
	TextView db_one, db_two, db_three, db_four, db_five, db_six, db_seven,
			db_eight, db_nine, db_ten, db_eleven, db_twele;
	LinearLayout side_values;
	/**
	 * A second set of min, average and max readouts, written on the same tick as min_db_t,
	 * avg_db_t and max_db_t so both show the same values.
	 */
	TextView min_db, avgs_db, max_db;

	/**
	 * Needs its factory and animations set before the first setText, which onCreate does before
	 * the first tick is posted.
	 */
	TextSwitcher status_txt;
	TextView min_db_t, max_db_t, avg_db_t,tvTimer;
	Typeface tf;

	/**
	 * counter counts positive readings in the current ten-reading window; counter_val counts
	 * accepted readings for the running average; counter_delay counts ticks since the last start
	 * or resume and goes back to 0 on pause.
	 */
	int counter = 0, counter_val = 0, counter_delay = 0;
	/**
	 * Sum of the readings in the current window, cleared together with counter once counter
	 * reaches 10.
	 */
	double avg_db = 0;
	/**
	 * Last completed window average. The chart plots it on every tick, so between windows the same
	 * value repeats on the line.
	 */
	int final_avg_db = 0;
	long currentTime = 0 , savedTime = 0;

	private LineChart mChart;
	boolean isChart = false;
	/**
	 * Amplitude divisor for the dB formula: an amplitude of 46 gives 20·log10(10) = 20 dB and 460
	 * gives 40 dB. Changing it shifts every reading by the same number of dB, since 20·log10(a/R)
	 * = 20·log10(a) − 20·log10(R).
	 */
	public static double REFERENCE = 4.6;// baseline

	/**
	 * max_value and min_value both hold the current tick's reading in whole dB; the comparisons
	 * against max_tmp and min_tmp decide whether it is shown.
	 */
	int max_value = 0;
	int min_value = 0;
	/**
	 * Running sum of accepted readings, not an average; the tick divides it by counter_val each
	 * time.
	 */
	int avg_value = 0;

	/**
	 * Extremes seen so far. Pause resets only counter_delay, so after a resume these keep the
	 * range from before the pause.
	 */
	int max_tmp = 0;
	int min_tmp = 0;
	/**
	 * Set once the first accepted reading has seeded min_tmp; like the extremes, it survives a
	 * pause.
	 */
	boolean check_min= false;
	/**
	 * True while db_layout is the view being shown.
	 */
	boolean check_layouts = false;
	/**
	 * True while paused; flipped at the start of each play_pause click.
	 */
	boolean check_play_pause = false;
	/**
	 * status_string_tmp remembers the label last sent to status_txt, so updateStatusText can skip
	 * setText when the band has not changed.
	 */
	String status_string = "bb", status_string_tmp = "";

	/**
	 * Only created when the timer preference is on. Every use is null-checked, so with the
	 * preference off the pause, resume and destroy paths skip it.
	 */
	private MyTimer myTimer;
	/**
	 * Receives MyTimer's messages; each carries the display text in its bundle under the key
	 * "time".
	 */
	private Handler timerHandler;

	/**
	 * Only created when ads are not removed; loadBanner relies on it being set before it is
	 * called.
	 */
	private AdView adView;
	/**
	 * Order matters here: every view is found and the TextSwitcher gets its animations and factory
	 * before the runnable is posted, since the first tick may write to all of them. getAudio
	 * starts the recorder before that first tick so getAmp has something to poll.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sound_meter);


		// Preferences are read once, here; nothing else in this class reads them again.
		AppPreference appPreference = AppPreference.getInstance(this);
		if (appPreference.isDeviceScreenOn()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		// Loaded before initChart runs, because the chart's axes and data set take tf as their
		// typeface.
		tf = Typeface.createFromAsset(getAssets(), "d_seven.ttf");
		speedMeterView = findViewById(R.id.gauge);
		// A local captured by the runnable below, so only the tick writes to it.
		TextView tvDbValue = findViewById(R.id.tvDbValue);
		min_db_t = findViewById(R.id.min_db_t);
		max_db_t = findViewById(R.id.max_db_t);
		avg_db_t = findViewById(R.id.avg_db_t);
		min_db_t.setTypeface(tf);
		max_db_t.setTypeface(tf);
		avg_db_t.setTypeface(tf);

		status_txt = findViewById(R.id.status_txt);
		change_m = findViewById(R.id.change_m);
		play_pause = findViewById(R.id.play_pause);
		imgInfo = findViewById(R.id.imgInfo);

		db_layout = findViewById(R.id.db_layout);
		g_layout = findViewById(R.id.g_layout);

		im = findViewById(R.id.im);
		im2 = findViewById(R.id.im2);
		im3 = findViewById(R.id.im3);
		im4 = findViewById(R.id.im4);
		im5 = findViewById(R.id.im5);
		im6 = findViewById(R.id.im6);
		im7 = findViewById(R.id.im7);
		im8 = findViewById(R.id.im8);
		im9 = findViewById(R.id.im9);
		im10 = findViewById(R.id.im10);
		im11 = findViewById(R.id.im11);
		im12 = findViewById(R.id.im12);

		db_one = findViewById(R.id.db_one);
		db_two = findViewById(R.id.db_two);
		db_three = findViewById(R.id.db_three);
		db_four = findViewById(R.id.db_four);
		db_five = findViewById(R.id.db_five);
		db_six = findViewById(R.id.db_six);
		db_seven = findViewById(R.id.db_seven);
		db_eight = findViewById(R.id.db_eight);
		db_nine = findViewById(R.id.db_nine);
		db_ten = findViewById(R.id.db_ten);
		db_eleven = findViewById(R.id.db_eleven);
		db_twele = findViewById(R.id.db_twele);

		side_values = findViewById(R.id.side_values);

		min_db = findViewById(R.id.min_db);
		avgs_db = findViewById(R.id.avg_db);
		max_db = findViewById(R.id.max_db);

		min_db.setTypeface(tf);
		max_db.setTypeface(tf);
		avgs_db.setTypeface(tf);

		tvTimer = findViewById(R.id.tvTimer);
		tvTimer.setTypeface(tf);

		// Must run before the tick starts, because addEntry reads mChart.getData() on every tick.
		initChart();
		loadAnimations();
		setFactory();
		// The no-argument Handler binds to the looper of the calling thread, which in onCreate is
		// the main thread, so the tick may touch views directly.
		handler = new Handler();
		new_handler = new Handler();

		getAudio();

		runnable = new Runnable() {

			public void run() {
				// An amplitude of 460 gives 40 dB. An amplitude of 5 gives about 0.72 dB, which
				// counts toward the ten-reading window below (db > 0) but not toward min, max and
				// average, where (int)db is 0.
				double db = 20 * Math.log10((getAmp() / REFERENCE));

				counter_delay++;
				// Min, max and average are skipped for the first 20 ticks after a start or resume
				// (about one second at 50 ms). counter_val must also be above zero because it is
				// the divisor on the average line. Readings below 1 dB (silence gives -Infinity)
				// are left out, so they can't drag min_tmp or the sum below zero.
				if(counter_delay > 20 && counter_val > 0 && (int)db > 0){

					// The first accepted reading seeds min_tmp. Otherwise min_tmp would stay at
					// its initial 0 and no positive reading could ever lower it. An equal reading
					// passes too, so the seed itself is shown.
					if(!check_min) {
						min_tmp = (int)db ;
						check_min = true;
					}

					min_value = (int)db ;
					if(min_value <= min_tmp){
						min_tmp = min_value;
						// Only positive readings get here, so every new minimum is shown.
						if(min_value > 0) {
							min_db_t.setText(min_value + " dB");
							min_db.setText(min_value + " dB");
						}
					}

					max_value = (int)db ;
					if(max_value > max_tmp){
						max_tmp = max_value;
						max_db_t.setText(max_value+" dB");
						max_db.setText(max_value+" dB");
					}
					// avg_value sums every accepted reading and counter_val counts them. The
					// integer division truncates the shown average toward zero: a sum of 125 over 3
					// readings shows 41 dB.
					avg_value = avg_value + max_value;
					int avg_o = avg_value/counter_val;
					if(avg_o > 0) {
						avg_db_t.setText(avg_o + " dB");
						avgs_db.setText(avg_o + " dB");
					}

				}
				// counter_val is incremented after the average check, so the first accepted tick
				// has counter_val = 0 and skips the block above. After that it runs one step
				// behind the real number of readings, which leave out readings below 1 dB too.
				if(counter_delay > 20 && (int)db > 0){
					counter_val++;
				}

				// While every reading is 0 dB or below the window does not fill, and the gauge,
				// number and labels keep their last values.
				if(db > 0) {
					counter++;
					avg_db = db + avg_db;
				}

				if(counter == 10){
					// The cast applies to the sum before dividing, so both steps truncate: a sum
					// of 405.7 over 10 readings gives 405 / 10 = 40.
					final_avg_db = (int)avg_db / counter;
					// A window that averages under 1 dB does not reach the gauge or the labels,
					// but final_avg_db is still set to it, so the chart plots that 0.
					if(final_avg_db > 0) {
						speedMeterView.setValue(final_avg_db);
						tvDbValue.setText(String.valueOf(final_avg_db));
						updateStatusText(final_avg_db);
						change_Db_list(final_avg_db);
					}
					// The window is cleared whether or not its value was shown, so each update
					// reflects only the ten readings since the last one.
					avg_db = 0;
					counter = 0;
				}


				// runs every 50ms
				handler.postDelayed(this, 50);
				// The next tick is scheduled before the chart is updated. The chart gains one
				// point per tick, 20 per second, holding final_avg_db between window updates.
				addEntry();

			}
		};
		// A zero delay still posts to the queue, so the first tick runs once onCreate has returned
		// and the main thread is free.
		handler.postDelayed(runnable, 0);

		// Each click shows either the band list together with side_values or the gauge layout, and
		// sets the icon to the view the next click will bring up.
		change_m.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!check_layouts) {
					db_layout.setVisibility(View.VISIBLE);
					g_layout.setVisibility(View.GONE);
					change_m.setImageResource(R.drawable.ic_text);
					side_values.setVisibility(View.VISIBLE);
					check_layouts = true;

				} else {
					db_layout.setVisibility(View.GONE);
					g_layout.setVisibility(View.VISIBLE);
					side_values.setVisibility(View.INVISIBLE);
					change_m.setImageResource(R.drawable.ic_chart);
					check_layouts = false;
				}
			}
		});
		// Shows an informational dialog built from string resources; its single button only
		// dismisses it.
		imgInfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(SoundMeterActivity.this);
				builder.setMessage(getString(R.string.activity_infobull));
				builder.setTitle(getString(R.string.activity_infotitle));
				builder.setNegativeButton(getString(R.string.activity_infobutton),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();
			}
		});
		// One button toggles pause and resume, with check_play_pause as the state. Pause removes
		// pending ticks before stopping the recorder, so no tick polls a released instance.
		play_pause.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!check_play_pause) {
					check_play_pause = true;
					if (mediaRecorder != null) {
						try {
							if(myTimer != null)
								myTimer.cancelTimer();
							handler.removeCallbacks(runnable);
							// The warm-up restarts, so the first 20 ticks after a resume are again
							// left out of min, max and average. counter and avg_db are not
							// cleared, so a partly filled ten-reading window carries over the
							// pause.
							counter_delay = 0;

							// stop() can throw, for example on a recorder that never started; the
							// exception is printed and finally still releases the recorder and
							// nulls it.
							mediaRecorder.stop();
						} catch (Exception ex) {
							ex.printStackTrace();
						} finally {
							mediaRecorder.release();
							mediaRecorder = null;
						}
					}
					play_pause.setImageResource(R.drawable.play_btn);

				} else {
					check_play_pause = false;
					// The resume only happens when the recorder was actually released. A pause
					// releases it even when stop() throws.
					if (mediaRecorder == null) {
						// A fresh recorder is built before the runnable is reposted, so the first
						// tick after a resume polls a started instance.
						getAudio();
						handler.postDelayed(runnable, 0);
						play_pause.setImageResource(R.drawable.pause_btn);
						// The timer is started again with the same handler it received in
						// onCreate.
						if(myTimer != null)
							myTimer.startTimer(timerHandler);

					}
				}

			}
		});

		// Opens SettingActivity through goToSettingActivity.
		ImageView imgSetting = findViewById(R.id.imgSetting);
		imgSetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToSettingActivity();
			}
		});


		// With ads not removed, the banner view is created in code, given its unit id from
		// resources and added to the container before loading.
		if (!appPreference.isAdsRemoved()) {
			LinearLayout layoutAdContainer = findViewById(R.id.layoutAdContainer);

			// Create a new ad view.
			adView = new AdView(this);
			adView.setAdUnitId(getString(R.string.banner_ad));

			layoutAdContainer.addView(adView);

			loadBanner();
		}

		// With the timer preference on, MyTimer posts the elapsed time to timerHandler; with it
		// off, the timer view is hidden and myTimer stays null.
		if (appPreference.isTimerOn()) {
			// handleMessage runs on the main looper, so it can set tvTimer's text directly.
			timerHandler = new Handler() {

				@Override
				public void handleMessage(Message msg) {
					Bundle data = msg.getData();
					String time = data.getString("time");
					tvTimer.setText(time);
				}
			};
			myTimer = new MyTimer();
			myTimer.startTimer(timerHandler);
		} else {
			tvTimer.setVisibility(View.GONE);
		}
	}

	/**
	 * Sizes the banner to the screen width through getAdSize and starts the load. The listener
	 * then shows the view when an ad arrives and hides it when loading fails, so a failed banner
	 * takes no space.
	 */
	private void loadBanner() {
		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = getAdSize();
		// Set the adaptive ad size on the ad view.
		adView.setAdSize(adSize);
		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				adView.setVisibility(View.VISIBLE);

			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				super.onAdFailedToLoad(loadAdError);
				adView.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * The adaptive banner API takes a width in density-independent units, so the pixel width is
	 * divided by the display density.
	 */
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Truncated to whole units: 1080 px at density 2.75 gives 392.7, so 392.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	/**
	 * With CLEAR_TOP, if a SettingActivity is already in the task, the activities above it are
	 * cleared instead of a second copy being stacked on top.
	 */
	private void goToSettingActivity() {
		Intent intent = new Intent(this, SettingActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * Builds a fresh recorder that records the microphone into /dev/null, so nothing is stored and
	 * only getMaxAmplitude is used. Any previous recorder is released first. The setter order
	 * follows MediaRecorder's state machine: source, then output format, then output file and
	 * encoder, then prepare and start.
	 */
	private void getAudio() {
		if(mediaRecorder != null)
			mediaRecorder.release();
		mediaRecorder = new MediaRecorder();
		mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		mediaRecorder.setOutputFile("/dev/null");
		mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		// If prepare() or start() fails, the exception is only logged. The recorder stays non-null
		// but unstarted, and getAmp reads 0 from it until a pause and resume make a new one.
		try {
			mediaRecorder.prepare();
			mediaRecorder.start();
		}catch (IOException e){
			Log.d("AudioDebug", "prepare() failed");
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("AudioDebug", "Unable to start media recorder: " + e.getMessage());
		}
	}

	/**
	 * getMaxAmplitude returns the peak since the previous call, so each 50 ms tick reads the peak
	 * of its own interval. It throws if mediaRecorder is null, and an unstarted recorder reads 0.
	 */
	private double getAmp() {
		try {
			return mediaRecorder.getMaxAmplitude();
		} catch (IllegalStateException e) {
			return 0;
		}
	}

	/**
	 * Sets up the chart: styled axes, a single filled cubic data set seeded with one (0, 0) point,
	 * no legend and an entry animation. The first branch applies only when mChart is already set
	 * and holds data.
	 */
	private void initChart(){

		if(mChart != null ) {
			if(mChart.getData() != null &&  mChart.getData().getDataSetCount() > 0) {
				savedTime++;
				isChart = true;
			}
		} else {

			currentTime = new Date().getTime();

			mChart = findViewById(R.id.chart1);
			// Fixed pixel offsets of left 50, top 20, right 5 and bottom 60 leave room for the
			// axis labels outside the plot; with fixed offsets the chart stops computing its own.
			mChart.setViewPortOffsets(50, 20, 5, 60);

			// no description text
			mChart.setDescription(null);

			// enable touch gestures
			mChart.setTouchEnabled(true);

			// enable scaling and dragging
			mChart.setDragEnabled(false);
			mChart.setScaleEnabled(true);

			// if disabled, scaling can be done on x- and y-axis separately
			mChart.setPinchZoom(false);


			mChart.setDrawGridBackground(false);

			XAxis xAxis = mChart.getXAxis();
			// Asks for about eight x labels without forcing the exact count.
			xAxis.setLabelCount(8, false);
			xAxis.setEnabled(true);
			xAxis.setTypeface(tf);
			xAxis.setTextColor(ContextCompat.getColor(this, R.color.chart_line_color));
			xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
			xAxis.setDrawGridLines(true);
			xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.chart_line_color));

			YAxis axisLeft = mChart.getAxisLeft();
			axisLeft.setLabelCount(6, false);
			axisLeft.setTextColor(ContextCompat.getColor(this, R.color.chart_line_color));
			axisLeft.setTypeface(tf);
			axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
			axisLeft.setDrawGridLines(false);
			axisLeft.setAxisLineColor(ContextCompat.getColor(this, R.color.chart_line_color));
			// The left axis is fixed at 0 to 120, the same span as the twelve 10 dB bands, so the
			// scale does not jump as readings change.
			axisLeft.setAxisMinValue(0f);
			axisLeft.setAxisMaxValue(120f);

			mChart.getAxisRight().setEnabled(true);

			// add data
			ArrayList<Entry> values = new ArrayList<>();

			// The seed point gives data set 0 a first entry, so addEntry's first point lands at x
			// = 1.
			values.add(new Entry(0f, 0f));


			// create a dataset and give it a type
			LineDataSet set1 = new LineDataSet(values, "DataSet 1");
			set1.setValueTypeface(tf);

			// sets the intensity of the cubic lines
			set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
			set1.setCubicIntensity(0.02f);

			// The area under the line is filled in the line color at alpha 100 of 255; points are
			// drawn without circles.
			set1.setDrawFilled(true);

			set1.setDrawCircles(false);
			set1.setCircleColor(ContextCompat.getColor(this,R.color.chart_line_color));
			set1.setHighLightColor(Color.rgb(244, 117, 117));
			set1.setColor(ContextCompat.getColor(this,R.color.chart_line_color));
			set1.setFillColor(ContextCompat.getColor(this,R.color.chart_line_color));
			set1.setFillAlpha(100);

			set1.setDrawHorizontalHighlightIndicator(false);

			// create a data object with the data sets
			LineData data;

			if (mChart.getData() != null &&  mChart.getData().getDataSetCount() > 0) {
				data = mChart.getLineData();
				data.clearValues();
				data.removeDataSet(0);
				data.addDataSet(set1);
			} else {
				data = new LineData(set1);
			}

			data.setValueTextSize(9f);
			// Values are not printed at the points; at 20 points per second they would overlap.
			data.setDrawValues(false);
			// set data
			mChart.setData(data);

			// modify the legend ...
			mChart.getLegend().setEnabled(false);

			// dont forget to refresh the drawing
			mChart.animateXY(2000,2000);

			mChart.invalidate();
			isChart = true;
		}
	}

	/**
	 * Appends final_avg_db at x equal to the set's current entry count, so x counts ticks since
	 * the chart was built. The data set keeps every point; only the visible window is limited.
	 */
	private void addEntry() {

		LineData data = mChart.getData();

		if (data != null) {

			ILineDataSet set = data.getDataSetByIndex(0);

			// createSet supplies a replacement only when no set exists at index 0; with the seeded
			// set from initChart this path is not taken.
			if (set == null) {
				set = createSet();
				data.addDataSet(set);
			}

			// After the seed point, the first tick adds (1, final_avg_db), and that y is 0 until
			// the first window completes.
			data.addEntry(new Entry(set.getEntryCount(), final_avg_db), 0);
			data.notifyDataChanged();

			// let the chart know it's data has changed
			mChart.notifyDataSetChanged();

			// limit the number of visible entries
			mChart.setVisibleXRangeMaximum(120);

			// move to the latest entry
			mChart.moveViewToX(data.getEntryCount());

		}
	}

	/**
	 * Fallback data set bound to the left axis, so it shares the fixed 0–120 scale, drawn as a 2
	 * px line with no circles and no value text.
	 */
	private LineDataSet createSet() {

		LineDataSet set = new LineDataSet(null, "Dynamic Data");
		set.setAxisDependency(YAxis.AxisDependency.LEFT);
		set.setColor(ColorTemplate.getHoloBlue());
		set.setLineWidth(2f);
		set.setDrawCircles(false);
		set.setFillAlpha(65);
		set.setFillColor(ColorTemplate.getHoloBlue());
		set.setHighLightColor(Color.rgb(244, 117, 117));
		set.setValueTextColor(Color.WHITE);
		set.setValueTextSize(9f);
		set.setDrawValues(false);
		return set;
	}

	@Override
	public void onValueSelected(Entry e, Highlight h) {}

	@Override
	public void onNothingSelected() {}

	/**
	 * Stops the tick loop before releasing the recorder, so no pending tick polls a released
	 * instance. stop() throws if the recorder never started; release() runs all the same. myTimer
	 * is cancelled too, so it stops posting to this activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {

			if (handler != null) {
				handler.removeCallbacks(runnable);
			}
			if(myTimer != null)
				myTimer.cancelTimer();
			if (mediaRecorder != null) {
				mediaRecorder.stop();
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (mediaRecorder != null) {
				mediaRecorder.release();
				mediaRecorder = null;
			}
		}
	}

	/**
	 * Maps the averaged reading to one of twelve labels in 10 dB bands, from Breathing at 1–10 to
	 * Thunder at 111–120; 45 falls in 41–50 and gives Quiet Office. Values outside 1 to 120 match
	 * no branch and leave the last label showing.
	 */
	private void updateStatusText (int db) {

		if (db > 0 && db <= 10 ) {
			status_string = "Breathing";
			// setText on a TextSwitcher plays the swap animation, so it is called only when the
			// band changes, not on every window.
			if(!status_string.equals(status_string_tmp))
				status_txt.setText("Breathing");
			status_string_tmp = status_string;
		} else if (db >= 11 && db <= 20 ) {
			status_string = "Ticking Watch";
			if(!status_string.equals(status_string_tmp))
				status_txt.setText("Ticking Watch");
			status_string_tmp = status_string;
		} else if (db >= 21 && db <= 30 ) {
			status_string = "Whisper";
			if(!status_string.equals(status_string_tmp))
				status_txt.setText("Whisper");
			status_string_tmp = status_string;
		} else if (db >= 31 && db <= 40 ) {
			status_string = "Quiet Library";
			if(!status_string.equals(status_string_tmp))
				status_txt.setText("Quiet Library");
			status_string_tmp = status_string;
		} else if (db >= 41 && db <= 50 ) {
			status_string = "Quiet Office";
			if(!status_string.equals(status_string_tmp))
				status_txt.setText("Quiet Office");
			status_string_tmp = status_string;
		} else if (db >= 51 && db <= 60 ) {
			status_string = "Conversation";
			if(!status_string.equals(status_string_tmp))
				status_txt.setText("Conversation");
			status_string_tmp = status_string;
		} else if (db >= 61 && db <= 70 ) {
			status_string = "Busy Traffic";
			if(!status_string.equals(status_string_tmp))
				status_txt.setText("Busy Traffic");
			status_string_tmp = status_string;
		} else if (db >= 71 && db <= 80 ) {
			status_string = "Loud Music";
			if(!status_string.equals(status_string_tmp))
				status_txt.setText("Loud Music");
			status_string_tmp = status_string;
		} else if (db >= 81 && db <= 90 ) {
			status_string = "Diesel Truck";
			if(!status_string.equals(status_string_tmp))
				status_txt.setText("Diesel Truck");
			status_string_tmp = status_string;
		} else if (db >= 91 && db <= 100 ) {
			status_string = "Blow Dryer";
			if(!status_string.equals(status_string_tmp))
				status_txt.setText("Blow Dryer");
			status_string_tmp = status_string;
		} else if (db >= 101 && db <= 110 ) {
			status_string = "Concerts";
			if(!status_string.equals(status_string_tmp))
				status_txt.setText("Concerts");
			status_string_tmp = status_string;
		} else if (db >= 111 && db <= 120 ) {
			status_string = "Thunder";
			if(!status_string.equals(status_string_tmp))
				status_txt.setText("Thunder");
			status_string_tmp = status_string;
		}

	}

	/**
	 * New labels slide in from the left while the old label slides out to the right, using the
	 * platform's built-in animations.
	 */
	void loadAnimations(){

		Animation slide_in = AnimationUtils.loadAnimation(this,
				android.R.anim.slide_in_left);
		Animation slide_out = AnimationUtils.loadAnimation(this,
				android.R.anim.slide_out_right);

		status_txt.setInAnimation(slide_in);
		status_txt.setOutAnimation(slide_out);

	}
	/**
	 * The TextSwitcher asks this factory for its two child views, which it swaps on each setText;
	 * each is a centered yellow TextView at text size 20.
	 */
	void setFactory(){
		status_txt.setFactory(new ViewSwitcher.ViewFactory() {

			@Override
			public View makeView() {
				TextView txt = new TextView(SoundMeterActivity.this);

				txt.setTextColor(ContextCompat.getColor(SoundMeterActivity.this, R.color.color_yellow));
				txt.setGravity(android.view.Gravity.CENTER);
				txt.setTextSize(20);

				return txt;
			}
		});
	}

	/**
	 * Highlights the band that holds db: its label turns yellow, the other eleven turn cyan, and
	 * only that band's marker image is made visible. Each branch sets all twelve labels and all
	 * twelve images, so nothing from the previous band lingers. For example, 45 dB turns db_five
	 * yellow and shows im8.
	 */
	public void change_Db_list(int db)
	{

		// The lowest band uses im12; the visible marker moves from im12 toward im as the bands
		// rise.
		if (db > 0 && db <= 10) {

			db_one.setTextColor(ContextCompat.getColor(this, R.color.color_yellow));
			db_two.setTextColor(Color.parseColor("#00FFFF"));
			db_three.setTextColor(Color.parseColor("#00FFFF"));
			db_four.setTextColor(Color.parseColor("#00FFFF"));
			db_five.setTextColor(Color.parseColor("#00FFFF"));
			db_six.setTextColor(Color.parseColor("#00FFFF"));
			db_seven.setTextColor(Color.parseColor("#00FFFF"));
			db_eight.setTextColor(Color.parseColor("#00FFFF"));
			db_nine.setTextColor(Color.parseColor("#00FFFF"));
			db_ten.setTextColor(Color.parseColor("#00FFFF"));
			db_eleven.setTextColor(Color.parseColor("#00FFFF"));
			db_twele.setTextColor(Color.parseColor("#00FFFF"));

			im12.setVisibility(View.VISIBLE);
			im11.setVisibility(View.INVISIBLE);
			im10.setVisibility(View.INVISIBLE);
			im9.setVisibility(View.INVISIBLE);
			im8.setVisibility(View.INVISIBLE);
			im7.setVisibility(View.INVISIBLE);
			im6.setVisibility(View.INVISIBLE);
			im5.setVisibility(View.INVISIBLE);
			im4.setVisibility(View.INVISIBLE);
			im3.setVisibility(View.INVISIBLE);
			im2.setVisibility(View.INVISIBLE);
			im.setVisibility(View.INVISIBLE);

		} else if (db >= 11 && db <= 20) {

			db_one.setTextColor(Color.parseColor("#00FFFF"));
			db_two.setTextColor(ContextCompat.getColor(this, R.color.color_yellow));
			db_three.setTextColor(Color.parseColor("#00FFFF"));
			db_four.setTextColor(Color.parseColor("#00FFFF"));
			db_five.setTextColor(Color.parseColor("#00FFFF"));
			db_six.setTextColor(Color.parseColor("#00FFFF"));
			db_seven.setTextColor(Color.parseColor("#00FFFF"));
			db_eight.setTextColor(Color.parseColor("#00FFFF"));
			db_nine.setTextColor(Color.parseColor("#00FFFF"));
			db_ten.setTextColor(Color.parseColor("#00FFFF"));
			db_eleven.setTextColor(Color.parseColor("#00FFFF"));
			db_twele.setTextColor(Color.parseColor("#00FFFF"));

			im12.setVisibility(View.INVISIBLE);
			im11.setVisibility(View.VISIBLE);
			im10.setVisibility(View.INVISIBLE);
			im9.setVisibility(View.INVISIBLE);
			im8.setVisibility(View.INVISIBLE);
			im7.setVisibility(View.INVISIBLE);
			im6.setVisibility(View.INVISIBLE);
			im5.setVisibility(View.INVISIBLE);
			im4.setVisibility(View.INVISIBLE);
			im3.setVisibility(View.INVISIBLE);
			im2.setVisibility(View.INVISIBLE);
			im.setVisibility(View.INVISIBLE);

		} else if (db >= 21 && db <= 30) {


			db_one.setTextColor(Color.parseColor("#00FFFF"));
			db_two.setTextColor(Color.parseColor("#00FFFF"));
			db_three.setTextColor(ContextCompat.getColor(this, R.color.color_yellow));
			db_four.setTextColor(Color.parseColor("#00FFFF"));
			db_five.setTextColor(Color.parseColor("#00FFFF"));
			db_six.setTextColor(Color.parseColor("#00FFFF"));
			db_seven.setTextColor(Color.parseColor("#00FFFF"));
			db_eight.setTextColor(Color.parseColor("#00FFFF"));
			db_nine.setTextColor(Color.parseColor("#00FFFF"));
			db_ten.setTextColor(Color.parseColor("#00FFFF"));
			db_eleven.setTextColor(Color.parseColor("#00FFFF"));
			db_twele.setTextColor(Color.parseColor("#00FFFF"));

			im12.setVisibility(View.INVISIBLE);
			im11.setVisibility(View.INVISIBLE);
			im10.setVisibility(View.VISIBLE);
			im9.setVisibility(View.INVISIBLE);
			im8.setVisibility(View.INVISIBLE);
			im7.setVisibility(View.INVISIBLE);
			im6.setVisibility(View.INVISIBLE);
			im5.setVisibility(View.INVISIBLE);
			im4.setVisibility(View.INVISIBLE);
			im3.setVisibility(View.INVISIBLE);
			im2.setVisibility(View.INVISIBLE);
			im.setVisibility(View.INVISIBLE);



		} else if (db >= 31 && db <= 40) {

			db_one.setTextColor(Color.parseColor("#00FFFF"));
			db_two.setTextColor(Color.parseColor("#00FFFF"));
			db_three.setTextColor(Color.parseColor("#00FFFF"));
			db_four.setTextColor(ContextCompat.getColor(this, R.color.color_yellow));
			db_five.setTextColor(Color.parseColor("#00FFFF"));
			db_six.setTextColor(Color.parseColor("#00FFFF"));
			db_seven.setTextColor(Color.parseColor("#00FFFF"));
			db_eight.setTextColor(Color.parseColor("#00FFFF"));
			db_nine.setTextColor(Color.parseColor("#00FFFF"));
			db_ten.setTextColor(Color.parseColor("#00FFFF"));
			db_eleven.setTextColor(Color.parseColor("#00FFFF"));
			db_twele.setTextColor(Color.parseColor("#00FFFF"));

			im12.setVisibility(View.INVISIBLE);
			im11.setVisibility(View.INVISIBLE);
			im10.setVisibility(View.INVISIBLE);
			im9.setVisibility(View.VISIBLE);
			im8.setVisibility(View.INVISIBLE);
			im7.setVisibility(View.INVISIBLE);
			im6.setVisibility(View.INVISIBLE);
			im5.setVisibility(View.INVISIBLE);
			im4.setVisibility(View.INVISIBLE);
			im3.setVisibility(View.INVISIBLE);
			im2.setVisibility(View.INVISIBLE);
			im.setVisibility(View.INVISIBLE);
		} else if (db >= 41 && db <= 50) {

			db_one.setTextColor(Color.parseColor("#00FFFF"));
			db_two.setTextColor(Color.parseColor("#00FFFF"));
			db_three.setTextColor(Color.parseColor("#00FFFF"));
			db_four.setTextColor(Color.parseColor("#00FFFF"));
			db_five.setTextColor(ContextCompat.getColor(this, R.color.color_yellow));
			db_six.setTextColor(Color.parseColor("#00FFFF"));
			db_seven.setTextColor(Color.parseColor("#00FFFF"));
			db_eight.setTextColor(Color.parseColor("#00FFFF"));
			db_nine.setTextColor(Color.parseColor("#00FFFF"));
			db_ten.setTextColor(Color.parseColor("#00FFFF"));
			db_eleven.setTextColor(Color.parseColor("#00FFFF"));
			db_twele.setTextColor(Color.parseColor("#00FFFF"));

			im12.setVisibility(View.INVISIBLE);
			im11.setVisibility(View.INVISIBLE);
			im10.setVisibility(View.INVISIBLE);
			im9.setVisibility(View.INVISIBLE);
			im8.setVisibility(View.VISIBLE);
			im7.setVisibility(View.INVISIBLE);
			im6.setVisibility(View.INVISIBLE);
			im5.setVisibility(View.INVISIBLE);
			im4.setVisibility(View.INVISIBLE);
			im3.setVisibility(View.INVISIBLE);
			im2.setVisibility(View.INVISIBLE);
			im.setVisibility(View.INVISIBLE);
		} else if (db >= 51 && db <= 60) {
			db_one.setTextColor(Color.parseColor("#00FFFF"));
			db_two.setTextColor(Color.parseColor("#00FFFF"));
			db_three.setTextColor(Color.parseColor("#00FFFF"));
			db_four.setTextColor(Color.parseColor("#00FFFF"));
			db_five.setTextColor(Color.parseColor("#00FFFF"));
			db_six.setTextColor(ContextCompat.getColor(this, R.color.color_yellow));
			db_seven.setTextColor(Color.parseColor("#00FFFF"));
			db_eight.setTextColor(Color.parseColor("#00FFFF"));
			db_nine.setTextColor(Color.parseColor("#00FFFF"));
			db_ten.setTextColor(Color.parseColor("#00FFFF"));
			db_eleven.setTextColor(Color.parseColor("#00FFFF"));
			db_twele.setTextColor(Color.parseColor("#00FFFF"));

			im12.setVisibility(View.INVISIBLE);
			im11.setVisibility(View.INVISIBLE);
			im10.setVisibility(View.INVISIBLE);
			im9.setVisibility(View.INVISIBLE);
			im8.setVisibility(View.INVISIBLE);
			im7.setVisibility(View.VISIBLE);
			im6.setVisibility(View.INVISIBLE);
			im5.setVisibility(View.INVISIBLE);
			im4.setVisibility(View.INVISIBLE);
			im3.setVisibility(View.INVISIBLE);
			im2.setVisibility(View.INVISIBLE);
			im.setVisibility(View.INVISIBLE);
		} else if (db >= 61 && db <= 70) {
			db_one.setTextColor(Color.parseColor("#00FFFF"));
			db_two.setTextColor(Color.parseColor("#00FFFF"));
			db_three.setTextColor(Color.parseColor("#00FFFF"));
			db_four.setTextColor(Color.parseColor("#00FFFF"));
			db_five.setTextColor(Color.parseColor("#00FFFF"));
			db_six.setTextColor(Color.parseColor("#00FFFF"));
			db_seven.setTextColor(ContextCompat.getColor(this, R.color.color_yellow));
			db_eight.setTextColor(Color.parseColor("#00FFFF"));
			db_nine.setTextColor(Color.parseColor("#00FFFF"));
			db_ten.setTextColor(Color.parseColor("#00FFFF"));
			db_eleven.setTextColor(Color.parseColor("#00FFFF"));
			db_twele.setTextColor(Color.parseColor("#00FFFF"));

			im12.setVisibility(View.INVISIBLE);
			im11.setVisibility(View.INVISIBLE);
			im10.setVisibility(View.INVISIBLE);
			im9.setVisibility(View.INVISIBLE);
			im8.setVisibility(View.INVISIBLE);
			im7.setVisibility(View.INVISIBLE);
			im6.setVisibility(View.VISIBLE);
			im5.setVisibility(View.INVISIBLE);
			im4.setVisibility(View.INVISIBLE);
			im3.setVisibility(View.INVISIBLE);
			im2.setVisibility(View.INVISIBLE);
			im.setVisibility(View.INVISIBLE);
		} else if (db >= 71 && db <= 80) {
			db_one.setTextColor(Color.parseColor("#00FFFF"));
			db_two.setTextColor(Color.parseColor("#00FFFF"));
			db_three.setTextColor(Color.parseColor("#00FFFF"));
			db_four.setTextColor(Color.parseColor("#00FFFF"));
			db_five.setTextColor(Color.parseColor("#00FFFF"));
			db_six.setTextColor(Color.parseColor("#00FFFF"));
			db_seven.setTextColor(Color.parseColor("#00FFFF"));
			db_eight.setTextColor(ContextCompat.getColor(this, R.color.color_yellow));
			db_nine.setTextColor(Color.parseColor("#00FFFF"));
			db_ten.setTextColor(Color.parseColor("#00FFFF"));
			db_eleven.setTextColor(Color.parseColor("#00FFFF"));
			db_twele.setTextColor(Color.parseColor("#00FFFF"));

			im12.setVisibility(View.INVISIBLE);
			im11.setVisibility(View.INVISIBLE);
			im10.setVisibility(View.INVISIBLE);
			im9.setVisibility(View.INVISIBLE);
			im8.setVisibility(View.INVISIBLE);
			im7.setVisibility(View.INVISIBLE);
			im6.setVisibility(View.INVISIBLE);
			im5.setVisibility(View.VISIBLE);
			im4.setVisibility(View.INVISIBLE);
			im3.setVisibility(View.INVISIBLE);
			im2.setVisibility(View.INVISIBLE);
			im.setVisibility(View.INVISIBLE);
		} else if (db >= 81 && db <= 90) {
			db_one.setTextColor(Color.parseColor("#00FFFF"));
			db_two.setTextColor(Color.parseColor("#00FFFF"));
			db_three.setTextColor(Color.parseColor("#00FFFF"));
			db_four.setTextColor(Color.parseColor("#00FFFF"));
			db_five.setTextColor(Color.parseColor("#00FFFF"));
			db_six.setTextColor(Color.parseColor("#00FFFF"));
			db_seven.setTextColor(Color.parseColor("#00FFFF"));
			db_eight.setTextColor(Color.parseColor("#00FFFF"));
			db_nine.setTextColor(ContextCompat.getColor(this, R.color.color_yellow));
			db_ten.setTextColor(Color.parseColor("#00FFFF"));
			db_eleven.setTextColor(Color.parseColor("#00FFFF"));
			db_twele.setTextColor(Color.parseColor("#00FFFF"));

			im12.setVisibility(View.INVISIBLE);
			im11.setVisibility(View.INVISIBLE);
			im10.setVisibility(View.INVISIBLE);
			im9.setVisibility(View.INVISIBLE);
			im8.setVisibility(View.INVISIBLE);
			im7.setVisibility(View.INVISIBLE);
			im6.setVisibility(View.INVISIBLE);
			im5.setVisibility(View.INVISIBLE);
			im4.setVisibility(View.VISIBLE);
			im3.setVisibility(View.INVISIBLE);
			im2.setVisibility(View.INVISIBLE);
			im.setVisibility(View.INVISIBLE);
		}

		else if (db >= 91 && db <= 100) {
			db_one.setTextColor(Color.parseColor("#00FFFF"));
			db_two.setTextColor(Color.parseColor("#00FFFF"));
			db_three.setTextColor(Color.parseColor("#00FFFF"));
			db_four.setTextColor(Color.parseColor("#00FFFF"));
			db_five.setTextColor(Color.parseColor("#00FFFF"));
			db_six.setTextColor(Color.parseColor("#00FFFF"));
			db_seven.setTextColor(Color.parseColor("#00FFFF"));
			db_eight.setTextColor(Color.parseColor("#00FFFF"));
			db_nine.setTextColor(Color.parseColor("#00FFFF"));
			db_ten.setTextColor(ContextCompat.getColor(this, R.color.color_yellow));
			db_eleven.setTextColor(Color.parseColor("#00FFFF"));
			db_twele.setTextColor(Color.parseColor("#00FFFF"));

			im12.setVisibility(View.INVISIBLE);
			im11.setVisibility(View.INVISIBLE);
			im10.setVisibility(View.INVISIBLE);
			im9.setVisibility(View.INVISIBLE);
			im8.setVisibility(View.INVISIBLE);
			im7.setVisibility(View.INVISIBLE);
			im6.setVisibility(View.INVISIBLE);
			im5.setVisibility(View.INVISIBLE);
			im4.setVisibility(View.INVISIBLE);
			im3.setVisibility(View.VISIBLE);
			im2.setVisibility(View.INVISIBLE);
			im.setVisibility(View.INVISIBLE);
		} else if (db >= 101 && db <= 110) {
			db_one.setTextColor(Color.parseColor("#00FFFF"));
			db_two.setTextColor(Color.parseColor("#00FFFF"));
			db_three.setTextColor(Color.parseColor("#00FFFF"));
			db_four.setTextColor(Color.parseColor("#00FFFF"));
			db_five.setTextColor(Color.parseColor("#00FFFF"));
			db_six.setTextColor(Color.parseColor("#00FFFF"));
			db_seven.setTextColor(Color.parseColor("#00FFFF"));
			db_eight.setTextColor(Color.parseColor("#00FFFF"));
			db_nine.setTextColor(Color.parseColor("#00FFFF"));
			db_ten.setTextColor(Color.parseColor("#00FFFF"));
			db_eleven.setTextColor(ContextCompat.getColor(this, R.color.color_yellow));
			db_twele.setTextColor(Color.parseColor("#00FFFF"));

			im12.setVisibility(View.INVISIBLE);
			im11.setVisibility(View.INVISIBLE);
			im10.setVisibility(View.INVISIBLE);
			im9.setVisibility(View.INVISIBLE);
			im8.setVisibility(View.INVISIBLE);
			im7.setVisibility(View.INVISIBLE);
			im6.setVisibility(View.INVISIBLE);
			im5.setVisibility(View.INVISIBLE);
			im4.setVisibility(View.INVISIBLE);
			im3.setVisibility(View.INVISIBLE);
			im2.setVisibility(View.VISIBLE);
			im.setVisibility(View.INVISIBLE);
		} else if (db >= 110 && db <= 120) {
			db_one.setTextColor(Color.parseColor("#00FFFF"));
			db_two.setTextColor(Color.parseColor("#00FFFF"));
			db_three.setTextColor(Color.parseColor("#00FFFF"));
			db_four.setTextColor(Color.parseColor("#00FFFF"));
			db_five.setTextColor(Color.parseColor("#00FFFF"));
			db_six.setTextColor(Color.parseColor("#00FFFF"));
			db_seven.setTextColor(Color.parseColor("#00FFFF"));
			db_eight.setTextColor(Color.parseColor("#00FFFF"));
			db_nine.setTextColor(Color.parseColor("#00FFFF"));
			db_ten.setTextColor(Color.parseColor("#00FFFF"));
			db_eleven.setTextColor(Color.parseColor("#00FFFF"));
			db_twele.setTextColor(ContextCompat.getColor(this, R.color.color_yellow));

			im12.setVisibility(View.INVISIBLE);
			im11.setVisibility(View.INVISIBLE);
			im10.setVisibility(View.INVISIBLE);
			im9.setVisibility(View.INVISIBLE);
			im8.setVisibility(View.INVISIBLE);
			im7.setVisibility(View.INVISIBLE);
			im6.setVisibility(View.INVISIBLE);
			im5.setVisibility(View.INVISIBLE);
			im4.setVisibility(View.INVISIBLE);
			im3.setVisibility(View.INVISIBLE);
			im2.setVisibility(View.INVISIBLE);
			im.setVisibility(View.VISIBLE);
		}
	}
}
