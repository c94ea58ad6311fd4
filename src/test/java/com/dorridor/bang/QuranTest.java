/*
 * Covers the Quran tab and the Surah screen. openTab starts MainActivity with a saved city and
 * language and switches the bottom navigation. The text helper scrolls a RecyclerView so a row is
 * laid out before it is read. The surah helper builds a Surah activity from a "surahId" extra. The
 * tests check list sizes, names at both ends, the intent a tap starts, the bismillah header row
 * and the text size the seekbar sets.
 */
package com.dorridor.bang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorridor.bang.Quran.Surah;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuranTest {

    /**
     * Starts the main screen for a saved city and opens a tab at once, before the home tab's
     * one-second timer fires, then lets that second pass.
     */
    static MainActivity openTab(int itemId) {
        // This class does not extend NoonTestBase, so the city and language that MainActivity
        // needs at start are written here. The zone is left as the JVM has it.
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("hello", Context.MODE_PRIVATE).edit().putString("city", "دهۆك").apply();
        context.getSharedPreferences("lan", Context.MODE_PRIVATE).edit().putString("language", "ckb").apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(itemId);
        // The looper clock is advanced one second, and every task that falls due in that second
        // runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    private static String text(RecyclerView list, int position, int textId) {
        // A RecyclerView creates views only for rows in its visible window. Without the scroll and
        // the idle layout pass that follows, findViewByPosition returns null for a far row such as
        // 113.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(textId))
                .getText().toString();
    }

    @Test
    public void quranTabListsTheSurahNamesAndATapOpensThatSurah() {
        MainActivity main = openTab(R.id.navigation_dashboard);
        RecyclerView list = main.findViewById(R.id.list);
        assertEquals(114, list.getAdapter().getItemCount());
        assertEquals("الفاتحة", text(list, 0, R.id.surahName));
        assertEquals("الناس", text(list, 113, R.id.surahName));
        assertEquals("البقرة", text(list, 1, R.id.surahName));

        // Position 1 is the second surah, and the expected extra is 2, so surah ids are one-based
        // list positions.
        list.getLayoutManager().findViewByPosition(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Surah.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("surahId", 0));
    }

    private static RecyclerView surah(int id) {
        Intent intent = new Intent().putExtra("surahId", id);
        return Robolectric.buildActivity(Surah.class, intent).setup().get().findViewById(R.id.rcy);
    }

    private static ImageView header(RecyclerView ayat) {
        return ayat.getLayoutManager().findViewByPosition(0).findViewById(R.id.section);
    }

    @Test
    public void surahShowsTheBismillahHeaderThenItsNumberedAyat() {
        RecyclerView ayat = surah(2);
        // Surah 2 has 286 ayat plus one header row at position 0, so aya n sits at position n.
        assertEquals(286 + 1, ayat.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, header(ayat).getVisibility());
        assertEquals(R.drawable.bismila, shadowOf(header(ayat).getDrawable()).getCreatedFromResId());
        // The number after each aya is written in Arabic-Indic digits inside parentheses.
        assertEquals("الٓمٓ (١)", text(ayat, 1, R.id.aya));
        assertTrue(text(ayat, 286, R.id.aya).endsWith(" (٢٨٦)"));
    }

    @Test
    public void surahNineHasNoBismillahImage() {
        RecyclerView ayat = surah(9);
        // The header row is still counted for surah 9; only its image is hidden with GONE.
        assertEquals(129 + 1, ayat.getAdapter().getItemCount());
        assertEquals(View.GONE, header(ayat).getVisibility());
    }

    @Test
    public void seekbarSetsTheAyatTextSize() {
        RecyclerView ayat = surah(2);
        // The seekbar is found through the list's parent, so it must share a parent view with the
        // list.
        SeekBar seekBar = ((View) ayat.getParent()).findViewById(R.id.seekbar);
        seekBar.setProgress(40);
        ShadowLooper.idleMainLooper();
        TextView aya = ayat.getLayoutManager().findViewByPosition(1).findViewById(R.id.aya);
        // The expected size is 40 sp turned into pixels by the display density, so a progress of
        // 40 must map straight to 40 sp.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40,
                aya.getResources().getDisplayMetrics());
        // The 0.01 px tolerance covers float rounding in the sp-to-pixel conversion.
        assertEquals(px, aya.getTextSize(), 0.01f);
    }
}
