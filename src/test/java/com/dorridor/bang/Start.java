/*
 * Starts from the package's launch intent and loops. It builds the activity, gives it 100 ms,
 * draws its decor view into a PNG numbered by the order it was reached, then advances one second
 * and follows the first activity it started. The walk ends when an activity starts nothing, so
 * every screen reached is saved once, in order. A screen that started several activities leads
 * only to the first.
 */
package com.dorridor.bang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README): launches the manifest's launcher activity as Android's launcher would, lets
 * its delays pass, follows each activity it starts and saves a screenshot of each screen under
 * target/screens/. Left out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File folder = new File("target/screens");
        folder.mkdirs();
        for (int screen = 1; intent != null; screen++) {
            // asSubclass throws ClassCastException if the started component is not an Activity,
            // which ends the walk with an error.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // The NATIVE graphics mode on the class lets draw produce real pixels. This short idle
            // lets posted layout work finish before drawing.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            File file = new File(folder, screen + "-" + type.getSimpleName() + ".png");
            View root = activity.getWindow().getDecorView();
            // createBitmap throws on a width or height of 0, so the decor view must already be
            // laid out by setup.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + type.getName() + " -> " + file);
            // One second gives delayed starts time to fire. An activity started later than that is
            // not followed.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
