/*
 * Robolectric tests for the pad game screens. Each test opens a screen, taps views found by id, by
 * text or in the newest popup window, and checks selection state, view model data, started intents
 * and media players. A create listener records every MediaPlayer, so assertions can name a track's
 * player by index. Helpers reach pages through the fragment manager and pads through adapter
 * positions. They idle the main looper after each tap so that click handlers run.
 */
package com.peldevik.dajidian;

import android.app.Application;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peldevik.dajidian.bean.GameMusicBean;
import com.peldevik.dajidian.bean.GameMusicFactory;
import com.peldevik.dajidian.ui.activity.AllMusicKindActivity;
import com.peldevik.dajidian.ui.activity.ChangeBeatActivity;
import com.peldevik.dajidian.ui.activity.GameActivity;
import com.peldevik.dajidian.util.ARouterUtil;
import com.peldevik.dajidian.view.NoScrollViewPager;
import com.peldevik.dajidian.viewmodel.GameViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.peldevik.dajidian.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Game screen, its popups and Change beat; then their rules. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Tolerance for float comparisons of speed, pitch and volume.
     */
    private static final float E = 1e-4f;
    // The MediaPlayers made, in order: a Game screen's tracks 0-3 first.
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void capturePlayers() {
        // Set before each test so that players created during it are captured; JUnit makes a new
        // instance for each test, so the list starts empty.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void pagesAAndBListSixteenPadsAndTabsSwitch() {
        GameActivity game = open(GameActivity.class, game());
        // Both pages hold sixteen pads.
        assertEquals(16, pads(game, false).getAdapter().getItemCount());
        assertEquals(16, pads(game, true).getAdapter().getItemCount());
        assertTrue(tab(game, 0).isSelected());

        switchTab(game, 1);
        assertEquals(1, ((NoScrollViewPager) game.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(tab(game, 1).isSelected() && !tab(game, 0).isSelected());
    }

    @Test
    public void padTapsPlayPauseAndReplaceOnBothPages() {
        GameActivity game = open(GameActivity.class, game());
        tap(game, false, 0);
        assertTrue(pad(game, false, 0).isSelected() && players.get(0).isPlaying());
        tap(game, false, 0);
        // A second tap on the playing pad stops track 0 and clears its highlight.
        assertFalse(pad(game, false, 0).isSelected() || players.get(0).isPlaying());
        // Pad 1 shares track 0 with pad 0 (position/4 = 0), so its sound replaces pad 0's on the
        // same player.
        tap(game, false, 1);
        assertFalse(pad(game, false, 0).isSelected());
        assertTrue(pad(game, false, 1).isSelected() && players.get(0).isPlaying());

        switchTab(game, 1);
        // Pad 4 on page B plays on track 1 while track 0 from page A keeps playing, so switching
        // pages stops no sound.
        tap(game, true, 4);
        assertTrue(pad(game, true, 4).isSelected() && players.get(1).isPlaying() && players.get(0).isPlaying());
    }

    @Test
    public void key0MakesEveryPadPlayThatFile() {
        // The test expects ARouterUtil.start with a resource id to start GameActivity, and every
        // pad on both pages to then carry that id.
        ARouterUtil.start("/dajidian/GameActivity", R.raw.lead2);
        GameActivity game = open(GameActivity.class, nextStarted(GameActivity.class));
        for (int i = 0; i < 16; i++) {
            assertEquals(R.raw.lead2, viewModel(game).listGameMusicPageA.get(i).resFileId);
            assertEquals(R.raw.lead2, viewModel(game).listGameMusicPageB.get(i).resFileId);
        }
        // Pad 15 is in the last group of four, so it plays on track 3, since 15/4 = 3.
        tap(game, false, 15);
        assertTrue(players.get(3).isPlaying());
    }

    /** The type 0 Intent (Change beat) is followed in the Change beat test below. */
    @Test
    public void changeMusicIntentChangesTheChosenPadAndClosesThePicker() {
        // A one-element array lets the lambda count posts on flag_close_page.
        final int[] closes = {0};
        Observer<Object> counter = o -> closes[0]++;
        LiveDataBus.get().with("flag_close_page").observeForever(counter);
        // type 1 with curSelectPos 3 and a resource id replaces that pad's sound on page A and is
        // expected to post one close event.
        GameActivity game = open(GameActivity.class, game().putExtra("type", 1)
                .putExtra("curSelectPos", 3).putExtra("resFileId", R.raw.drum1));
        // Removed right after opening, so only posts made while the screen opens are counted.
        LiveDataBus.get().with("flag_close_page").removeObserver(counter);
        assertEquals(R.raw.drum1, viewModel(game).listGameMusicPageA.get(3).resFileId);
        assertEquals(1, closes[0]);
    }

    /**
     * Confirm sets the playing track; a paused one stays paused and, like an empty one, takes the
     * values when it resumes or loads.
     */
    @Test
    public void equalizerConfirmUpdatesThePlayers() {
        GameActivity game = open(GameActivity.class, game());
        // Setup: pad 0 plays track 0, pad 4 is started and then paused on track 1, and no pad of
        // track 2 has played yet.
        tap(game, false, 0);
        tap(game, false, 4);
        tap(game, false, 4);
        text(game.getWindow().getDecorView(), "Equalizer", 0).performClick();
        idle();
        ((SeekBar) popupView(game, R.id.seek_bar_speed)).setProgress(30);
        ((SeekBar) popupView(game, R.id.seek_bar_tone)).setProgress(70);
        // Progress 30 for speed and 70 for tone are expected to give speed 0.8 and pitch 1.2. The
        // loop below checks these values on every track.
        popupView(game, R.id.tv_confirm).performClick();
        idle();
        assertFalse(players.get(1).isPlaying() || pad(game, false, 4).isSelected());
        // No toast may appear, so a paused track is not reported when the values are confirmed.
        assertNull(ShadowToast.getLatestToast());
        // Resuming pad 4 and starting pad 8 should apply the confirmed values to tracks 1 and 2.
        tap(game, false, 4);
        tap(game, false, 8);
        for (int i = 0; i < 3; i++) {
            assertTrue(players.get(i).isPlaying());
            assertEquals(0.8f, players.get(i).getPlaybackParams().getSpeed(), E);
            assertEquals(1.2f, players.get(i).getPlaybackParams().getPitch(), E);
        }
    }

    @Test
    public void editPopupOpensChangeBeatAndAllMusicKinds() {
        GameActivity game = open(GameActivity.class, game());
        text(game.getWindow().getDecorView(), "Edit", 0).performClick();
        idle();
        // Switches the popup list to page B, where position 6 becomes the pad to edit.
        popupView(game, R.id.tv_tab_b).performClick();
        idle();
        ((RecyclerView) popupView(game, R.id.recycler_view)).findViewHolderForAdapterPosition(6).itemView.performClick();
        idle();

        // Change beat must receive KEY0 and KEY1 as true (opened from the edit popup, page B),
        // KEY2 as the position and KEY3 as the pad's data, whose default at that spot is melodic3.
        popupView(game, R.id.tv_change_beat).performClick();
        Intent beat = nextStarted(ChangeBeatActivity.class);
        assertTrue(beat.getBooleanExtra("KEY0", false) && beat.getBooleanExtra("KEY1", false));
        assertEquals(6, beat.getIntExtra("KEY2", -1));
        assertEquals(R.raw.melodic3, ((GameMusicBean) beat.getParcelableExtra("KEY3")).resFileId);

        // Change music is checked for the same first three extras.
        popupView(game, R.id.tv_change_music).performClick();
        Intent music = nextStarted(AllMusicKindActivity.class);
        assertTrue(music.getBooleanExtra("KEY0", false) && music.getBooleanExtra("KEY1", false));
        assertEquals(6, music.getIntExtra("KEY2", -1));
    }

    @Test
    public void changeBeatControlsThenConfirmOpensGameWithTheValuesOrCloses() {
        // Opened as if from the edit popup for pad 6 of page B; the preview player is the newest
        // one created.
        ChangeBeatActivity screen = openChangeBeat(true, true, 6);
        View root = screen.getWindow().getDecorView();
        MediaPlayer preview = players.get(players.size() - 1);
        // Controls are found by their visible text and by index among equal texts; per the
        // trailing comments, the rows of + and - are volume, balance, tone and speed.
        text(root, "1/4", 0).performClick();
        text(root, "Once", 0).performClick();
        click(root, "+", 0, 3);  // volume
        click(root, "-", 1, 5);  // balance
        click(root, "+", 2, 1);  // tone
        // Net steps: volume +3, balance -5, tone +1 and speed -1; the assertions below expect each
        // tone or speed step to be 1/54.
        click(root, "-", 3, 1);  // speed
        idle();
        assertTrue(text(root, "1/4", 0).isSelected() && text(root, "Once", 0).isSelected());

        // Confirming after an open from the edit popup starts the Game screen with the new values;
        // the test expects beatParam 2 after 1/4 was chosen.
        screen.findViewById(R.id.tv_top_confirm).performClick();
        Intent intent = nextStarted(GameActivity.class);
        assertEquals(2, intent.getIntExtra("beatParam", -1));
        // Cleared so that players.get(1) below is track 1 of the new Game screen, not a player
        // made by Change beat.
        players.clear();
        GameActivity game = open(GameActivity.class, intent);
        // The screen opens on page B because the edited pad is there.
        assertEquals(1, ((NoScrollViewPager) game.findViewById(R.id.view_pager)).getCurrentItem());
        GameMusicBean chosen = viewModel(game).listGameMusicPageB.get(6);
        // One tone step up and one speed step down give 1 + 1/54 ≈ 1.0185 and 1 - 1/54 ≈ 0.9815.
        assertEquals(1 + 1 / 54f, chosen.tone, E);
        assertEquals(1 - 1 / 54f, chosen.speed, E);
        // Pad 6 plays on track 1, since 6/4 = 1 in integer division.
        tap(game, true, 6);
        // The pad plays with the channel volumes the preview had, and once-mode unlooped.
        assertEquals(shadowOf(preview).getLeftVolume(), shadowOf(players.get(1)).getLeftVolume(), E);
        assertEquals(shadowOf(preview).getRightVolume(), shadowOf(players.get(1)).getRightVolume(), E);
        assertTrue(players.get(1).isPlaying() && !players.get(1).isLooping());

        // When not opened from the edit popup, confirm only closes the screen and starts nothing.
        ChangeBeatActivity plain = openChangeBeat(false, false, 0);
        plain.findViewById(R.id.tv_top_confirm).performClick();
        assertTrue(plain.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** Track = (serial-1)/4 on both pages; a pad unselects when its track moves on, or it ends once. */
    @Test
    public void tracksAreSerialsInFoursAndHighlightsFollowThemOnBothPages() {
        // type 0 with triggerMode true; after idling, the assertions expect sounds in this mode to
        // end and their pads to unselect.
        GameActivity game = open(GameActivity.class, game().putExtra("type", 0).putExtra("triggerMode", true));
        tap(game, false, 3);
        tap(game, false, 4);
        assertTrue(pad(game, false, 3).isSelected() && pad(game, false, 4).isSelected());
        assertTrue(players.get(0).isPlaying() && players.get(1).isPlaying());
        // Pad 0 takes track 0 over from pad 3, so pad 3 loses its highlight.
        tap(game, false, 0);
        assertFalse(pad(game, false, 3).isSelected());

        // Page B pad 12 is also on track 3 (12/4 = 3), so tapping it moves track 3 away from pad
        // 15.
        tap(game, false, 15);
        switchTab(game, 1);
        tap(game, true, 12);
        // Advances the main looper by two seconds; the assertions then expect track 0 to have
        // ended while track 1 still plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        switchTab(game, 0);
        assertFalse(pad(game, false, 15).isSelected() || pad(game, false, 0).isSelected());
        assertFalse(players.get(0).isPlaying());
        assertTrue(pad(game, false, 4).isSelected() && players.get(1).isPlaying());
    }

    private static Intent game() {
        return new Intent(app(), GameActivity.class);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ChangeBeatActivity openChangeBeat(boolean fromEdit, boolean isSelectB, int pos) {
        // The pad data comes from the factory's default list for that page and position.
        GameMusicBean bean = GameMusicFactory.getDefaultPageData(isSelectB).get(pos);
        // KEY0 marks an open from the edit popup, KEY1 page B, KEY2 the pad position and KEY3 the
        // pad's data.
        Intent intent = new Intent(app(), ChangeBeatActivity.class).putExtra("KEY0", fromEdit)
                .putExtra("KEY1", isSelectB).putExtra("KEY2", pos).putExtra("KEY3", bean);
        return open(ChangeBeatActivity.class, intent);
    }

    private static GameViewModel viewModel(GameActivity game) {
        // ViewModelProviders keeps one instance per activity and class, so repeated calls return
        // the same model.
        return ViewModelProviders.of(game).get(GameViewModel.class);
    }

    private static View tab(GameActivity game, int page) {
        // Tabs are the children of layout_top_tap in page order.
        return ((ViewGroup) game.findViewById(R.id.layout_top_tap)).getChildAt(page);
    }

    private static void switchTab(GameActivity game, int page) {
        tab(game, page).performClick();
        idle();
    }

    private static RecyclerView pads(GameActivity game, boolean pageB) {
        for (Fragment page : game.getSupportFragmentManager().getFragments()) {
            // Pages are told apart by their isSelectPageB argument, not by fragment order; a
            // fragment without arguments would throw here.
            if (page.getArguments().getBoolean("isSelectPageB") == pageB) {
                // The fragment's root view is the pad list itself.
                return (RecyclerView) page.getView();
            }
        }
        // Returns null when no page matches, and the caller then fails when it uses the result.
        return null;
    }

    private static View pad(GameActivity game, boolean pageB, int position) {
        // findViewHolderForAdapterPosition returns null for a pad that is not laid out, so the pad
        // must be on the current page.
        return pads(game, pageB).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(GameActivity game, boolean pageB, int position) {
        pad(game, pageB, position).performClick();
        idle();
    }

    /** The view with this id in the popup shown last. */
    private static View popupView(GameActivity game, int id) {
        // Popups are separate windows; the shadow window manager lists the views added to it,
        // newest last.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(game.getWindowManager())).getViews();
        return windows.get(windows.size() - 1).findViewById(id);
    }

    private static void click(View root, String text, int index, int times) {
        for (int i = 0; i < times; i++) {
            // The clicks run without idling in between; the caller idles once after all of them.
            text(root, text, index).performClick();
        }
    }

    /** The index-th TextView showing this text. */
    private static View text(View root, String text, int index) {
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        // Throws when fewer than index+1 matches exist.
        return found.get(index);
    }

    private static void collect(View view, String text, List<View> found) {
        // contentEquals compares against any CharSequence, so styled text matches by its
        // characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        // The loop condition ends at once for a view that is not a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }
}
