/*
 * Home-screen widget provider that shows today's five times, the saved city and a dated weekday
 * label. updateAppWidget applies the saved language to the app's Resources, sets the translated
 * labels, reads today's "MM-dd" row through MyDBHandler.load and pushes the RemoteViews; onUpdate
 * calls it once for each widget id. onEnabled arms an inexact daily broadcast with
 * ACTION_AUTO_UPDATE_WIDGET. onReceive turns that broadcast into onUpdate for all placed widgets,
 * and onDisabled cancels it through the same dailyBroadcast PendingIntent. The static fields are
 * shared by every call and overwritten on each update.
 */
package com.dorridor.bang;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.widget.RemoteViews;

import com.dorridor.bang.Handlers.MyDBHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class NewAppWidget extends AppWidgetProvider {


    /**
     * Recreated and closed on every updateAppWidget call. It is not kept open between updates.
     */
    private static MyDBHandler dbHandler;
    public static SharedPreferences prefs;
    /**
     * Static, so if today's cursor has no row, the loop leaves the values from the previous update
     * (null on the first one), and the widget shows those.
     */
    public static String bayani, niwaro, asr, shewan, xewtnan;

    /**
     * Matched in onReceive and set as the action of the PendingIntent built by dailyBroadcast.
     */
    public static String ACTION_AUTO_UPDATE_WIDGET = "ACTION_AUTO_UPDATE_WIDGET";


    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        // Construct the RemoteViews object
        views = new RemoteViews(context.getPackageName(), R.layout.widget_prayer_times);
        // An empty saved language gives Locale(""), so the lookups fall back to the default string
        // resources.
        SharedPreferences sharedPreferences = context.getSharedPreferences("lan", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("language", "");
        Locale locale = new Locale(language);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        // updateConfiguration changes the shared Resources of this context, so the chosen locale
        // also applies to later lookups through it.
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        String bayaniLabel = resources.getString(R.string.bayani);
        String niwaroLabel = resources.getString(R.string.niwaro);
        String asrLabel = resources.getString(R.string.asr);
        String shewanLabel= resources.getString(R.string.shewan);
        String xewtnanLabel = resources.getString(R.string.xewtnan);
        views.setTextViewText(R.id.bay, bayaniLabel);
        views.setTextViewText(R.id.niw, niwaroLabel);
        views.setTextViewText(R.id.asr, asrLabel);
        views.setTextViewText(R.id.shew, shewanLabel);
        views.setTextViewText(R.id.xewt, xewtnanLabel);


        // Same "hello" file that BangTime reads, so both show the same city.
        prefs = Objects.requireNonNull(context.getSharedPreferences("hello", Context.MODE_PRIVATE));

        dbHandler = new MyDBHandler(context, null, null, 20);


        // Reads columns 2 and 4 to 7 by position; column 3 is not read. If several rows match the
        // key, the last one wins.
        Cursor data = dbHandler.load(getDate());
        while (data.moveToNext()) {
            bayani = data.getString(2);
            niwaro =     data.getString(4);
            asr =    data.getString(5);
            shewan =   data.getString(6);
            xewtnan =  data.getString(7);
        }
        data.close();
        // The handler is closed here because a new one is created on every call.
        dbHandler.close();

        views.setTextViewText(R.id.bayanikat, bayani);
        views.setTextViewText(R.id.niwarokat, niwaro);
        views.setTextViewText(R.id.asrkat, asr);
        views.setTextViewText(R.id.shewankat, shewan);
        views.setTextViewText(R.id.xewtnankat, xewtnan);
        String city = prefs.getString("city", "");
        views.setTextViewText(R.id.date, getWidgetDate());
        views.setTextViewText(R.id.cities, city);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Starts at 00:00:00.001 of the current day. That time has usually passed by then, so
        // AlarmManager delivers the first broadcast soon after and repeats it about once a day.
        PendingIntent alarmIntent = dailyBroadcast(context);

// Set the alarm to start at the beginning of the day
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0); // 12 AM
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 1);

// Get the alarm manager service and set the alarm to repeat every day
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake the device. A broadcast that falls due while the device sleeps is
        // delivered when it next wakes.
        alarmManager.setInexactRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);



    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive still routes the standard widget actions to onUpdate, onEnabled and
        // onDisabled. The custom action is handled after that.
        super.onReceive(context, intent);
        // The daily broadcast set in onEnabled redraws every placed widget with that day's times.
        if (ACTION_AUTO_UPDATE_WIDGET.equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(new ComponentName(context, NewAppWidget.class)));
        }
    }

    @Override
    public void onDisabled(Context context) {
        // The last widget is gone, so the daily broadcast from onEnabled is cancelled.
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(dailyBroadcast(context));
    }

    /**
     * The daily broadcast to this provider, the same for setting and cancelling it.
     */
    private static PendingIntent dailyBroadcast(Context context) {
        // Same action and request code 0 on every call. This lets onDisabled build a PendingIntent
        // that matches the one set in onEnabled.
        Intent intent = new Intent(context, NewAppWidget.class).setAction(ACTION_AUTO_UPDATE_WIDGET);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }


    private static String getDate() {
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.US);
        Date date = new Date();
        return dateFormat.format(date);
    }
    /**
     * Month, day and year, for example "03/07/2025", followed by a space and the weekday label.
     */
    private static String getWidgetDate() {
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy",Locale.US);
        Date date = new Date();
        return dateFormat.format(date) + " " + getWeekdayName();
    }

    private static String getWeekdayName() {
        // Built fresh on each call, so the label follows the moment of the update.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        switch (dayOfWeek) {
            case Calendar.SATURDAY:
                return " \u0634\u0647\u200c\u0645\u0645\u0647\u200c";
            case Calendar.SUNDAY:
                return "\u06cc\u0647\u200c\u0643 \u0634\u0647\u200c\u0645\u0645\u0647\u200c";
            case Calendar.MONDAY:
                return "\u062f\u0648\u0648 \u0634\u0647\u200c\u0645\u0645\u0647\u200c";
            case Calendar.TUESDAY:
                return "\u0633\u06ce \u0634\u0647\u200c\u0645\u0645\u0647\u200c";
            case Calendar.WEDNESDAY:
                return "\u0686\u0648\u0627\u0631 \u0634\u0647\u200c\u0645\u0645\u0647\u200c";
            case Calendar.THURSDAY:
                return "\u067e\u06ce\u0646\u062c \u0634\u0647\u200c\u0645\u0645\u0647\u200c";
            case Calendar.FRIDAY:
                return "\u0647\u0647\u200c\u06cc\u0646\u06cc";
        }
        return "";
    }

    /**
     * Reassigned at the start of every updateAppWidget call. It holds the views last sent to the
     * widget manager.
     */
    public static RemoteViews views;
}
