/*
 * Opens the main screen with Robolectric and checks the first page before and the second page
 * after a tap on the MIX tab. Each step idles the main looper so posted work runs before the
 * asserts, which read the pager index, the title text, the four entry views and the item counts of
 * two lists.
 */
package com.peldevik.dajidian;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.peldevik.dajidian.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher shows the main screen with the PLAY tab and its four entries first; the
 * MIX tab shows the header with two music kinds and six hot recommendations.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void mainScreenShowsPlayThenMix() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup so the pager and title are filled in.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        TextView title = activity.findViewById(R.id.tv_title);

        assertEquals(0, pager.getCurrentItem());
        assertEquals("PLAY", title.getText().toString());
        for (int id : new int[]{R.id.tv_game, R.id.tv_sound_effects, R.id.tv_my_recording, R.id.tv_add_bg_music}) {
            // isShown needs the view and each ancestor visible and attached.
            assertTrue(activity.findViewById(id).isShown());
        }

        activity.findViewById(R.id.tab_mix).performClick();
        // The tab click may post the page change; idling lets it apply before reading.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, pager.getCurrentItem());
        assertEquals("MIX", title.getText().toString());
        RecyclerView kinds = activity.findViewById(R.id.recycler_music_kind);
        RecyclerView hot = activity.findViewById(R.id.recycler_hot_recommendation);
        assertEquals(3, kinds.getAdapter().getItemCount());
        assertEquals(6, hot.getAdapter().getItemCount());
    }
}
