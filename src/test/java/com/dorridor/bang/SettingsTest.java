/*
 * Tests every screen reached from the settings list on the about tab. Each test builds
 * MainActivity on the noon state from NoonTestBase. settingsList switches to the about tab and
 * returns its ListView, next pops the intent an activity started, and homeWithTimes waits until
 * the background load has filled the last prayer time. The tests follow each row to its screen or
 * outside action, and check the tasbih counter, the prayer mute switches, the Arabic home text and
 * the times shown after a city change.
 */
package com.dorridor.bang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;

import com.dorridor.bang.ui.about.AboutUs;
import com.dorridor.bang.ui.about.Bang_Voice;
import com.dorridor.bang.ui.about.ChooseCity;
import com.dorridor.bang.ui.about.Language;
import com.dorridor.bang.ui.about.NotificationMute;
import com.dorridor.bang.ui.about.Tasbih;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends NoonTestBase {

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ListView settingsList(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_about);
        // Idling lets the fragment transaction for the about tab finish, so lst is attached before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.lst);
    }

    private static MainActivity homeWithTimes(Intent intent) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // xewtnan is the last prayer view; once it holds text, the background load has reached the
        // screen.
        await(() -> !text(main, R.id.xewtnan).isEmpty());
        return main;
    }

    @Test
    public void eachSettingsRowOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = settingsList(main);
        assertEquals(8, list.getAdapter().getCount());
        // The null entries, rows 3 and 6, start an outside mail or store action instead of an
        // activity of this app, and are checked on their own.
        Class<?>[] screens = {Bang_Voice.class, ChooseCity.class, Language.class, null, Tasbih.class,
                AboutUs.class, null, NotificationMute.class};
        for (int row = 0; row < 8; row++) {
            list.performItemClick(null, row, row);
            // getNextStartedActivity removes the intent it returns, so each row sees only the
            // intent its own click started.
            Intent started = next(main);
            if (row == 3) {
                // The started intent is expected to carry the real mail intent under EXTRA_INTENT,
                // and that inner intent is the one checked.
                Intent mail = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SENDTO, mail.getAction());
                assertEquals("mailto:", mail.getDataString());
            } else if (row == 6) {
                assertEquals("market://details?id=com.dorridor.bang", started.getDataString());
            } else {
                assertEquals("row " + row, screens[row].getName(), started.getComponent().getClassName());
            }
        }
    }

    @Test
    public void withoutStoreOrMailAppRateOpensWebPageAndContactToasts() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves. Only the web URL is registered below, so the market and mailto
        // intents fail, and the app's fallbacks are what run.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.dorridor.bang"));
        ResolveInfo browser = new ResolveInfo();
        // A ResolveInfo with an empty ActivityInfo is enough for the package manager to count the
        // web intent as resolvable.
        browser.activityInfo = new ActivityInfo();
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(web, browser);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = settingsList(main);

        list.performItemClick(null, 6, 6);
        assertEquals(web.getData(), next(main).getData());
        list.performItemClick(null, 3, 3);
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsShowsScrollingAboutText() {
        AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
        assertEquals(about.getString(R.string.about_text), text(about, R.id.textView3));
        assertTrue(about.getAboutText().getMovementMethod() instanceof ScrollingMovementMethod);
    }

    @Test
    public void tasbihCountsNeverBelowZeroResetsAndIsKept() {
        Tasbih tasbih = Robolectric.buildActivity(Tasbih.class).setup().get();
        // The counter starts at 0. A minus at 0 leaves it at 0, then +1 +1 −1 gives 1. The
        // reopened activity must show that 1, so the count is saved between instances until
        // refresh sets it back to 0.
        assertEquals("0", text(tasbih, R.id.tasbih));
        tasbih.minus.performClick();
        assertEquals("0", text(tasbih, R.id.tasbih));
        tasbih.plus.performClick();
        tasbih.plus.performClick();
        tasbih.minus.performClick();
        assertEquals("1", text(tasbih, R.id.tasbih));

        Tasbih reopened = Robolectric.buildActivity(Tasbih.class).setup().get();
        assertEquals("1", text(reopened, R.id.tasbih));
        reopened.refresh.performClick();
        assertEquals("0", text(reopened, R.id.tasbih));
    }

    @Test
    public void notificationMuteSavesSwitchedOffPrayer() {
        NotificationMute mute = Robolectric.buildActivity(NotificationMute.class).setup().get();
        // With nothing saved yet, all five prayer switches must start checked.
        for (Switch s : new Switch[]{mute.bayaniSwitch, mute.niwaroSwitch, mute.asrSwitch,
                mute.shewanSwitch, mute.xewtnanSwitch}) assertTrue(s.isChecked());
        mute.asrSwitch.performClick();
        mute.saveButton.performClick();

        // Each prayer is saved in the "bang" preferences as the string "0" for off or "1" for on,
        // keyed by its name.
        assertEquals("0", prefs("bang").getString("asr", null));
        assertEquals("1", prefs("bang").getString("shewan", null));
        assertEquals(MainActivity.class.getName(), next(mute).getComponent().getClassName());
        NotificationMute reopened = Robolectric.buildActivity(NotificationMute.class).setup().get();
        assertFalse(reopened.asrSwitch.isChecked());
        assertTrue(reopened.shewanSwitch.isChecked());
    }

    @Test
    public void arabicChoiceShowsArabicHome() throws InterruptedException {
        Language language = Robolectric.buildActivity(Language.class).setup().get();
        language.findViewById(R.id.arabic).performClick();
        MainActivity main = homeWithTimes(next(language));

        // The configuration is copied and given the Arabic locale, so the expected string comes
        // from the Arabic resources without changing the test's own context.
        Configuration arabic = new Configuration(context.getResources().getConfiguration());
        arabic.setLocale(new Locale("ar"));
        Context ar = context.createConfigurationContext(arabic);
        assertEquals(ar.getString(R.string.kati_bang) + " دهۆك", text(main, R.id.naw));
        LocalDate today = LocalDate.now();
        // LocalDate.toString gives yyyy-MM-dd. The date is read in the default zone set to noon,
        // so it cannot differ from the app's date.
        assertEquals(today.getDayOfWeek().getDisplayName(TextStyle.FULL, new Locale("ar")) + " " + today,
                text(main, R.id.rozh));
    }

    @Test
    public void cityChangeShowsNewCityTimes() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settingsList(main).performItemClick(null, 1, 1);
        ChooseCity choose = Robolectric.buildActivity(ChooseCity.class, next(main)).setup().get();
        ((Spinner) choose.findViewById(R.id.spinner1)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        choose.findViewById(R.id.btt).performClick();
        MainActivity home = homeWithTimes(next(choose));

        assertEquals(context.getString(R.string.kati_bang) + " سلێمانی", text(home, R.id.naw));
        // The columns are listed in the same order as views: xorhalatn goes to rozhalat, eywara to
        // shewan and esha to xewtnan. The path is relative to the directory the tests run in.
        String[] row = todaysRow("src/main/assets/database/bangv21.sqlite", "Slemany",
                "bayani, xorhalatn, niwaro, asr, eywara, esha");
        int[] views = {R.id.bayani, R.id.rozhalat, R.id.niwaro, R.id.asr, R.id.shewan, R.id.xewtnan};
        for (int i = 0; i < views.length; i++) assertEquals(row[i], text(home, views[i]));
    }
}
