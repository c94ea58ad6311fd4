/*
 * Opens the duas tab, then for each of the three pager tabs in turn checks its title, selects it,
 * and compares the rows of that page's ListView with the string array the page is built from.
 */
package com.dorridor.bang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.dorridor.bang.Adapters.MyAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DuaTest {
    @Test
    public void duasTabHasThreeTitledTabsWhosePagesListTheirItems() {
        MainActivity main = QuranTest.openTab(R.id.navigation_notifications);
        TabLayout tabs = main.findViewById(R.id.tablayout);
        ViewPager pager = main.findViewById(R.id.viewpager);
        int[] titles = {R.string.azkar_bayani, R.string.azkar_ewara, R.string.doa_quran};
        int[] arrays = {R.array.azkar_bayani_items, R.array.azkar_ewara_items, R.array.doah};
        // The third page's list uses a different id, duu2, from the other two.
        int[] lists = {R.id.lv, R.id.lv, R.id.duu2};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(main.getString(titles[i]), tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            // Idling runs the pending page change and fragment lifecycle, so the selected page has
            // a view.
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            // This works because MyAdapter.getItem returns the fragment it was given, not a new
            // one.
            ListView list = ((MyAdapter) pager.getAdapter()).getItem(i).requireView().findViewById(lists[i]);
            ListAdapter adapter = list.getAdapter();
            String[] shown = new String[adapter.getCount()];
            for (int j = 0; j < shown.length; j++) {
                // String.valueOf turns each item into text, so assertArrayEquals checks the text,
                // the count and the order together.
                shown[j] = String.valueOf(adapter.getItem(j));
            }
            assertArrayEquals(main.getResources().getStringArray(arrays[i]), shown);
        }
    }
}
