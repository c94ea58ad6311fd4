/*
 * Draws the home-screen prayer-times widget in two passes. updateAppWidget rebuilds the whole
 * RemoteViews each time: localized prayer names, the saved city, today's weekday and date, and the
 * five times only when a Prayer is passed. onUpdate draws the version without times at once. It
 * then asks a HomeViewModel for today's entry and redraws once the first non-null Prayer arrives.
 * onReceive redraws every widget of this provider on the standard update broadcast and on
 * ACTION_UPDATE_WIDGET.
 */
package com.dorridor.bang

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorridor.bang.data.Prayer
import com.dorridor.bang.ui.home.HomeFragment
import com.dorridor.bang.ui.home.HomeViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class PrayerTimeWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val appContext = context.applicationContext
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(appContext, appWidgetManager, appWidgetId)
            // A new HomeViewModel is created for each widget id, outside any lifecycle owner, so
            // each id runs its own fetch.
            val viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(appContext as Application)
                .create(HomeViewModel::class.java)

            // Month and day only, zero-padded, so month 3, day 5 becomes "03-05".
            val currentDate = LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd"))
            // Read from the saved city as the home screen does, so a fresh process fetches it too.
            val city = appContext.getSharedPreferences("hello", Context.MODE_PRIVATE)
                .getString("city", null)?.let { HomeFragment.tableName(it) }.toString()

            // With no saved city, the safe call yields null and toString turns it into the text
            // "null", which is what this fetch then receives; otherwise the saved name passes
            // through HomeFragment.tableName first.
            viewModel.fetchPrayerTimesForDay(city, currentDate)
            val prayerTimeLiveData = viewModel.getPrayerTimesToday()

            // Observe the LiveData and update widget when data is ready
            prayerTimeLiveData.observeForever(object : Observer<Prayer?> {
                // The observer detaches itself after the first non-null Prayer, so one fetch leads
                // to one redraw; null values are skipped and leave it attached.
                override fun onChanged(value: Prayer?) {
                    if (value != null) {
                        updateAppWidget(appContext, appWidgetManager, appWidgetId, value)
                        prayerTimeLiveData.removeObserver(this)
                    }
                }
            })
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The base onReceive already routes ACTION_APPWIDGET_UPDATE to onUpdate. This loop then
        // redraws every widget without times. The custom action reaches only this path, so its
        // times are fetched through onUpdate here.
        if (intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE ||
            intent.action == ACTION_UPDATE_WIDGET) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(context, PrayerTimeWidgetProvider::class.java)
            )
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
            if (intent.action == ACTION_UPDATE_WIDGET) onUpdate(context, appWidgetManager, appWidgetIds)
        }
    }

    companion object {
        const val ACTION_UPDATE_WIDGET = "com.dorridor.bang.ACTION_UPDATE_WIDGET"

        /**
         * Starts from a fresh RemoteViews, so the time fields are set only when prayerTime is
         * given; without it those fields show the layout's own text.
         */
        fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, prayerTime: Prayer? = null) {
            val views = RemoteViews(context.packageName, R.layout.widget_prayer_times)
            val sharedPreferences = context.getSharedPreferences("lan", Context.MODE_PRIVATE)
            // Falls back to "en" both when the key is missing and when a null is stored; the value
            // only picks the weekday name.
            val lang = sharedPreferences.getString("language", "en") ?: "en"
            views.setTextViewText(R.id.xewtnan, context.getString(R.string.xewtnan))
            views.setTextViewText(R.id.shewan, context.getString(R.string.shewan))
            views.setTextViewText(R.id.asr, context.getString(R.string.asr))
            views.setTextViewText(R.id.niwaro, context.getString(R.string.niwaro))
            views.setTextViewText(R.id.bayani, context.getString(R.string.bayani))
            val cityPrefs = context.getSharedPreferences("hello", Context.MODE_PRIVATE)
            val city = cityPrefs.getString("city", null)
            views.setTextViewText(R.id.cities, city)

            // Esha goes to the xewtnankat view and eywara to shewankat.
            prayerTime?.let {
                views.setTextViewText(R.id.xewtnankat, it.esha)
                views.setTextViewText(R.id.shewankat, it.eywara)
                views.setTextViewText(R.id.asrkat, it.asr)
                views.setTextViewText(R.id.niwarokat, it.niwaro)
                views.setTextViewText(R.id.bayanikat, it.bayani)
            }

            val date = LocalDate.now()
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // Shows the localized weekday, a space, then the date as a four-digit year, month and
            // day joined by dashes.
            views.setTextViewText(R.id.date, HomeFragment.getLocalizedDayOfWeek(lang) + " " + date.format(formatter))

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
