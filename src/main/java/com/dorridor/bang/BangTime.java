/*
 * Shows today's prayer times for the saved city, runs a live clock, pushes the same times to the
 * home-screen widget, and schedules exact alarms for the next ten days. onCreateView drives
 * everything. It reads the city and today's row from MyDBHandler, fills the labels and the widget,
 * clears the old request codes through alarmWorkCancel, and then lets each enabled time's
 * alarmWork method call setAlarm once per day. The counters alarmIndex and cancelIndex are shared
 * state and must be reset to 1 before those passes. Times are parsed by position: the first two
 * characters are the hour and the characters from index 3 on are the minutes. Dates are looked up
 * by "MM-dd" keys.
 */
package com.dorridor.bang;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorridor.bang.Handlers.MyDBHandler;
import com.dorridor.bang.Handlers.NotificationHandler;
import com.dorridor.bang.Models.ArrayModel;
import com.onesignal.OneSignal;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BangTime extends Fragment {

    //Alarm
    public ArrayModel dayTimes;
    /**
     * Month and day parsed from an "MM-dd" key by setAlarm and alarmWorkCancel. For the key
     * "03-07", BM is 3 and BD is 7. Every call overwrites both.
     */
    public int BM;
    public int BD;
    /**
     * Hour and minute last parsed by each alarmWork method. Each loop iteration overwrites them,
     * so after a pass they hold the values for day offset 9.
     */
    public int BayaniBh ;
    public int BayaniBm ;
    public int NiwaroBh;
    public int NiwaroBm ;
    public int AsrBh ;
    public int AsrBm;
    public int ShewanBh ;
    public int ShewanBm ;
    public int XewtnanBh ;
    public int XewtnanBm;
    /**
     * Used as the PendingIntent request code and advanced once per scheduled alarm, so no two
     * alarms share a code. The intent is otherwise identical, so a repeated code would make
     * setExact replace an earlier alarm. It is reset with each view, so five times over 10 days
     * give codes 1 to 50.
     */
    int alarmIndex = 1; // start from 1

    private View rootView;
    /**
     * Kept so onDestroyView can remove the self-reposting clock runnable from the same Handler
     * that posted it.
     */
    private Handler clockHandler;
    public static final String CHANNEL_ID = "com.example.bang.ANDROID";

    /**
     * Name labels for the six times. Their text depends on which city group is saved, as chosen at
     * the end of onCreateView.
     */
    TextView katybayani, katyrozh, katyniwaro, katyasr, katyshewan, katyxawtnan;
    /**
     * First row loaded for today's "MM-dd" key. It feeds both the on-screen times and the widget.
     */
    public ArrayModel todayTimes;
    private MyDBHandler dbHandler;

    TextView time, dateandtime, nawiShar;
    /**
     * String forms of today's six times, built once and reused for the TextViews and the widget
     * RemoteViews.
     */
    String bayani, rozhalat, niwaro, asr, shewan, xewtnan;
    TextView mbayani,mrozh,mniwaro,masr,mshewan,mxewtnan;

    /**
     * prefs ("hello") holds the chosen city. preff ("bang") holds a switch per time, where only
     * the value "0" turns that time's alarms off.
     */
    public SharedPreferences prefs, preff;

    // Onesignal
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    /**
     * Second database handler, opened with the same arguments as dbHandler. The alarm passes use
     * it to load the row for each future day.
     */
    private NotificationHandler notiHandler;

    // creates a calendar instance in English locale
    Calendar calendar = Calendar.getInstance(Locale.ENGLISH);

    /**
     * Reads the weekday from the calendar field, which is created when the fragment is
     * constructed. The label therefore follows that moment, not the moment of the call. The final
     * empty return is never reached, since DAY_OF_WEEK is always one of the seven cases.
     */
    private String getWeekdayName() {
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        switch (dayOfWeek){
            case Calendar.SATURDAY:
                return " \u0634\u0647\u200c\u0645\u0645\u0647\u200c";
            case Calendar.SUNDAY:
                return "\u06cc\u0647\u200c\u0643 \u0634\u0647\u200c\u0645\u0645\u0647\u200c";
            case Calendar.MONDAY:
                return "\u062f\u0648\u0648 \u0634\u0647\u200c\u0645\u0645\u0647\u200c";
            case Calendar.TUESDAY:
                return  "\u0633\u06ce \u0634\u0647\u200c\u0645\u0645\u0647\u200c";
            case Calendar.WEDNESDAY:
                return  "\u0686\u0648\u0627\u0631 \u0634\u0647\u200c\u0645\u0645\u0647\u200c";
            case Calendar.THURSDAY:
                return "\u067e\u06ce\u0646\u062c \u0634\u0647\u200c\u0645\u0645\u0647\u200c";
            case Calendar.FRIDAY:
                return "\u0647\u0647\u200c\u06cc\u0646\u06cc";
        }
        return "";
    }

    /**
     * Maps a stored city name to an English key by exact string match. Any unmatched input,
     * including the empty string that onCreateView passes when no city is saved, falls through to
     * "Hawler".
     */
    public String tableName(String cityName) {
        String EnString;
        switch (cityName) {
            case "\u0643\u0647\u200c\u0631\u0643\u0648\u0648\u0643":
                EnString = "Kirkuk";
                break;
            case "\u0633\u0644\u06ce\u0645\u0627\u0646\u06cc":
                EnString = "Slemany";
                break;
            case "\u062f\u0647\u06c6\u0643":
                EnString = "Duhok";
                break;
            case "\u0626\u0627\u0643\u0631\u06ce":
                EnString = "Akre";
                break;
            case "\u0632\u0627\u062e\u06c6":
                EnString = "Zaxo";
                break;
            case "\u062a\u06d5\u06a9\u06cc\u06d5":
                EnString = "Takya";
                break;
            case "\u062f\u0648\u06a9\u0627\u0646":
                EnString = "Dukan";
                break;
            case "\u0633\u06c6\u0631\u0627\u0646":
                EnString = "Soran";
                break;
            case "\u0642\u0627\u062f\u0631 \u06a9\u06d5\u0631\u06d5\u0645":
                EnString = "QadirKaram";
                break;
            case "\u0643\u06c6\u06cc\u0647\u200c":
                EnString = "Koya";
                break;
            case "\u0686\u0647\u200c\u0645\u0686\u0647\u200c\u0645\u0627\u06b5":
                EnString = "Chamchamal";
                break;
            case "\u067e\u06cc\u0631\u06d5\u0645\u06d5\u06af\u0631\u0648\u0646":
                EnString = "Piramagrun";
                break;
            case "\u062a\u0648\u0632\u062e\u0648\u0631\u0645\u0627\u062a\u0648":
                EnString = "tuzxurmatu";
                break;
            case "\u0642\u06d5\u0631\u06d5\u062f\u0627\u063a":
                EnString = "Qaradax";
                break;
            case "\u0643\u0647\u200c\u0644\u0627\u0631":
                EnString = "Kalar";
                break;
            case "\u062e\u0627\u0646\u06d5\u0642\u06cc\u0646":
                EnString = "Xanaqin";
                break;
            case "\u062d\u0627\u062c\u06cc \u0626\u0627\u0648\u0627":
                EnString = "HajiAwa";
                break;
            case "\u062f\u0647\u200c\u0631\u0628\u0647\u200c\u0646\u062f\u06cc\u062e\u0627\u0646":
                EnString = "Darbandixan";
                break;
            case "\u0631\u0627\u0646\u06cc\u0647\u200c":
                EnString = "Ranya";
                break;
            case "\u0642\u0647\u200c\u06b5\u0627\u062f\u0632\u06ce":
                EnString = "Qaladze";
                break;
            case "\u0647\u0647\u200c\u06b5\u0647\u200c\u0628\u062c\u0647\u200c":
                EnString = "Halabja";
                break;
            case "\u0647\u06d5\u06b5\u06d5\u0628\u062c\u06d5\u06cc \u062a\u0627\u0632\u06d5":
                EnString = "HalabjaN";
                break;
            case "\u062a\u06d5\u0642\u062a\u06d5\u0642":
                EnString = "TaqTaq";
                break;
            case "\u0639\u06d5\u0631\u0628\u06d5\u062a":
                EnString = "Arbat";
                break;
            case "\u0686\u0648\u0627\u0631\u062a\u0627":
                EnString = "Chwarta";
                break;
            case "\u0633\u06d5\u06cc\u062f\u0633\u0627\u062f\u0642":
                EnString = "SaidSadiq";
                break;
            case "\u062e\u06d5\u0644\u06d5\u06a9\u0627\u0646":
                EnString = "Xalakan";
                break;
            case "\u062a\u0627\u0633\u06b5\u0648\u062c\u06d5":
                EnString = "Tasluja";
                break;
            case "\u0628\u0627\u0632\u06cc\u0627\u0646":
                EnString = "Bazyan";
                break;
            case "\u0628\u06d5\u0631\u0632\u0646\u062c\u06d5":
                EnString = "Barznja";
                break;
            case "\u067e\u06ce\u0646\u062c\u0648\u06ce\u0646":
                EnString = "Penjuin";
                break;
            case "\u0645\u0648\u0633\u06b5":
                EnString = "mosul";
                break;
            case "\u0643\u0641\u0631\u06cc":
                EnString = "Kfri";
                break;
            case "\u0626\u0627\u0645\u06ce\u062f\u06cc":
                EnString = "Amedi";
                break;
            default:
                EnString = "Hawler";
                break;
        }

        return EnString;
    }

    /**
     * Order matters here. Views are bound before any setText call, the data row is loaded before
     * the labels and widget are filled, and the cancel pass runs before any alarm is scheduled.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        //One Signal
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(requireActivity());
        OneSignal.setAppId(ONESIGNAL_APP_ID);

        OneSignal.promptForPushNotifications();

        // Both handlers are opened with version 20 and no name or factory argument. Each one
        // queries by the same "MM-dd" day key.
        dbHandler = new MyDBHandler(getContext(), null, null, 20);
        notiHandler = new NotificationHandler(getContext(), null, null, 20);

        prefs = requireActivity().getSharedPreferences("hello", Context.MODE_PRIVATE);
        preff = requireActivity().getSharedPreferences("bang", Context.MODE_PRIVATE);

        tableName(prefs.getString("city", ""));

        mbayani = rootView.findViewById(R.id.bayani);
        mrozh = rootView.findViewById(R.id.rozhalat);
        mniwaro = rootView.findViewById(R.id.niwaro);
        masr = rootView.findViewById(R.id.asr);
        mshewan = rootView.findViewById(R.id.shewan);
        mxewtnan = rootView.findViewById(R.id.xewtnan);
        time = rootView.findViewById(R.id.clock);
        dateandtime = rootView.findViewById(R.id.dateee);
        nawiShar = rootView.findViewById(R.id.naw);

        katybayani = rootView.findViewById(R.id.katybayani);
        katyrozh = rootView.findViewById(R.id.katyrozh);
        katyniwaro = rootView.findViewById(R.id.katyniwaro);
        katyasr = rootView.findViewById(R.id.katyasr);
        katyshewan = rootView.findViewById(R.id.katyshewan);
        katyxawtnan = rootView.findViewById(R.id.katyxawtnan);

        // Set once per view creation, so the date and weekday shown do not change while the
        // fragment stays open past midnight.
        dateandtime.setText(getDateWithWeekday());

        // The runnable re-posts itself every 1000 ms, so the clock text keeps refreshing on the
        // thread that created this Handler, until onDestroyView removes it.
        final Handler handler = clockHandler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                time.setText(getTime());
                handler.postDelayed(this, 1000);
            }
        });

        // get(0) needs at least one row for today's key. An empty list throws
        // IndexOutOfBoundsException and the view is never returned.
        List<ArrayModel> todayTime = dbHandler.loadHandler(getDate());
        todayTimes = todayTime.get(0);

        // String.valueOf turns a null getter result into the text "null" rather than throwing.
        bayani = String.valueOf(todayTimes.getBayani());
        rozhalat = String.valueOf(todayTimes.getRozhhalat());
        niwaro = String.valueOf(todayTimes.getNiwaro());
        asr = String.valueOf(todayTimes.getAsr());
        shewan = String.valueOf(todayTimes.getShewan());
        xewtnan = String.valueOf(todayTimes.getXewtnan());

        nawiShar.setText("\u0643\u0627\u062a\u0647\u200c\u0643\u0627\u0646\u06cc \u0628\u0627\u0646\u06af \u0644\u0647\u200c " + prefs.getString("city", ""));
        mbayani.setText(bayani);
        mrozh.setText(rozhalat);
        mniwaro.setText(niwaro);
        masr.setText(asr);
        mshewan.setText(shewan);
        mxewtnan.setText(xewtnan);

        // Only five of the six times go to the widget; rozhalat is shown on screen only. The date
        // line uses getWidgetDate, which adds the year.
        AppWidgetManager myWidgetManager = AppWidgetManager.getInstance(getContext());
        RemoteViews updateWidgetTimeView = new RemoteViews(getContext().getPackageName(), R.layout.widget_prayer_times);
        ComponentName myWidget = new ComponentName(getContext(), NewAppWidget.class);
        updateWidgetTimeView.setTextViewText(R.id.bayanikat, bayani);
        updateWidgetTimeView.setTextViewText(R.id.niwarokat, niwaro);
        updateWidgetTimeView.setTextViewText(R.id.asrkat, asr);
        updateWidgetTimeView.setTextViewText(R.id.shewankat, shewan);
        updateWidgetTimeView.setTextViewText(R.id.xewtnankat, xewtnan);
        String cities = prefs.getString("city", "");
        updateWidgetTimeView.setTextViewText(R.id.date, getWidgetDate());

        updateWidgetTimeView.setTextViewText(R.id.cities, cities);
        // Updating by ComponentName applies these views to every placed instance of NewAppWidget
        // at once, not to a single widget id.
        myWidgetManager.updateAppWidget(myWidget, updateWidgetTimeView);

        // These three names are the same strings that tableName maps to Akre, Zaxo and Duhok. Only they
        // get the second set of labels.
        if (prefs.getString("city", "").equals("\u0626\u0627\u0643\u0631\u06ce") || prefs.getString("city", "").equals("\u0632\u0627\u062e\u06c6") || prefs.getString("city", "").equals("\u062f\u0647\u06c6\u0643")) {
            katybayani.setText("\u0633\u067e\u06ce\u062f\u0647\u200c");
            katyrozh.setText("\u0631\u0648\u0698\u0647\u0647\u200c\u0644\u0627\u062a\u0646");
            katyniwaro.setText("\u0646\u06cc\u06a4\u0631\u0648");
            katyasr.setText("\u0626\u06ce\u06a4\u0627\u0631\u06cc");
            katyshewan.setText("\u0645\u0647\u200c\u063a\u0631\u0647\u200c\u0628");
            katyxawtnan.setText("\u0639\u0647\u200c\u06cc\u0634\u0627");
        } else {
            katybayani.setText("\u0628\u0647\u200c\u06cc\u0627\u0646\u06cc");
            katyrozh.setText("\u062e\u06c6\u0631\u0647\u0647\u200c\u06b5\u0627\u062a\u0646");
            katyniwaro.setText("\u0646\u06cc\u0648\u0647\u200c\u0695\u06c6");
            katyasr.setText("\u0639\u0647\u200c\u0633\u0631");
            katyshewan.setText("\u0634\u06ce\u0648\u0627\u0646");
            katyxawtnan.setText("\u062e\u0647\u200c\u0648\u062a\u0646\u0627\u0646");
        }

        //    Alarm
        alarmIndex = 1;
        // Both counters must restart at 1 on every view creation. Otherwise request codes would
        // keep growing past 50, and the cancel pass would stop matching the codes that scheduling
        // used.
        cancelIndex = 1;
        // Cancelling first clears codes 1 to 50. If it ran after the scheduling calls below, it
        // would wipe the alarms those calls just set.
        alarmWorkCancel();

        // A missing key reads as "", which is not "0", so each alarm is on by default. Codes are
        // handed out in call order: bayani, niwaro, asr, xewtnan, shewan. If bayani is off, niwaro
        // takes codes 1 to 10 instead of 11 to 20.
        if (!(preff.getString("bayani", "").equals("0"))) {
            alarmWorkBayani();
        }
        if (!(preff.getString("niwaro", "").equals("0"))) {
            alarmWorkNiwaro();
        }
        if (!(preff.getString("asr", "").equals("0"))) {
            alarmWorkAsr();
        }
        if (!(preff.getString("xewtnan", "").equals("0"))) {
            alarmWorkXewtnan();
        }
        if (!(preff.getString("shewan", "").equals("0"))) {
            alarmWorkShewan();
        }
        return rootView;
    }

    /**
     * Without removing the callbacks, the runnable would keep re-posting and writing to a TextView
     * of a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this Handler, which includes
        // the clock runnable.
        clockHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Today's lookup key, for example "03-07". It has no year, so a row is matched by month and
     * day only.
     */
    private String getDate() {
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("MM-dd",Locale.US);
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * "hh" is the 12-hour field and no AM/PM marker is added, so 15:04:09 is shown as "03:04:09".
     */
    private String getTime() {
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("hh:mm:ss",Locale.US);
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Month and day with a slash, then a space and the weekday label. For example, "03/07 " is
     * followed by the label.
     */
    private String getDateWithWeekday() {
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("MM/dd",Locale.US);
        Date date = new Date();
        return dateFormat.format(date) + " " + getWeekdayName();
    }


//    Alarm

    public void alarmWorkBayani(){

        // Each of the 10 iterations loads the row for today plus i days and schedules one alarm
        // with the next alarmIndex. The hour is used as stored: "05:12" gives hour 5 and minute
        // 12.
        for (int i = 0; i < 10; i++) {
            List<ArrayModel> bayaniList = notiHandler.loadHandler(getDateInDays(i));
            dayTimes = bayaniList.get(0);
            String timeString = dayTimes.getBayani();
            // substring(0, 2) requires a two-digit hour. A string like "5:12" would make the
            // minute parse of substring(3) fail with NumberFormatException.
            BayaniBh = Integer.parseInt(timeString.substring(0, 2));
            BayaniBm = Integer.parseInt(timeString.substring(3));
            setAlarm(alarmIndex, i, BayaniBh, BayaniBm);
            alarmIndex++;
        }
    }

    /**
     * Same pattern as alarmWorkBayani, reading the niwaro column. It adds no 12 hours, so the
     * stored hour is used as it is.
     */
    public void alarmWorkNiwaro() {

        for (int i = 0; i < 10; i++) {
            List<ArrayModel> niwaroList = notiHandler.loadHandler(getDateInDays(i));
            dayTimes = niwaroList.get(0);
            String timeString = dayTimes.getNiwaro();
            NiwaroBh = Integer.parseInt(timeString.substring(0, 2));

            NiwaroBm = Integer.parseInt(timeString.substring(3));

            setAlarm(alarmIndex, i, NiwaroBh, NiwaroBm);
            alarmIndex++;
        }
    }

    /**
     * Same pattern as alarmWorkBayani, reading the asr column. It moves the parsed hour into the
     * afternoon before scheduling.
     */
    public void alarmWorkAsr() {

        for (int i = 0; i < 10; i++) {
            List<ArrayModel> asrList = notiHandler.loadHandler(getDateInDays(i));
            dayTimes = asrList.get(0);
            String timeString = dayTimes.getAsr();
            AsrBh = Integer.parseInt(timeString.substring(0, 2));
            AsrBm = Integer.parseInt(timeString.substring(3));
            // Adds 12 to the stored hour, so "03:45" is scheduled at 15:45.
            AsrBh = AsrBh + 12;

            setAlarm(alarmIndex, i, AsrBh, AsrBm);
            alarmIndex++;
        }
    }

    /**
     * Same pattern as alarmWorkAsr, reading the shewan column, with the same 12-hour shift.
     */
    public void alarmWorkShewan() {

        for (int i = 0; i < 10; i++) {
            List<ArrayModel> shewanList = notiHandler.loadHandler(getDateInDays(i));
            dayTimes = shewanList.get(0);
            String timeString = dayTimes.getShewan();
            ShewanBh = Integer.parseInt(timeString.substring(0, 2));
            ShewanBm = Integer.parseInt(timeString.substring(3));
            // "07:20" becomes hour 19 and minute 20.
            ShewanBh = ShewanBh + 12;

            setAlarm(alarmIndex, i, ShewanBh, ShewanBm);
            alarmIndex++;
        }
    }

    /**
     * Same pattern as alarmWorkAsr, reading the xewtnan column, with the same 12-hour shift.
     */
    public void alarmWorkXewtnan() {

        for (int i = 0; i < 10; i++) {
            List<ArrayModel> xewtnanList = notiHandler.loadHandler(getDateInDays(i));
            dayTimes = xewtnanList.get(0);
            String timeString = dayTimes.getXewtnan();
            XewtnanBh = Integer.parseInt(timeString.substring(0, 2));
            XewtnanBm = Integer.parseInt(timeString.substring(3));
            // "08:40" becomes hour 20 and minute 40.
            XewtnanBh = XewtnanBh + 12;

            setAlarm(alarmIndex, i, XewtnanBh, XewtnanBm);
            alarmIndex++;
        }
    }


    /**
     * Calendar.add carries the offset across month and year ends. Adding 3 days to 30 December
     * gives "01-02".
     */
    private String getDateInDays(int i) {

        //MM - dd
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.US);
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, i);
        return dateFormat.format(c.getTime());
    }

    /**
     * Same weekday label as getDateWithWeekday, but with the full year. This is the text used on
     * the widget's date line.
     */
    private String getWidgetDate() {
        // MM/dd/yyyy
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy",Locale.US);
        Date date = new Date();
        return dateFormat.format(date) + " " + getWeekdayName();
    }

    /**
     * Reassigned with a fresh Date in setAlarm and alarmWorkCancel, only so the current year can
     * be read from it.
     */
    public Date d = new Date();

    /**
     * Builds the trigger time for day offset counter at bh:bm, then sets an exact wakeup alarm
     * under request code index if that time is still ahead. Otherwise it cancels whatever is
     * registered under that code.
     */
    public void setAlarm(int index, int counter, int bh, int bm) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        @SuppressLint("SimpleDateFormat") DateFormat tempDate = new SimpleDateFormat("yyyy", Locale.US);
        // The year comes from the current moment, not from the offset date.
        int year = Integer.parseInt(tempDate.format(d = new Date()));

        String todayDate = getDateInDays(counter);
        BM = Integer.parseInt(todayDate.substring(0, 2));
        BD = Integer.parseInt(todayDate.substring(3));

        // Because DAY_OF_YEAR is set after MONTH and DAY_OF_MONTH, Calendar resolves the date from
        // YEAR and DAY_OF_YEAR. With today at day 100 and counter 3, the alarm falls on day 103,
        // and the lenient Calendar rolls values past the year's last day into the next year.
        int day = calendar.get(Calendar.DAY_OF_YEAR) + counter;

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, BM );
        calendar.set(Calendar.DAY_OF_MONTH, BD );
        // HOUR_OF_DAY takes 0 to 23, which is why the afternoon times arrive here already shifted
        // by 12.
        calendar.set(Calendar.HOUR_OF_DAY, bh);
        calendar.set(Calendar.DAY_OF_YEAR, day);
        calendar.set(Calendar.MINUTE, bm);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Intent alarmIntent = new Intent(getContext(), AlarmReceiver.class);
        alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // FLAG_IMMUTABLE is set, and since the intent is the same for every alarm, the request
        // code alone decides whether a PendingIntent matches an existing one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), index, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);
        Calendar temp = Calendar.getInstance();
        // Compares against now. A time that has already passed today, such as this morning's alarm
        // for counter 0, is not scheduled, and its code is cleared instead.
        if (temp.before(calendar)) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Separate request-code counter for the cancel pass. It starts at 1 with each view like
     * alarmIndex and reaches 50 after 10 days times 5 times.
     */
    int cancelIndex=1; // start from 1


    /**
     * Reused for each day and cleared before refilling. Indices 0 to 4 are bayani, niwaro, asr,
     * shewan and xewtnan, in that order.
     */
    ArrayList<String> timeStrings = new ArrayList<>();

    /**
     * Shared across iterations. Each inner loop step overwrites both before they are used.
     */
    int alarmHour, alarmMinute;


    /**
     * Walks the same 10 days times 5 times as the scheduling passes. For each slot it builds a
     * matching PendingIntent under cancelIndex 1 to 50 and clears it, so stale alarms from an
     * earlier view are gone before new ones are set.
     */
    public void alarmWorkCancel(){
        for (int i = 0 ; i<10 ; i++) {

            List<ArrayModel> alarmDay = notiHandler.loadHandler(getDateInDays(i));
            dayTimes = alarmDay.get(0);

            timeStrings.clear();
            timeStrings.add(dayTimes.getBayani());
            timeStrings.add(dayTimes.getNiwaro());
            timeStrings.add(dayTimes.getAsr());
            timeStrings.add(dayTimes.getShewan());
            timeStrings.add(dayTimes.getXewtnan());

            for (int j = 0; j < 5; j++) {

                // Indices 0 and 1 (bayani and niwaro) keep the stored hour. Indices 2 to 4 get the
                // same 12-hour shift as the afternoon alarmWork methods.
                if(j<=1) {
                    alarmHour = Integer.parseInt(timeStrings.get(j).substring(0, 2));
                    alarmMinute = Integer.parseInt(timeStrings.get(j).substring(3));
                }else {
                    alarmHour = Integer.parseInt(timeStrings.get(j).substring(0, 2));
                    alarmHour = alarmHour + 12;
                    alarmMinute = Integer.parseInt(timeStrings.get(j).substring(3));
                }

                // Builds the trigger time the same way as setAlarm, with DAY_OF_YEAR set last.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());

                @SuppressLint("SimpleDateFormat") DateFormat tempDate = new SimpleDateFormat("yyyy", Locale.US);
                int year = Integer.parseInt(tempDate.format(d = new Date()));

                String todayDate = getDateInDays(i);
                BM = Integer.parseInt(todayDate.substring(0, 2));
                BD = Integer.parseInt(todayDate.substring(3));

                int day = calendar.get(Calendar.DAY_OF_YEAR) + i;

                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, BM );
                calendar.set(Calendar.DAY_OF_MONTH, BD );
                calendar.set(Calendar.HOUR_OF_DAY, alarmHour);
                calendar.set(Calendar.DAY_OF_YEAR, day);
                calendar.set(Calendar.MINUTE, alarmMinute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);


                Intent alarmIntent = new Intent(getContext(), AlarmReceiver.class);
                alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The request code is the only part that varies, so this matches whichever alarm
                // was set under code cancelIndex.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), cancelIndex, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);

                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                // Cancels the alarm set on the line above under the same PendingIntent, so nothing
                // remains armed for code cancelIndex.
                alarmManager.cancel(pendingIntent);

                cancelIndex++;
            }
        }
    }

}
