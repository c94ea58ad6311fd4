/*
 * Shows the day's six stored times for the saved city, a live clock, and a countdown with a
 * progress bar to the next time. It also pushes the same times to the home-screen widget and
 * schedules exact alarms for the next ten days. onCreateView sets the locale first, so every later
 * getString follows the saved language. It then loads today's row from MyDBHandler into the string
 * fields, which two self-reposting runnables on one main-looper Handler read every second until
 * onDestroyView removes them. Alarm scheduling cancels request codes 1 to 50 before the enabled
 * alarmWork methods hand out codes again from alarmIndex, so the order of those calls fixes which
 * code belongs to which prayer and day.
 */
package com.dorridor.bang;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorridor.bang.Handlers.MyDBHandler;
import com.dorridor.bang.Handlers.NotificationHandler;
import com.onesignal.OneSignal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Owns two Handler loops, widget refresh and AlarmManager scheduling, all started from
 * onCreateView each time the view is created.
 */
public class Ramadan extends Fragment {
    TextView time, dateandtime, mbayani, mrozh, mniwaro, masr, mshewan, nawiShar, mxewtnan, katMawa;
    TextView katybayani, katyrozh, katyniwaro, katyasr, katyshewan, katyxawtnan;
    /**
     * Filled from the last matching row in onCreateView and read on every countdown tick. The tick
     * appends ":00 am" or ":00 pm", so each must be a 12-hour "hh:mm" text for the parse to
     * succeed.
     */
    String rozhalat, bayani, asr, shewan, niwaro, xewtnan;
    /**
     * Each holds the last hour and minute its alarmWork method passed to setAlarm. The Asr, Shewan
     * and Xewtnan hours have 12 added, so they hold 24-hour values such as 15 for "03".
     */
    public int BayaniBh, BayaniBm, AsrBh, AsrBm, ShewanBh, ShewanBm, XewtnanBh, XewtnanBm, NiwaroBh, NiwaroBm;
    /**
     * Request code counter for alarmWorkCancel; onCreateView sets it back to 1 so the cancelled
     * codes start at 1 for every new view.
     */
    int cancelIndex = 1;
    Button imsak;
    /**
     * prefs ("hello") holds the chosen city, preff ("bang") holds one switch per prayer where "0"
     * means off, and voice holds the selected alarm voice.
     */
    public SharedPreferences prefs, preff, voice;
    public ProgressBar progressBar;
    private View rootView;
    private MyDBHandler dbHandler;
    /**
     * Built with the same arguments as dbHandler; its rows, keyed by "MM-dd", supply the alarm
     * times for today and the next nine days.
     */
    private NotificationHandler notiHandler;
    public SharedPreferences language;
    /**
     * Both runnables are posted to this one Handler, so onDestroyView can stop the clock and the
     * countdown with a single call.
     */
    private Handler timerHandler;

