package com.landeza.soundmeter;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start, as a phone would run it, with Robolectric as the host (see the README):
 * mvn -q test -Dtest=AppStart -Damplitudes=460,4600 -Dseconds=2
 * For each amplitude the microphone gives, the main looper runs for the given seconds, then the
 * texts on the screen are printed; at the end the screen is saved as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws Exception {
        launch();
        Activity meter = next();
        // Each value is trimmed, so "460, 4600" works too. In the tests, 460 reads as 40 dB and
        // 4600 as 60 dB.
        for (String amplitude : System.getProperty("amplitudes", "460,4600").split(",")) {
            ShadowMicrophone.feed(Integer.valueOf(amplitude.trim()));
            // With seconds=2 this is 40 steps of 50 ms. Each step sleeps real time, for clocks
            // that follow it, and advances the looper's clock by the same amount, for posted work.
            for (long ms = 0; ms < 1000 * Long.getLong("seconds", 2); ms += 50) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            System.out.println("Microphone at amplitude " + amplitude + ":");
            print(meter.getWindow().getDecorView());
        }
        View screen = meter.getWindow().getDecorView();
        // The view must already be laid out, which setup() does. A width or height of 0 makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launch() throws Exception {
        return start(getApplication().getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName()));
    }

    /** Starts the activity that the app asked for last, waiting up to 5 s for the ask. */
    public static Activity next() throws Exception {
        // getNextStartedActivity removes the intent it returns, so successive calls walk through
        // the started activities in order.
        Intent intent = shadowOf(getApplication()).getNextStartedActivity();
        // This polls 50 times at 100 ms, which is 5 s. If nothing was asked for by then, intent
        // stays null and start throws NullPointerException.
        for (int i = 0; intent == null && i < 50; i++) {
            Thread.sleep(100);
            intent = shadowOf(getApplication()).getNextStartedActivity();
        }
        return start(intent);
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and making it visible, so its
        // views are laid out.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views without an id are printed under the name "text".
            String name = view.getId() == View.NO_ID ? "text" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + name + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
