/*
 * Checks the home screen, the Imsak month list and the prayer alarms against the bundled SQLite
 * asset, which the test opens itself so expected values come straight from the data. home() saves
 * a city and opens MainActivity, at() turns an asset time into local epoch milliseconds, and the
 * ShadowAlarmManager field sees every alarm the app schedules. localTime, await and context come
 * from NoonTestBase.
 */
package com.dorridor.bang;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.dorridor.bang.Models.PrayerViewModel;
import com.dorridor.bang.Alarm.AndroidAlarmScheduler;
import com.dorridor.bang.data.Prayer;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeAndAlarmTest extends NoonTestBase {
    private final ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));

    /** The asset's rows (D and the six times) whose D is like d. */
    private static List<String[]> asset(String table, String d) {
        List<String[]> rows = new ArrayList<>();
        // Opened read-only by a path relative to the module directory, which is Gradle's working
        // directory for unit tests. try-with-resources closes both cursor and database, even when
        // the query throws.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new java.io.File("src/main/assets/database/bangv21.sqlite")
                .getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT D, bayani, xorhalatn, niwaro, asr, eywara, esha FROM "
                + table + " WHERE D LIKE ? ORDER BY ID", new String[] {d})) {
            while (c.moveToNext()) {
                // Columns come back in SELECT order: r[0] is D, and r[1] to r[6] are bayani,
                // xorhalatn, niwaro, asr, eywara and esha. Rows keep ID order.
                String[] r = new String[7];
                for (int i = 0; i < 7; i++) r[i] = c.getString(i);
                rows.add(r);
            }
        }
        return rows;
    }

    private static String[] day(String table, LocalDate date) {
        // D is matched as MM-dd, so month 3, day 5 gives "03-05". get(0) throws
        // IndexOutOfBoundsException if the table has no row for that day.
        return asset(table, String.format("%02d-%02d", date.getMonthValue(), date.getDayOfMonth())).get(0);
    }

    /** Local millis of a 12-hour "hh:mm" on a date; pm adds 12 below 12. */
    private static long at(LocalDate date, String hhmm, boolean pm) {
        // Example: "03:25" with pm gives hour 15, so 15*60+25 = 925 minutes, which is 55,500,000
        // ms after local midnight. "12:02" with pm stays at hour 12, giving 722 minutes.
        int h = Integer.parseInt(hhmm.substring(0, 2));
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                + ((pm && h < 12 ? h + 12 : h) * 60L + Integer.parseInt(hhmm.substring(3))) * 60000;
    }

    private static String text(Activity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Saves the city as ChooseCity does and opens MainActivity. */
    private MainActivity home(String city) throws InterruptedException {
        // Stored under "city" in "hello", the file and key that FirstRunTest sees ChooseCity
        // write.
        context.getSharedPreferences("hello", Context.MODE_PRIVATE).edit().putString("city", city).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !text(main, R.id.bayani).isEmpty() && !text(main, R.id.clock).isEmpty());
        return main;
    }

    /**
     * Once the times are in, and again after 1 s, the label names the next prayer and the time
     * left (read before or after).
     */
    private void assertCountdown(Activity main, int name, long next) {
        for (int second = 0; second < 2; second++) {
            String before = left(name, next);
            // Pass 0 idles zero seconds and pass 1 one second. The text may match the value
            // computed just before or just after idling, because a minute can roll over in
            // between.
            ShadowLooper.idleMainLooper(second, TimeUnit.SECONDS);
            String shown = text(main, R.id.dateee);
            assertTrue(shown, shown.equals(before) || shown.equals(left(name, next)));
        }
    }

    private String left(int name, long next) {
        long ms = next - System.currentTimeMillis();
        // Hours and minutes are truncated. For example, 5,430,000 ms left gives 1 h and 90 % 60 =
        // 30 min, shown as (01:30).
        return String.format("%s (%02d:%02d)", context.getString(name), ms / 3600000, ms / 60000 % 60);
    }

    /**
     * Indexed by DayOfWeek.getValue() - 1. getValue runs from 1 for Monday to 7 for Sunday, so the
     * first entry is Monday's.
     */
    private static final String[] DAYS = {"دووشەممە", "سێشەممە", "چوارشەممە", "پێنجشەممە", "هەینی", "شەممە", "یەکشەممە"};

    @Test
    public void homeShowsSavedCitysTimesToday() throws Exception {
        localTime(13);
        LocalDate today = LocalDate.now();
        for (String[] city : new String[][] {{"هه‌ولێر", "Hawler"}, {"پێنجوێن", "Penjuin"}}) {
            MainActivity main = home(city[0]);
            String[] row = day(city[1], today);
            int[] times = {R.id.bayani, R.id.rozhalat, R.id.niwaro, R.id.asr, R.id.shewan, R.id.xewtnan};
            int[] labels = {R.id.katybayani, R.id.katyrozh, R.id.katyniwaro, R.id.katyasr, R.id.katyshewan, R.id.katyxawtnan};
            int[] words = {R.string.bayani, R.string.rozhalat, R.string.niwaro, R.string.asr, R.string.shewan, R.string.xewtnan};
            for (int i = 0; i < 6; i++) {
                assertEquals(row[i + 1], text(main, times[i]));
                assertEquals(context.getString(words[i]), text(main, labels[i]));
            }
            assertEquals(context.getString(R.string.kati_bang) + " " + city[0], text(main, R.id.naw));
            // LocalDate.toString gives the ISO form yyyy-MM-dd.
            assertEquals(DAYS[today.getDayOfWeek().getValue() - 1] + " " + today, text(main, R.id.rozh));
            // Under localTime(13) the clock must match 01:0m:ss, so hour 13 is shown as 01.
            assertTrue(text(main, R.id.clock), text(main, R.id.clock).matches("01:0\\d:\\d\\d"));
            main.findViewById(R.id.imsak).performClick();
            assertEquals(Imsak.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void nextPrayerBeforeFirstAndBetweenTwo() throws Exception {
        localTime(1);
        String[] row = day("Duhok", LocalDate.now());
        assertCountdown(home("دهۆك"), R.string.bayani, at(LocalDate.now(), row[1], false));

        localTime(13);
        row = day("Duhok", LocalDate.now());
        MainActivity main = home("دهۆك");
        // row[3] is read as a morning time and row[4] as pm, so an asset "03:25" for asr means
        // 15:25.
        long dhuhr = at(LocalDate.now(), row[3], false), asr = at(LocalDate.now(), row[4], true);
        assertCountdown(main, R.string.asr, asr);
        // This is the share of the dhuhr-to-asr span already passed. For example, dhuhr 12:00, asr
        // 15:30 and now 13:00 give 60 / 210 * 100 ≈ 28.6. The 1.0 tolerance absorbs the
        // ProgressBar's whole-number value.
        double expected = (System.currentTimeMillis() - dhuhr) * 100.0 / (asr - dhuhr);
        assertEquals(expected, ((ProgressBar) main.findViewById(R.id.progress)).getProgress(), 1.0);
    }

    @Test
    public void imsakListsThisMonth() throws Exception {
        localTime(12);
        MainActivity main = home("سلێمانی");
        main.findViewById(R.id.imsak).performClick();
        ActivityController<Imsak> controller = Robolectric.buildActivity(Imsak.class, shadowOf(main).getNextStartedActivity()).setup();
        // "%02d-%%" formats to a pattern such as "04-%", which LIKE matches against every day of
        // that month.
        List<String[]> rows = asset("Slemany", String.format("%02d-%%", LocalDate.now().getMonthValue()));
        // Turned, the screen gets the kept month and then the month fetched again: each row shows once.
        Object[] kept = {null};
        for (int turn = 0; turn < 2; turn++) {
            Imsak imsak = turn == 0 ? controller.get() : controller.recreate().get();
            // The same owner and class give back the activity's own PrayerViewModel, which
            // survives recreate().
            LiveData<List<Prayer>> fetched = new ViewModelProvider(imsak).get(PrayerViewModel.class).getPrayerTimes();
            // On turn 0 any non-null list ends the wait; on turn 1 the wait ends only on a list
            // other than the one kept from turn 0.
            await(() -> fetched.getValue() != kept[0]);
            kept[0] = fetched.getValue();
            RecyclerView list = imsak.findViewById(R.id.imsak_time);
            list.measure(0, 0);
            // Laid out by hand with a height large enough that every row becomes a child, so
            // getChildCount counts all rows.
            list.layout(0, 0, 1000, 100000);
            assertEquals(rows.size(), list.getChildCount());
            assertEquals(1, list.getItemDecorationCount());
            // Index 2 (xorhalatn) has no cell: it is marked 0 and skipped below. The date cell
            // shows D.
            int[] cells = {R.id.imsak_date, R.id.imsak_bayani, 0, R.id.imsak_niwaro, R.id.imsak_asr, R.id.imsak_shewan, R.id.imsak_xewtnan};
            for (int r = 0; r < rows.size(); r++) {
                for (int c = 0; c < 7; c++) {
                    if (c != 2) assertEquals(rows.get(r)[c], ((TextView) list.getChildAt(r).findViewById(cells[c])).getText().toString());
                }
            }
            assertEquals(context.getString(R.string.imsak) + " " + LocalDate.now().getMonthValue(), text(imsak, R.id.mon));
        }
    }

    @Test
    public void homeClockStopsWithItsView() throws Exception {
        // java.util.Timer threads are named Timer-N by default; only those started after this
        // snapshot are counted.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        MainActivity main = home("دهۆك");
        List<Thread> clocks = new ArrayList<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("Timer-") && !before.contains(t)) clocks.add(t);
        }
        assertEquals(1, clocks.size());
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.nav_view))
                .setSelectedItemId(R.id.navigation_dashboard);
        // Choosing the Quran tab makes MainActivity replace HomeFragment and destroy its view,
        // which must end the clock's Timer thread within the two-second join.
        ShadowLooper.idleMainLooper();
        clocks.get(0).join(2000);
        assertFalse(clocks.get(0).isAlive());
    }

    @Test
    public void olderHomeFragmentsKeepFiftyAlarmsAndStopTheirClocksWithTheirViews() {
        localTime(1);
        // A bare FragmentActivity hosts each older fragment in android.R.id.content, outside
        // MainActivity.
        androidx.fragment.app.FragmentManager fm = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class)
                .setup().get().getSupportFragmentManager();
        for (androidx.fragment.app.Fragment older : new androidx.fragment.app.Fragment[] {new BangTime(), new Ramadan()}) {
            fm.beginTransaction().replace(android.R.id.content, older).commitNow();
            TextView clock = older.requireView().findViewById(R.id.clock);
            // The same fragment gets a new view, as when it comes back from the back stack.
            fm.beginTransaction().detach(older).commitNow();
            fm.beginTransaction().attach(older).commitNow();
            clock.setText("");
            // Two seconds of ticks must not write to the discarded view's clock, so its timer must
            // have stopped with that view.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals("", clock.getText().toString());
            // The count is still 50 after the second fragment, so its alarms replace the first
            // fragment's rather than add to them.
            assertEquals(50, alarms.getScheduledAlarms().size());
        }
    }

    @Test
    public void homeSchedulesFiveDays() throws Exception {
        localTime(1);
        home("زاخۆ");
        List<Long> expected = new ArrayList<>();
        for (int d = 0; d < 5; d++) {
            LocalDate date = LocalDate.now().plusDays(d);
            String[] row = day("Zaxo", date);
            // Only columns 1, 3, 4, 5 and 6 get alarms, and those after niwaro (i > 3) are read as
            // pm; xorhalatn (index 2) gets none.
            for (int i : new int[] {1, 3, 4, 5, 6}) expected.add(at(date, row[i], i > 3));
        }
        // Only RTC_WAKEUP alarms are compared, sorted by trigger time; expected is already
        // ascending, day by day.
        assertEquals(expected, alarms.getScheduledAlarms().stream().filter(a -> a.getType() == AlarmManager.RTC_WAKEUP)
                .map(a -> a.getTriggerAtMs()).sorted().collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void alarmHoursAndMutedPrayer() {
        localTime(12);
        // "0" under "shewan" in the "bang" file mutes that prayer, so no alarm is expected at its
        // time, 06:10.
        context.getSharedPreferences("bang", Context.MODE_PRIVATE).edit().putString("shewan", "0").commit();
        long start = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        AndroidAlarmScheduler scheduler = new AndroidAlarmScheduler(context);
        scheduler.scheduleAlarm(new Prayer(10, "04:30", "06:00", "11:58", "03:25", "06:10", "07:40", "01-10"), start);
        scheduler.scheduleAlarm(new Prayer(11, "04:31", "06:01", "12:02", "03:26", "06:11", "07:41", "01-11"), start);
        List<String> actual = new ArrayList<>();
        alarms.getScheduledAlarms().forEach(a -> actual.add((a.getTriggerAtMs() - start) / 60000 + " "
                + shadowOf(a.operation).getSavedIntent().getStringExtra("prayer_name")));
        // Traced: 04:30 gives 270, 11:58 gives 718, 03:25 as pm gives 925, and 07:40 as pm gives
        // 1180. 06:00 and the muted 06:10 give none. The second prayer lands one minute later each
        // time, with 12:02 staying at 722. Sorted as strings, "1180" comes before "270".
        Collections.sort(actual);
        String b = context.getString(R.string.pBayani), n = context.getString(R.string.pNiwaro);
        String a = context.getString(R.string.pAsr), x = context.getString(R.string.pXewtnan);
        assertEquals(Arrays.asList("1180 " + x, "1181 " + x, "270 " + b, "271 " + b,
                "718 " + n, "722 " + n, "925 " + a, "926 " + a), actual);
    }

    @Test
    public void alarmNotifiesInSavedLanguage() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        for (String[] lang : new String[][] {{"ckb", "", "ئێستا کاتی بانگی "}, {"ar", "ar", "حان الان موعد اذان "}}) {
            // Switches the resource locale ("" is the default, "ar" is Arabic), so
            // getString(R.string.pBayani) below resolves in the same language as the notification.
            RuntimeEnvironment.setQualifiers(lang[1]);
            context.getSharedPreferences("lan", Context.MODE_PRIVATE).edit().putString("language", lang[0]).commit();
            Notification n = VoiceTest.fireAlarm(context);
            assertEquals(lang[2] + context.getString(R.string.pBayani), n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals(R.drawable.small_icon_notif, n.getSmallIcon().getResId());
            assertEquals("android.resource://com.dorridor.bang/" + R.raw.not1,
                    manager.getNotificationChannel(n.getChannelId()).getSound().toString());
        }
    }
}