    /**
     * Reads the calendar field, which is set once when the fragment object is created and never
     * moved, so the name is for that day. getString resolves it in the language chosen by
     * setLocale.
     */
    private String getWeekdayName() {
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return getString(R.string.Sunday);
            case Calendar.MONDAY:
                return getString(R.string.Monday);
            case Calendar.TUESDAY:
                return getString(R.string.Tuesday);
            case Calendar.WEDNESDAY:
                return getString(R.string.Wednesday);
            case Calendar.THURSDAY:
                return getString(R.string.Thursday);
            case Calendar.FRIDAY:
                return getString(R.string.Friday);
            case Calendar.SATURDAY:
                return getString(R.string.Saturday);
            default:
                return "";
        }
    }

    /**
     * Replaced with a new Date by every setAlarm and alarmWorkCancel pass, which read only its
     * year.
     */
    public Date d = new Date();
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    // Maps a Kurdish city name to its English name, falling back to Hawler
    public static String tableName(String city) {
        // tableName knows fewer names than cityNameResource; a name found only there maps to
        // "Hawler" here.
        switch (city) {
            case "\u062f\u0647\u06c6\u0643":
                return "Duhok";
            case "\u0633\u0644\u06ce\u0645\u0627\u0646\u06cc":
                return "Slemany";
            case "\u0647\u0647\u200c\u06b5\u0647\u200c\u0628\u062c\u0647\u200c":
                return "Halabja";
            case "\u0632\u0627\u062e\u06c6":
                return "Zaxo";
            case "\u0686\u0647\u200c\u0645\u0686\u0647\u200c\u0645\u0627\u06b5":
                return "Chamchamal";
            case "\u0643\u0647\u200c\u0631\u0643\u0648\u0648\u0643":
                return "Kirkuk";
            case "\u0643\u0647\u200c\u0644\u0627\u0631":
                return "Kalar";
            case "\u0643\u06c6\u06cc\u0647\u200c":
                return "Koya";
            case "\u062f\u0647\u200c\u0631\u0628\u0647\u200c\u0646\u062f\u06cc\u062e\u0627\u0646":
                return "Darbandixan";
            case "\u0642\u0647\u200c\u06b5\u0627\u062f\u0632\u06ce":
                return "Qaladze";
            case "\u0626\u0627\u0643\u0631\u06ce":
                return "Akre";
            case "\u0631\u0627\u0646\u06cc\u0647\u200c":
                return "Ranya";
            case "\u0643\u0641\u0631\u06cc":
                return "Kfri";
            case "\u0633\u06c6\u0631\u0627\u0646":
                return "Soran";
            case "\u0645\u0648\u0633\u06b5":
                return "Mosul";
            case "\u062a\u0648\u0632\u062e\u0648\u0631\u0645\u0627\u062a\u0648":
                return "tuzxurmatu";
            // Also reached for the empty string prefs returns when no city is saved, so a fresh
            // install yields "Hawler".
            default:
                return "Hawler";
        }
    }

    // Maps a Kurdish city name to its string resource, falling back to Hawler
    public static int cityNameResource(String city) {
        // Matched exactly like tableName, but it knows more names and returns a string resource id
        // instead of text.
        switch (city) {
            case "\u062f\u0647\u06c6\u0643":
                return R.string.duhok;
            case "\u0633\u0644\u06ce\u0645\u0627\u0646\u06cc":
                return R.string.slemani;
            case "\u0647\u0647\u200c\u06b5\u0647\u200c\u0628\u062c\u0647\u200c":
                return R.string.halabja;
            case "\u0632\u0627\u062e\u06c6":
                return R.string.zaxo;
            case "\u0686\u0647\u200c\u0645\u0686\u0647\u200c\u0645\u0627\u06b5":
                return R.string.chamchamal;
            case "\u0643\u0647\u200c\u0631\u0643\u0648\u0648\u0643":
                return R.string.kirkuk;
            case "\u0643\u0647\u200c\u0644\u0627\u0631":
                return R.string.kalar;
            case "\u0643\u06c6\u06cc\u0647\u200c":
                return R.string.koya;
            case "\u062f\u0647\u200c\u0631\u0628\u0647\u200c\u0646\u062f\u06cc\u062e\u0627\u0646":
                return R.string.derbendixan;
            case "\u0642\u0647\u200c\u06b5\u0627\u062f\u0632\u06ce":
                return R.string.qaladze;
            case "\u0626\u0627\u0643\u0631\u06ce":
                return R.string.akre;
            case "\u0631\u0627\u0646\u06cc\u0647\u200c":
                return R.string.ranya;
            case "\u0643\u0641\u0631\u06cc":
                return R.string.kfri;
            case "\u062a\u0627\u0633\u06b5\u0648\u062c\u06d5":
                return R.string.tasluja;
            case "\u0633\u06c6\u0631\u0627\u0646":
                return R.string.soran;
            case "\u0645\u0648\u0633\u06b5":
                return R.string.mosul;
            case "\u062d\u0627\u062c\u06cc \u0626\u0627\u0648\u0627":
                return R.string.hajiawa;
            case "\u0647\u06d5\u06b5\u06d5\u0628\u062c\u06d5\u06cc \u062a\u0627\u0632\u06d5":
                return R.string.halabjan;
            case "\u062f\u0648\u06a9\u0627\u0646":
                return R.string.dukan;
            case "\u067e\u06ce\u0646\u062c\u0648\u06ce\u0646":
                return R.string.penjuin;
            case "\u0628\u06d5\u0631\u0632\u0646\u062c\u06d5":
                return R.string.barznja;
            case "\u0628\u0627\u0632\u06cc\u0627\u0646":
                return R.string.bazyan;
            case "\u062a\u0648\u0632\u062e\u0648\u0631\u0645\u0627\u062a\u0648":
                return R.string.tuzxurmatu;
            case "\u062a\u06d5\u0642\u062a\u06d5\u0642":
                return R.string.taqtaq;
            case "\u0639\u06d5\u0631\u0628\u06d5\u062a":
                return R.string.arbat;
            case "\u0642\u06d5\u0631\u06d5\u062f\u0627\u063a":
                return R.string.qaradax;
            case "\u067e\u06cc\u0631\u06d5\u0645\u06d5\u06af\u0631\u0648\u0646":
                return R.string.piramagrun;
            case "\u0686\u0648\u0627\u0631\u062a\u0627":
                return R.string.chwarta;
            case "\u062a\u06d5\u06a9\u06cc\u06d5":
                return R.string.takya;
            case "\u0633\u06d5\u06cc\u062f\u0633\u0627\u062f\u0642":
                return R.string.saidsadiq;
            case "\u0642\u0627\u062f\u0631 \u06a9\u06d5\u0631\u06d5\u0645":
                return R.string.qadirkaram;
            case "\u062e\u06d5\u0644\u06d5\u06a9\u0627\u0646":
                return R.string.xalakan;
            case "\u062e\u0627\u0646\u06d5\u0642\u06cc\u0646":
                return R.string.xanaqin;
            case "\u0626\u0627\u0645\u06ce\u062f\u06cc":
                return R.string.amedi;

            default:
                // Covers both unknown names and the empty default city.
                return R.string.hawler;
        }
    }

    /**
     * Shadowed by the local calendar in onCreateView, so only getWeekdayName reads this field.
     */
    Calendar calendar = Calendar.getInstance(Locale.ENGLISH);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Sets OneSignal logging, initialises it with the activity, assigns the app id and asks
        // for push permission. This repeats every time the view is created.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(requireActivity());
        OneSignal.setAppId(ONESIGNAL_APP_ID);
        OneSignal.promptForPushNotifications();
        voice = requireActivity().getSharedPreferences("voice", Context.MODE_PRIVATE);
        // dbHandler supplies the row shown on screen and in the widget; notiHandler supplies the
        // rows for alarms.
        dbHandler = new MyDBHandler(getContext(), null, null, 20);
        notiHandler = new NotificationHandler(getContext(), null, null, 20);
        prefs = requireActivity().getSharedPreferences("hello", Context.MODE_PRIVATE);
        preff = requireActivity().getSharedPreferences("bang", Context.MODE_PRIVATE);
        language = requireActivity().getSharedPreferences("lan", Context.MODE_PRIVATE);
        // setLocale must run before any getString below, or labels would come out in the previous
        // language. An empty saved value builds a Locale with an empty language.
        String languageToLoad = language.getString("language", "");
        setLocale(languageToLoad);
        Log.d("LAN","LANGUAGE"+ language.getString("language", ""));
        // An empty result here makes tableName return "Hawler".
        String city = prefs.getString("city", ""); // Get the city from SharedPreferences

        String englishCity = tableName(city);
        mbayani = rootView.findViewById(R.id.bayani);
        mrozh = rootView.findViewById(R.id.rozhalat);
        mniwaro = rootView.findViewById(R.id.niwaro);
        masr = rootView.findViewById(R.id.asr);
        mshewan = rootView.findViewById(R.id.shewan);
        mxewtnan = rootView.findViewById(R.id.xewtnan);
        progressBar = rootView.findViewById(R.id.progress);
        time = rootView.findViewById(R.id.clock);
        dateandtime = rootView.findViewById(R.id.dateee);
        nawiShar = rootView.findViewById(R.id.naw);
        katybayani = rootView.findViewById(R.id.katybayani);
        katyrozh = rootView.findViewById(R.id.katyrozh);
        katyniwaro = rootView.findViewById(R.id.katyniwaro);
        katyasr = rootView.findViewById(R.id.katyasr);
        katyshewan = rootView.findViewById(R.id.katyshewan);
        katyxawtnan = rootView.findViewById(R.id.katyxawtnan);


        katMawa = rootView.findViewById(R.id.rozh);
        // Set once at creation, so it keeps the creation day even if the view stays open past
        // midnight.
        katMawa.setText(getDateWithWeekday());

        imsak = rootView.findViewById(R.id.imsak);


