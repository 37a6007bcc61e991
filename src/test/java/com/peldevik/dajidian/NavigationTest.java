/*
 * Drives the start screen under Robolectric and checks that each tapped entry starts the expected
 * activity. It also checks that values sent through the router reach the started screen's fields.
 * Each test begins from a freshly opened MainActivity. Each tap is followed by idling, so posted
 * navigation has run before the started intent is checked. Where values matter, that intent is
 * passed to a new activity built with Robolectric, and its private fields are read by reflection
 * and compared with the factory data behind the tapped entry.
 */
package com.peldevik.dajidian;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.peldevik.dajidian.bean.GameMusicBean;
import com.peldevik.dajidian.bean.GameMusicFactory;
import com.peldevik.dajidian.bean.HotRecommendationFactory;
import com.peldevik.dajidian.bean.MusicKindBean;
import com.peldevik.dajidian.bean.MusicKindFactory;
import com.peldevik.dajidian.ui.activity.AllHotRecommendationActivity;
import com.peldevik.dajidian.ui.activity.AllMusicKindActivity;
import com.peldevik.dajidian.ui.activity.ChangeBeatActivity;
import com.peldevik.dajidian.ui.activity.GameActivity;
import com.peldevik.dajidian.ui.activity.GameBgActivity;
import com.peldevik.dajidian.ui.activity.GameSoundEffectsActivity;
import com.peldevik.dajidian.ui.activity.LoginActivity;
import com.peldevik.dajidian.ui.activity.MainActivity;
import com.peldevik.dajidian.ui.activity.MusicKindActivity;
import com.peldevik.dajidian.ui.activity.MyRecordingActivity;
import com.peldevik.dajidian.util.ARouterUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static com.peldevik.dajidian.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ARouter paths open their screens with their values, from the start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Reopened before every test, so tests share no screen state.
     */
    private MainActivity main;

    @Before
    public void startMain() {
        main = open(MainActivity.class, null);
    }

    private void click(int id) {
        // Taps a start-screen view by id, then idles so the navigation it posts has run before the
        // caller checks the started activity.
        main.findViewById(id).performClick();
        idle();
    }

    private static void clickRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
        // position must be a visible row or this throws NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void avatarOpensLoginWhenLoggedOut() {
        // No login state is written in this test, so the avatar tap is expected to go to the login
        // screen.
        click(R.id.iv_avatar);
        nextStarted(LoginActivity.class);
    }

    @Test
    public void playEntriesOpenTheirScreens() {
        // Each tap is checked before the next, so each nextStarted call takes the intent of the
        // tap just made.
        click(R.id.tv_game);
        nextStarted(GameActivity.class);
        click(R.id.tv_sound_effects);
        nextStarted(GameSoundEffectsActivity.class);
        click(R.id.tv_my_recording);
        nextStarted(MyRecordingActivity.class);
        click(R.id.tv_add_bg_music);
        nextStarted(GameBgActivity.class);
    }

    @Test
    public void mixEntriesOpenKindsAndHotItems() {
        // Switches to the mix tab before looking up its two lists.
        click(R.id.tab_mix);
        RecyclerView kinds = main.findViewById(R.id.recycler_music_kind);
        RecyclerView hot = main.findViewById(R.id.recycler_hot_recommendation);

        // Row 0 of the kind list opens the full list of kinds rather than a single kind.
        clickRow(kinds, 0);
        nextStarted(AllMusicKindActivity.class);

        // The test expects row 1 to carry the first entry of MusicKindFactory.getSomeData(2), one
        // position after its index in that data.
        clickRow(kinds, 1);
        Intent kindIntent = nextStarted(MusicKindActivity.class);
        MusicKindActivity kind = Robolectric.buildActivity(MusicKindActivity.class, kindIntent).setup().get();
        MusicKindBean received = ReflectionHelpers.getField(kind, "musicKindBean");
        assertEquals(MusicKindFactory.getSomeData(2).get(0).strKindName, received.strKindName);
        // A false isFinishing shows the kind screen did not close itself during setup with the
        // bean it received.
        assertFalse(kind.isFinishing());

        click(R.id.tv_hot_recommendation_all);
        nextStarted(AllHotRecommendationActivity.class);

        clickRow(hot, 0);
        Intent gameIntent = nextStarted(GameActivity.class);
        // The first hot row must send its resFileId under ARouterUtil.KEY0, and GameActivity must
        // copy it into its own field; 0 is what a missing extra would read as.
        int resFileId = HotRecommendationFactory.getSomeData(6).get(0).resFileId;
        assertEquals(resFileId, gameIntent.getIntExtra(ARouterUtil.KEY0, 0));
        GameActivity game = Robolectric.buildActivity(GameActivity.class, gameIntent).setup().get();
        assertEquals(resFileId, (int) ReflectionHelpers.getField(game, "resFileId"));
    }

    @Test
    public void changeBeatReceivesItsFourValues() {
        GameMusicBean pad = GameMusicFactory.getDefaultPageData(true).get(5);
        // The router call passes two flags, a position and a bean in that order; the asserts below
        // expect them in isFromChangeMusic, isSelectB, curSelectPos and gameMusic.
        ARouterUtil.start("/dajidian/ChangeBeatActivity", true, true, 5, pad);
        ChangeBeatActivity changeBeat = Robolectric.buildActivity(ChangeBeatActivity.class, nextStarted(ChangeBeatActivity.class)).setup().get();

        assertTrue(ReflectionHelpers.<Boolean>getField(changeBeat, "isFromChangeMusic"));
        assertTrue(ReflectionHelpers.<Boolean>getField(changeBeat, "isSelectB"));
        assertEquals(5, (int) ReflectionHelpers.getField(changeBeat, "curSelectPos"));
        GameMusicBean received = ReflectionHelpers.getField(changeBeat, "gameMusic");
        assertEquals(pad.resFileId, received.resFileId);
        assertEquals(pad.serialNum, received.serialNum);
    }
}
