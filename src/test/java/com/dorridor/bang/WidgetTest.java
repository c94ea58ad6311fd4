/*
 * Checks the two home-screen widgets against today's rows in the asset databases, with the clock
 * at noon from NoonTestBase. PrayerTimeWidgetProvider must show labels, city and date at once, and
 * its times only after MainActivity runs or its custom update broadcast arrives. NewAppWidget must
 * show today's times when it is first drawn, and redraw for a newly saved city when its daily
 * alarm fires. times reads the five time views in the order of COLUMNS, and assertArrayEquals
 * compares them with the database row.
 */
package com.dorridor.bang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.dorridor.bang.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest extends NoonTestBase {
    /**
     * There are five columns with no sunrise column, in the same order as the ids in times.
     */
    private static final String COLUMNS = "bayani, niwaro, asr, eywara, esha";
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

    private static String[] times(View widget) {
        int[] ids = {R.id.bayanikat, R.id.niwarokat, R.id.asrkat, R.id.shewankat, R.id.xewtnankat};
        String[] shown = new String[ids.length];
        for (int i = 0; i < ids.length; i++) shown[i] = text(widget, ids[i]);
        return shown;
    }

    @Test
    public void prayerTimeWidgetShowsLabelsCityDateAndAfterHomeTodaysTimes() throws InterruptedException {
        // The city name held in HomeFragment's companion object is static and outlives a single
        // test, so it is cleared to keep an earlier value out of the widget text.
        HomeFragment.Companion.setConvertedCityName(null);
        int id = widgets.createWidget(PrayerTimeWidgetProvider.class, R.layout.widget_prayer_times);
        View widget = widgets.getViewFor(id);
        assertEquals(context.getString(R.string.bayani), text(widget, R.id.bayani));
        assertEquals(context.getString(R.string.xewtnan), text(widget, R.id.xewtnan));
        assertEquals("دهۆك", text(widget, R.id.cities));
        assertEquals(HomeFragment.Companion.getLocalizedDayOfWeek("ckb") + " " + today("yyyy-MM-dd"),
                text(widget, R.id.date));
        // Before the home screen has loaded, the time fields are blank.
        assertEquals("", text(widget, R.id.bayanikat));

        // Robolectric also hands the home's update for this provider to NewAppWidget; a device does not.
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // With NewAppWidget unregistered, only PrayerTimeWidgetProvider handles the update, so
            // the times read afterwards are its own.
            if (receiver.broadcastReceiver instanceof NewAppWidget) context.unregisterReceiver(receiver.broadcastReceiver);
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> !text(widgets.getViewFor(id), R.id.xewtnankat).isEmpty());
        assertArrayEquals(todaysRow("src/main/assets/database/bangv21.sqlite", "Duhok", COLUMNS),
                times(widgets.getViewFor(id)));
    }

    @Test
    public void prayerTimeWidgetFetchesTheSavedCitysTimesOnTheCustomUpdate() throws InterruptedException {
        HomeFragment.Companion.setConvertedCityName(null);
        // The city is removed before the widget is created and saved only afterwards, so the
        // custom update must read the preferences when it arrives.
        prefs("hello").edit().remove("city").commit();
        int id = widgets.createWidget(PrayerTimeWidgetProvider.class, R.layout.widget_prayer_times);
        prefs("hello").edit().putString("city", "دهۆك").commit();
        new PrayerTimeWidgetProvider().onReceive(context, new Intent(PrayerTimeWidgetProvider.ACTION_UPDATE_WIDGET));
        await(() -> !text(widgets.getViewFor(id), R.id.xewtnankat).isEmpty());
        assertArrayEquals(todaysRow("src/main/assets/database/bangv21.sqlite", "Duhok", COLUMNS),
                times(widgets.getViewFor(id)));
    }

    @Test
    public void newAppWidgetDailyBroadcastRedrawsTheSavedCity() {
        int id = widgets.createWidget(NewAppWidget.class, R.layout.widget_prayer_times);
        // onEnabled is called directly. The test expects it to schedule the alarm that is fired
        // below.
        new NewAppWidget().onEnabled(context);
        // The city changes after onEnabled, so the redraw must read the preferences when the
        // broadcast arrives.
        prefs("hello").edit().putString("city", "زاخۆ").commit();
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();
        assertEquals("زاخۆ", text(widgets.getViewFor(id), R.id.cities));
        // NewAppWidget's times are compared with bangv17.sqlite in the assets root, not with
        // database/bangv21.sqlite.
        assertArrayEquals(todaysRow("src/main/assets/bangv17.sqlite", "Zaxo", COLUMNS), times(widgets.getViewFor(id)));
    }

    @Test
    public void newAppWidgetShowsLabelsCityDateAndTodaysTimes() {
        View widget = widgets.getViewFor(widgets.createWidget(NewAppWidget.class, R.layout.widget_prayer_times));
        assertEquals(context.getString(R.string.bayani), text(widget, R.id.bay));
        assertEquals(context.getString(R.string.asr), text(widget, R.id.asr));
        assertEquals("دهۆك", text(widget, R.id.cities));
        // The date must begin with MM/dd/yyyy and a space; the rest of the text is not checked.
        assertTrue(text(widget, R.id.date).startsWith(today("MM/dd/yyyy") + " "));
        assertArrayEquals(todaysRow("src/main/assets/bangv17.sqlite", "Duhok", COLUMNS), times(widget));
    }
}