//------------------------------------CURRENT TIME---------------------------------------------
        timerHandler = new Handler(Looper.getMainLooper());
        // Reschedules itself every second on the main looper to refresh the clock, until
        // onDestroyView removes it.
        timerHandler.post(new Runnable() {
            // Formats the time now, then sets the text through one more message on the same
            // looper. Both run on the main thread, which owns the TextView.
            @Override
            public void run() {
                final String currentTime = getTime();
                timerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        time.setText(currentTime);
                    }
                });
                // postDelayed waits at least 1000 ms after this run, so the delays can add up and
                // the shown seconds can now and then skip one.
                timerHandler.postDelayed(this, 1000);
            }
        });
        // Hands the chosen voice to AlarmReceiver before any alarm below is scheduled.
        updateSoundSettings();


//----------------------------------------
        Cursor cursor = dbHandler.load(getDate());
        // Columns 2 to 7 hold the six times in on-screen order, with column 2 feeding bayani.
        while (cursor.moveToNext()) {
            bayani = cursor.getString(2);
            rozhalat = cursor.getString(3);
            niwaro = cursor.getString(4);
            asr = cursor.getString(5);
            shewan = cursor.getString(6);
            xewtnan = cursor.getString(7);

        }
        cursor.close();

        // Fetched once, after setLocale, so the countdown labels stay in the language set at
        // creation.
        String bay = getString(R.string.bayani);
        String niw = getString(R.string.niwaro);
        String assr = getString(R.string.asr);
        String shew = getString(R.string.shewan);
        String xew = getString(R.string.xewtnan);

        // Recomputes the current prayer window and countdown every 1000 ms on the main looper,
        // which owns the views it updates, until onDestroyView removes it.
        timerHandler.post(new Runnable() {
            @Override
            public void run() {
                // Yesterday and tomorrow bound the two overnight windows: after xewtnan until
                // tomorrow's bayani, and after midnight until today's bayani.
                Date today = Calendar.getInstance().getTime();
                Calendar tomorrowCal = Calendar.getInstance();
                tomorrowCal.add(Calendar.DATE, 1);
                Calendar yesterdayCal = Calendar.getInstance();
                yesterdayCal.add(Calendar.DATE, -1);
                Date yesterday = yesterdayCal.getTime();
                Date tomorrow = tomorrowCal.getTime();

                // fmt is a 12-hour pattern with an am/pm marker in Locale.US. SimpleDateFormat
                // matches the marker ignoring case, so the lowercase "am" and "pm" added below
                // parse.
                SimpleDateFormat fmt = new SimpleDateFormat("dd.MM.yyyy, hh:mm:ss aa", Locale.US);
                SimpleDateFormat fmt2 = new SimpleDateFormat("dd.MM.yyyy", Locale.US);

                // Formatting and parsing the current time drops its milliseconds, so all
                // comparisons below work at whole seconds.
                String todayStr = fmt.format(today);
                // bayani is always read as morning; asr, shewan and xewtnan below are always read
                // as afternoon or evening.
                String bayaniTodStr = fmt2.format(today) + ", " + bayani + ":00 am";
                String niwaroTodStr;
                // The text before the last three characters ":mm" is the hour. Example: "11:50"
                // gives 11:50 am, "12:15" gives 12:15 pm (noon), and "01:05" gives 1:05 pm.
                if (niwaro.substring(0,niwaro.length()-3).equals("11"))
                    niwaroTodStr = fmt2.format(today) + ", " + niwaro + ":00 am";
                else
                    niwaroTodStr = fmt2.format(today) + ", " + niwaro + ":00 pm";

                String asrTodStr = fmt2.format(today) + ", " + asr + ":00 pm";
                String shewanTodStr = fmt2.format(today) + ", " + shewan + ":00 pm";
                String xewtnanTODStr = fmt2.format(today) + ", " + xewtnan + ":00 pm";
                String bayaniTmwStr = fmt2.format(tomorrow) + ", " + bayani + ":00 am";
                String xewtnanYsnStr = fmt2.format(yesterday) + ", " + xewtnan + ":00 pm";
                // If a parse below throws, that variable and every later one in the block keep the
                // instant when it was created.
                Date myTime = new Date();
                Date bayaniDate = new Date();
                Date bayaniYsnDate = new Date();
                Date shewanDate = new Date();
                Date xewtnanDate = new Date();
                Date asrDate = new Date();
                Date niwaroDate = new Date();


                Date bayaniTmwDate = new Date();
                Date xewtnanYsnDate = new Date();

                try {
                    myTime = fmt.parse(todayStr);
                    shewanDate = fmt.parse(shewanTodStr);
                    bayaniDate = fmt.parse(bayaniTodStr);
                    asrDate = fmt.parse(asrTodStr);
                    xewtnanDate = fmt.parse(xewtnanTODStr);
                    niwaroDate = fmt.parse(niwaroTodStr);
                    xewtnanYsnDate = fmt.parse(xewtnanYsnStr);
                    bayaniTmwDate = fmt.parse(bayaniTmwStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                long startTime;
                long endTime;
                long now;

                // Chooses the window that holds now. This case is the evening after xewtnan.
                // Example: xewtnan 08:30 pm, now 10:00 pm, so the bar runs from 20:30 today to
                // tomorrow's bayani.
                if (myTime.after(xewtnanDate) && myTime.after(bayaniDate)) {
                    try {
                        myTime = fmt.parse(todayStr);
                        bayaniTmwDate = fmt.parse(bayaniTmwStr);
                        startTime = xewtnanDate.getTime();
                        endTime = bayaniTmwDate.getTime();
                        now = myTime.getTime();
                        // The cast drops the fraction. Example: 45 of 90 minutes gives 50.0 and
                        // the bar shows 50.
                        float percentage = progressOfTime(startTime, endTime, now);
                        progressBar.setProgress((int) percentage);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // printDifference gives hours and minutes left, e.g. "06:15" before tomorrow's
                    // bayani.
                    dateandtime.setText(bay + " (" + printDifference(myTime, bayaniTmwDate) + ")");
                } else if (myTime.before(xewtnanDate) && myTime.before(bayaniDate)) {
                    try {
                        myTime = fmt.parse(todayStr);
                        bayaniDate = fmt.parse(bayaniTodStr);
                        Date xewtnanYsnDate1 = fmt.parse(xewtnanYsnStr);
                        startTime = xewtnanYsnDate1.getTime();
                        endTime = bayaniDate.getTime();
                        now = myTime.getTime();
                        float percentage = progressOfTime(startTime, endTime, now);
                        progressBar.setProgress((int) percentage);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dateandtime.setText(bay + " (" + printDifference(myTime, bayaniDate) + ")");
                } else if (myTime.after(bayaniDate) && myTime.before(niwaroDate)) {
                    try {
                        myTime = fmt.parse(todayStr);
                        niwaroDate = fmt.parse(niwaroTodStr);
                        startTime = bayaniDate.getTime();
                        endTime = niwaroDate.getTime();
                        now = myTime.getTime();
                        float percentage = progressOfTime(startTime, endTime, now);
                        progressBar.setProgress((int) percentage);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dateandtime.setText(niw + " (" + printDifference(myTime, niwaroDate) + ")");
                } else if (myTime.after(niwaroDate) && myTime.before(asrDate)) {
                    try {
                        myTime = fmt.parse(todayStr);
                        asrDate = fmt.parse(asrTodStr);
                        startTime = niwaroDate.getTime();
                        endTime = asrDate.getTime();
                        now = myTime.getTime();
                        float percentage = progressOfTime(startTime, endTime, now);
                        progressBar.setProgress((int) percentage);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dateandtime.setText(assr + " (" + printDifference(myTime, asrDate) + ")");
                } else if (myTime.after(asrDate) && myTime.before(shewanDate)) {
                    try {
                        myTime = fmt.parse(todayStr);
                        shewanDate = fmt.parse(shewanTodStr);
                        startTime = asrDate.getTime();
                        endTime = shewanDate.getTime();
                        now = myTime.getTime();
                        float percentage = progressOfTime(startTime, endTime, now);
                        progressBar.setProgress((int) percentage);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dateandtime.setText(shew + " (" + printDifference(myTime, shewanDate) + ")");
                } else if (myTime.after(shewanDate) && myTime.before(xewtnanDate)) {
                    try {
                        myTime = fmt.parse(todayStr);
                        xewtnanDate = fmt.parse(xewtnanTODStr);
                        startTime = shewanDate.getTime();
                        endTime = xewtnanDate.getTime();
                        now = myTime.getTime();
                        float percentage = progressOfTime(startTime, endTime, now);
                        progressBar.setProgress((int) percentage);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dateandtime.setText(xew + " (" + printDifference(myTime, xewtnanDate) + ")");
                } else {
                    dateandtime.setText(bay + " (" + printDifference(myTime, bayaniDate) + ")");
                }
                // Keeps the countdown running once a second until onDestroyView removes it.
                timerHandler.postDelayed(this, 1000);
            }
        });

        // Opens the Imsak screen.
        imsak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), Imsak.class);
                startActivity(intent);
            }
        });

        mbayani.setText(bayani);
        mrozh.setText(rozhalat);
        mniwaro.setText(niwaro);
        masr.setText(asr);
        mshewan.setText(shewan);
        mxewtnan.setText(xewtnan);


//--------------------------------WIDGET---------------------------------------------------------

        AppWidgetManager widget = AppWidgetManager.getInstance(getContext());
        views = new RemoteViews(getContext().getPackageName(), R.layout.widget_prayer_times);
        ComponentName appWidgetName = new ComponentName(getContext(), NewAppWidget.class);
        views.setTextViewText(R.id.bayanikat, bayani);
        views.setTextViewText(R.id.niwarokat, niwaro);
        views.setTextViewText(R.id.asrkat, asr);
        views.setTextViewText(R.id.shewankat, shewan);
        views.setTextViewText(R.id.xewtnankat, xewtnan);

        // The raw saved city text is shown, not a translated resource.
        String komtaka = prefs.getString("city", "");
        views.setTextViewText(R.id.bay, getContext().getString(R.string.bayani));
        views.setTextViewText(R.id.niw, getContext().getString(R.string.niwaro));
        views.setTextViewText(R.id.asr, getContext().getString(R.string.asr));
        views.setTextViewText(R.id.shew, getContext().getString(R.string.shewan));
        views.setTextViewText(R.id.xewt, getContext().getString(R.string.xewtnan));

        // Month/day/year in the device locale followed by the weekday name.
        views.setTextViewText(R.id.date, getWidgetDate());
        views.setTextViewText(R.id.cities, komtaka);

        widget.updateAppWidget(appWidgetName, views);
//-------------------------------------------------------------------------------------

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // "M" gives the month with no leading zero. Example: March gives "3", which
        // convertToArabic turns into one Arabic-Indic digit.
        SimpleDateFormat simpleDateNewFormat = new SimpleDateFormat("M", Locale.getDefault());
        String mant = simpleDateNewFormat.format(calendar.getTime());
        imsak.setText(getString(R.string.imsak) + " " + convertToArabic(Integer.parseInt(mant)));

        // Like the widget, the heading shows the city exactly as saved.
        nawiShar.setText(getString(R.string.kati_bang) + " " + prefs.getString("city", ""));

        katybayani.setText(R.string.bayani);
        katyrozh.setText(R.string.rozhalat);
        katyniwaro.setText(R.string.niwaro);
        katyasr.setText(R.string.asr);
        katyshewan.setText(R.string.shewan);
        katyxawtnan.setText(R.string.xewtnan);


        //--------------------------------------------------------------------------------------------------
        // Cancel earlier alarms, then schedule the prayers that are not switched off; both request
        // codes start again at 1 for this view
        alarmIndex = 1;
        // Cancelling must come first: both methods use request codes from 1 to 50, so cancelling
        // after scheduling would remove the new alarms.
        cancelIndex = 1;
        alarmWorkCancel();
        // A missing key returns "" rather than "0", so a prayer is on until its switch is stored
        // as "0". The call order fixes the codes: with all on, bayani gets 1 to 10, niwaro 11 to
        // 20, asr 21 to 30, xewtnan 31 to 40 and shewan 41 to 50. With niwaro off, asr moves to 11
        // to 20.
        if(!preff.getString("bayani", "").equals("0"))
            alarmWorkBayani();
        if(!preff.getString("niwaro", "").equals("0"))
            alarmWorkNiwaro();
        if(!preff.getString("asr", "").equals("0"))
            alarmWorkAsr();
        if(!preff.getString("xewtnan", "").equals("0"))
            alarmWorkXewtnan();
        if(!preff.getString("shewan", "").equals("0"))
            alarmWorkShewan();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timerHandler.removeCallbacksAndMessages(null);
    }
    /**
     * 12-hour time without a marker. Example: 14:05:09 shows as "02:05:09".
     */
    private String getTime() {
        final SimpleDateFormat fmt = new SimpleDateFormat("hh:mm:ss", Locale.US);
        String todayStr = fmt.format(new Date());
        return todayStr;
    }

    /**
     * Swaps each ASCII digit for the Arabic-Indic digit in the U+0660 to U+0669 range. The order
     * of swaps does not matter because no replacement is itself an ASCII digit. A minus sign is
     * left as it is.
     */
    public static String convertToArabic(int value) {
        String newValue = (value + "");
        newValue = newValue.replaceAll("1", "\u0661");
        newValue = newValue.replaceAll("2", "\u0662");
        newValue = newValue.replaceAll("3", "\u0663");
        newValue = newValue.replaceAll("4", "\u0664");
        newValue = newValue.replaceAll("5", "\u0665");
        newValue = newValue.replaceAll("6", "\u0666");
        newValue = newValue.replaceAll("7", "\u0667");
        newValue = newValue.replaceAll("8", "\u0668");
        newValue = newValue.replaceAll("9", "\u0669");
        newValue = newValue.replaceAll("0", "\u0660");
        return newValue;
    }

    /**
     * Weekday from getWeekdayName followed by the date as dd-MM-yyyy.
     */
    private String getDateWithWeekday() {
        SimpleDateFormat fmt = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Date myDate = new Date();
        String todayStr = fmt.format(myDate);
        return getWeekdayName() + " " + todayStr;
    }

    /**
     * The same 12-hour clock text as getTime, but static, so it can be called without a fragment.
     */
    public static String widgDate() {
        final SimpleDateFormat fmt = new SimpleDateFormat("hh:mm:ss", Locale.US);
        String todayStr = fmt.format(new Date());
        return todayStr;
    }

    /**
     * Splits the gap into days, hours, minutes and seconds, then returns only hours and minutes,
     * zero-padded to two digits. Example: 2 h 5 min 30 s gives "02:05"; whole days are dropped.
     */
    public String printDifference(Date startDate, Date endDate) {
        // milliseconds
        long different = endDate.getTime() - startDate.getTime();
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;
        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;
        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;
        long elapsedSeconds = different / secondsInMilli;
        String elapsedHours2 = String.valueOf(elapsedHours);
        String elapsedMinutes2 = String.valueOf(elapsedMinutes);
        String elapsedSeconds2 = String.valueOf(elapsedSeconds);
        if (Integer.parseInt(elapsedHours2) < 10) {
            elapsedHours2 = "0" + elapsedHours;
        }
        if (Integer.parseInt(elapsedMinutes2) < 10) {
            elapsedMinutes2 = "0" + elapsedMinutes;
        }
        if (Integer.parseInt(elapsedSeconds2) < 10) {
            elapsedSeconds2 = "0" + elapsedSeconds;
        }
        return elapsedHours2 + ":" + elapsedMinutes2;
    }

    /**
     * Today's "MM-dd" key for dbHandler rows.
     */
    private String getDate() {
        SimpleDateFormat fmt = new SimpleDateFormat("MM-dd", Locale.US);
        Date myDate = new Date();
        String todayStr = fmt.format(myDate);
        return todayStr;
    }

    /**
     * Holds the last RemoteViews sent to the widget in onCreateView.
     */
    public RemoteViews views;
    /**
     * For today and the next nine days, reads column 2 of that day's notiHandler row. The hour is
     * the first two characters and the minute runs from index 3. Example: "04:37" gives 4 and 37,
     * used as a morning time. Each day takes the next request code.
     */
    public void alarmWorkBayani() {
        for (int v = 0; v < 10; v++) {
            Cursor cursor1 = notiHandler.load(getDateInDays(v));
            String time = "";
            while (cursor1.moveToNext()) {
                time = cursor1.getString(2);
            }
            cursor1.close();
            BayaniBh = Integer.parseInt(time.substring(0, 2));
            BayaniBm = Integer.parseInt(time.substring(3));
            setAlarm(alarmIndex, v, BayaniBh, BayaniBm);
            alarmIndex++;
        }
    }

    /**
     * Like alarmWorkBayani but with column 4; the hour is passed as written, without adding 12.
     */
    public void alarmWorkNiwaro() {
        for (int v = 0; v < 10; v++) {
            Cursor cursor1 = notiHandler.load(getDateInDays(v));
            String niwaroTime = "";
            while (cursor1.moveToNext()) {
                niwaroTime = cursor1.getString(4);
            }
            cursor1.close();
            NiwaroBh = Integer.parseInt(niwaroTime.substring(0, 2));
            NiwaroBm = Integer.parseInt(niwaroTime.substring(3));
            setAlarm(alarmIndex, v, NiwaroBh, NiwaroBm);
            alarmIndex++;
        }
    }

    /**
     * Column 5, with 12 added to the hour. Example: "03:20" gives 15:20.
     */
    public void alarmWorkAsr() {
        for (int v = 0; v < 10; v++) {
            Cursor cursor1 = notiHandler.load(getDateInDays(v));
            String asrTime = "";
            while (cursor1.moveToNext()) {
                asrTime = cursor1.getString(5);
            }
            cursor1.close();

            AsrBh = 12 + Integer.parseInt(asrTime.substring(0, 2));
            AsrBm = Integer.parseInt(asrTime.substring(3));
            setAlarm(alarmIndex, v, AsrBh, AsrBm);
            alarmIndex++;
        }
    }

    /**
     * Column 6, with 12 added to the hour, as in alarmWorkAsr.
     */
    public void alarmWorkShewan() {
        for (int v = 0; v < 10; v++) {
            Cursor cursor1 = notiHandler.load(getDateInDays(v));
            String shewanTime = "";
            while (cursor1.moveToNext()) {
                shewanTime = cursor1.getString(6);
            }
            cursor1.close();

            ShewanBh = 12 + Integer.parseInt(shewanTime.substring(0, 2));
            ShewanBm = Integer.parseInt(shewanTime.substring(3));
            setAlarm(alarmIndex, v, ShewanBh, ShewanBm);
            alarmIndex++;
        }
    }

    /**
     * Column 7, with 12 added to the hour, as in alarmWorkAsr.
     */
    public void alarmWorkXewtnan() {
        for (int v = 0; v < 10; v++) {

            Cursor cursor = notiHandler.load(getDateInDays(v));
            String xewtnanTime = "";
            while (cursor.moveToNext()) {
                xewtnanTime = cursor.getString(7);
            }
            cursor.close();

            XewtnanBh = 12 + Integer.parseInt(xewtnanTime.substring(0, 2));
            XewtnanBm = Integer.parseInt(xewtnanTime.substring(3));
            setAlarm(alarmIndex, v, XewtnanBh, XewtnanBm);
            alarmIndex++;
        }
    }

    /**
     * Returns the share of the span start..end that has passed at current, in percent. Before
     * the span it is negative and after it above 100. An empty span divides by zero in float,
     * giving NaN or Infinity.
     */
    public float progressOfTime(long start, long end, long current) {
        long elapsed = current - start;
        long maxTime = end - start;
        // The float cast keeps the fraction. Example: 30 of 120 minutes gives 0.25, then 25 after
        // the next line.
        float percentage = elapsed / (float) maxTime;
        percentage = percentage * 100;
        return percentage;
    }

    /**
     * Calendar.add carries across month and year ends. Example: Dec 28 plus 5 days gives "01-02".
     */
    private String getDateInDays( int i) {
        SimpleDateFormat fmt = new SimpleDateFormat("MM-dd", Locale.US);
        Date myDate = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(myDate);
        c.add(Calendar.DATE, i);
        Date today = c.getTime();
        String todayStr = fmt.format(today);
        return todayStr;
    }

    /**
     * Uses the device locale, unlike the Locale.US patterns elsewhere, so the digits and
     * separators may differ.
     */
    private String getWidgetDate() {
        SimpleDateFormat fmt2 = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        Date myDate = new Date();
        String todayStr = fmt2.format(myDate);
        return todayStr + " " + getWeekdayName();
    }

    /**
     * Request codes for setAlarm start at 1 with each view and advance by 10 per enabled prayer, in
     * the order the alarmWork methods are called. With all five enabled the codes run from 1 to 50.
     */
    int alarmIndex = 1;
    /**
     * Month and day parsed from the "MM-dd" key by setAlarm and alarmWorkCancel; both overwrite
     * them on every call.
     */
    public int BM, BD;
    int alarmHour, alarmMinute;



    /**
     * Builds the alarm instant for day offset i at hour:minute and sets an exact wake-up alarm
     * under request code alarmIndex.
     */
    public void setAlarm(int alarmIndex, int i, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
        d = new Date();
        String current_date1 = sdf.format(d);
        int alarmYear = Integer.parseInt(current_date1);
        String alarmDate = getDateInDays(i);
        BM = Integer.parseInt(alarmDate.substring(0, 2));
        BD = Integer.parseInt(alarmDate.substring(3));
        // DAY_OF_YEAR is set after MONTH and DAY_OF_MONTH, so Calendar resolves the date from YEAR
        // and DAY_OF_YEAR. In the lenient default, a day past the year's end rolls over. Example:
        // day 362 plus 5 in a 365-day year becomes Jan 2 of the next year.
        int dayOfTheYearToday = calendar.get(Calendar.DAY_OF_YEAR) + i;
        calendar.set(Calendar.YEAR, alarmYear);
        calendar.set(Calendar.MONTH, BM);
        calendar.set(Calendar.DAY_OF_MONTH, BD);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.DAY_OF_YEAR, dayOfTheYearToday);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Intent intent = new Intent(getContext(), AlarmReceiver.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Every alarm intent is the same apart from this request code, so the code alone tells
        // alarms apart. setExact with a matching PendingIntent replaces that code's earlier alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), alarmIndex, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);
        // A time already past, e.g. bayani at 04:30 on day 0 when it is 09:00, cancels that code
        // instead of firing at once.
        if (Calendar.getInstance().before(calendar)) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Changes the configuration of the Resources object, so every later getString and getResources
     * lookup uses the new language.
     */
    public void setLocale(String lang) {

        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }



    /**
     * Reused for each day: cleared, then filled with that row's five alarm times in the order of
     * columns 2, 4, 5, 6 and 7.
     */
    ArrayList<String> times = new ArrayList<>();
    /**
     * Clears alarms for the next 10 days by request codes 1 to 50, one per prayer per day,
     * matching the codes setAlarm hands out. cancelIndex is reset to 1 before each view's call.
     */
    public void alarmWorkCancel() {
        for (int v = 0; v < 10; v++) { //for number of days
            Cursor cursor1 = notiHandler.load(getDateInDays(v));
            times.clear();
            while (cursor1.moveToNext()) {
                times.add(cursor1.getString(2));
                times.add(cursor1.getString(4));
                times.add(cursor1.getString(5));
                times.add(cursor1.getString(6));
                times.add(cursor1.getString(7));

            }
            cursor1.close();
            // j 0 and 1 (columns 2 and 4) use the hour as written, and j 2 to 4 add 12. This
            // matches the alarmWork methods. The codes go day by day rather than prayer by prayer,
            // but they cover the same 1 to 50.
            for (int j = 0; j < 5; j++) {

                if (j <= 1) {
                    alarmHour = Integer.parseInt(times.get(j).substring(0, 2));
                    alarmMinute = Integer.parseInt(times.get(j).substring(3));
                } else {
                    alarmHour = 12 + Integer.parseInt(times.get(j).substring(0, 2));
                    alarmMinute = Integer.parseInt(times.get(j).substring(3));
                }
                // The instant computed here does not decide what is cancelled; PendingIntent
                // matching uses the intent and request code.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
                d = new Date();
                String current_date1 = sdf.format(d);
                int alarmYear = Integer.parseInt(current_date1);
                String alarmDate = getDateInDays(v);
                BM = Integer.parseInt(alarmDate.substring(0, 2));
                BD = Integer.parseInt(alarmDate.substring(3));
                int dayOfTheYearToday = calendar.get(Calendar.DAY_OF_YEAR) + v;
                calendar.set(Calendar.YEAR, alarmYear);
                calendar.set(Calendar.MONTH, BM);
                calendar.set(Calendar.DAY_OF_MONTH, BD);
                calendar.set(Calendar.HOUR_OF_DAY, alarmHour);
                calendar.set(Calendar.DAY_OF_YEAR, dayOfTheYearToday);
                calendar.set(Calendar.MINUTE, alarmMinute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                Intent intent = new Intent(getContext(), AlarmReceiver.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), cancelIndex, intent, PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);
                // Setting then cancelling at once removes the alarm just set along with any
                // earlier one under this code.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                alarmManager.cancel(pendingIntent);
                cancelIndex++;
            }
        }
    }
    /**
     * Looks up the raw resource named by AlarmReceiver.soundFileName and builds an
     * android.resource URI from its id. getIdentifier returns 0 when no such resource exists.
     */
    private void updateSoundSettings() {
        String selectedVoice = voice.getString("voices", "");
        int soundId = getResources().getIdentifier(AlarmReceiver.soundFileName(selectedVoice), "raw", requireActivity().getPackageName());
        Uri soundUri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + soundId);
        Log.d("URI", "RAMADAN" + AlarmReceiver.soundFileName(selectedVoice));
        // Handed to AlarmReceiver through a static call, so the setting is held there and not in
        // this fragment.
        AlarmReceiver.updateSoundSetting(soundUri);
    }


}
