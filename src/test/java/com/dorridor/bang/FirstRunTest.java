/*
 * Walks the first run through SplashScreen, ChooseCity and Language, reading each next activity
 * from the intent that was started and checking what lands in SharedPreferences. The city goes
 * under "city" in the "hello" file and the language under "language" in "lan". The second test
 * fills both beforehand and expects MainActivity straight away.
 */
package com.dorridor.bang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Spinner;

import com.dorridor.bang.ui.about.ChooseCity;
import com.dorridor.bang.ui.about.Language;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * These are the same MODE_PRIVATE files the app writes; Robolectric starts each test with
     * fresh app data.
     */
    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private String nextActivityAfterSplash() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The splash starts its next activity only after time passes on the main looper, so one
        // idled second must be enough.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunGoesFromSplashThroughCityAndLanguageToMain() {
        assertEquals(ChooseCity.class.getName(), nextActivityAfterSplash());

        ChooseCity chooseCity = Robolectric.buildActivity(ChooseCity.class).setup().get();
        Spinner spinner = chooseCity.findViewById(R.id.spinner1);
        spinner.setSelection(2);
        // Idling lets the spinner's selection callback run before the button click.
        ShadowLooper.idleMainLooper();
        chooseCity.findViewById(R.id.btt).performClick();
        // The stored value is the spinner item itself, not its index.
        assertEquals(spinner.getItemAtPosition(2), prefs("hello").getString("city", null));
        Intent next = shadowOf(chooseCity).getNextStartedActivity();
        assertEquals(Language.class.getName(), next.getComponent().getClassName());

        // Language is started with the intent that ChooseCity sent, so any extras on it reach the
        // activity.
        Language language = Robolectric.buildActivity(Language.class, next).setup().get();
        language.findViewById(R.id.arabic).performClick();
        assertEquals("ar", prefs("lan").getString("language", null));
        assertEquals(MainActivity.class.getName(),
                shadowOf(language).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedCitySkipsToMainAndIsPreselected() {
        String city = "دهۆك";
        // These are the same files and keys that the first test saw ChooseCity and Language write.
        prefs("hello").edit().putString("city", city).apply();
        prefs("lan").edit().putString("language", "ckb").apply();
        assertEquals(MainActivity.class.getName(), nextActivityAfterSplash());

        ChooseCity chooseCity = Robolectric.buildActivity(ChooseCity.class).setup().get();
        assertEquals(city, ((Spinner) chooseCity.findViewById(R.id.spinner1)).getSelectedItem());
        // With a language already saved, the button goes to MainActivity, not to Language.
        chooseCity.findViewById(R.id.btt).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(chooseCity).getNextStartedActivity().getComponent().getClassName());
    }
}
