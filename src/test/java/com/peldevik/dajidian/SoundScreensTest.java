/*
 * Robolectric tests that drive the sound screens through their views. Each test opens activities,
 * taps RecyclerView rows or views by id, and idles the main looper. It then checks the SoundPool
 * shadow of a view model, the MediaPlayers created, the latest toast and the Intents started.
 * Before each test every new MediaPlayer is recorded in creation order and Rx io work runs on the
 * calling thread, so scans and loads finish within a tap. Audio files are written to external
 * Music storage, each one older than the one before it, so newest-first lists follow their index.
 */
package com.peldevik.dajidian;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.media.*;
import android.os.*;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.*;

import com.peldevik.dajidian.bean.MusicKindBean.ExampleMusic;
import com.peldevik.dajidian.bean.RecordingBean;
import com.peldevik.dajidian.dialog.UnlockDialog;
import com.peldevik.dajidian.ui.activity.*;
import com.peldevik.dajidian.viewmodel.*;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.*;
import java.util.*;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static com.peldevik.dajidian.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sound effects, Background music, Local music and the music kinds; then the lock rule,
 * the 100-track window and the empty and one-track branches of Background music.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundScreensTest {
    /**
     * Filled by the create listener in reset; assertPlaying reads the last entry and the
     * background music test reads the first, so creation order matters.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void reset() {
        // Registered before any screen opens, so every player created during the test is recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The trampoline scheduler runs io work at once on the subscribing thread, so device scans
        // and loads are done before idle() returns instead of racing on a background thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Without this the io handler would stay installed for later test classes in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void soundEffectsPadsUnlockDialogAndChangeSoundEffects() {
        // The controller is kept, not just the activity, because the test later pauses, stops,
        // restarts and resumes this screen.
        ActivityController<GameSoundEffectsActivity> effects = Robolectric.buildActivity(GameSoundEffectsActivity.class).setup();
        GameSoundEffectsActivity screen = effects.get();
        idle();
        RecyclerView left = list(screen, 0), right = list(screen, 1);
        ShadowSoundPool pool = pool(screen, GameSoundEffectsViewModel.class);
        tap(left, 0);
        // A loop count of 0 means SoundPool plays the sound once.
        assertEquals(0, pool.getResourcePlaybacks(R.raw.sound01_l).get(0).loop);
        tap(left, 0);
        tap(left, 0);
        // Three taps give only two playbacks, so one of them does not start the sound.
        assertEquals(2, pool.getResourcePlaybacks(R.raw.sound01_l).size());
        // Leaving while a pad loads keeps it paused; back on the screen, a tap plays it.
        row(right, 0).performClick();
        effects.pause().stop();
        idle();
        effects.restart().resume();
        tap(right, 0);
        // Loop -1 means SoundPool repeats the sound until stopped.
        assertEquals(-1, pool.getResourcePlaybacks(R.raw.sound01_r).get(0).loop);
        assertTrue(row(right, 0).isSelected());

        tap(right, 8);
        // A locked pad plays nothing; the tap shows the unlock dialog instead.
        assertFalse(pool.wasResourcePlayed(R.raw.sound09_r));
        UnlockDialog unlock = (UnlockDialog) ShadowDialog.getLatestDialog();
        // With the account state here the join button leads to the login screen, and the dialog
        // closes.
        unlock.findViewById(R.id.iv_join_vip).performClick();
        nextStarted(LoginActivity.class);
        assertFalse(unlock.isShowing());

        click(screen, R.id.tv_change_sound_effects, null);
        // The same request Intent opens the picker and later delivers its result, so
        // onActivityResult sees a matching request.
        IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        ChangeSoundEffectsActivity change = open(ChangeSoundEffectsActivity.class, request.intent);
        // Selecting before choosing a row only shows a toast.
        click(change, R.id.tv_select, "请先选择某个音效");
        tap(list(change, 0), 1);
        click(change, R.id.tv_select, null);
        Intent data = shadowOf(change).getResultIntent();
        assertEquals(1, data.getIntExtra("pos", -1));
        // Hands the picker's result back to the first screen by hand, since the two activities do
        // not run as one task here.
        shadowOf(screen).receiveResult(request.intent, shadowOf(change).getResultCode(), data);
        tap(left, 0);
        // After the change, left pad 0 plays the chosen effect instead of its default sound.
        assertTrue(pool.wasResourcePlayed(R.raw.lead1));
    }

    @Test
    public void backgroundMusicPadsAddMusicAndTrackControls() {
        // track000 is the newest, so row i of the local list is tracks.get(i).
        List<File> tracks = writeTracks(3);
        GameBgActivity screen = open(GameBgActivity.class, null);
        // Bass 1, replaced by Bass 2 while it loads, stays paused; a tap plays it and pauses Bass 2.
        row(list(screen, 0), 0).performClick();
        tap(list(screen, 0), 1);
        tap(list(screen, 0), 0);
        assertEquals(-1, pool(screen, GameBgViewModel.class).getResourcePlaybacks(R.raw.bass1).get(0).loop);
        assertTrue(row(list(screen, 0), 0).isSelected() && !row(list(screen, 0), 1).isSelected());
        tap(list(screen, 0), 2);
        assertTrue(ShadowDialog.getLatestDialog() instanceof UnlockDialog);

        // Opens the local music picker for a result.
        screen.findViewById(R.id.layout_add_bg_music).performClick();
        IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        LocalMusicActivity local = open(LocalMusicActivity.class, request.intent);
        // Row 1 is tracks.get(1), the second newest file.
        tap(list(local, 0), 1);
        click(local, R.id.tv_select, null);
        shadowOf(screen).receiveResult(request.intent, shadowOf(local).getResultCode(), shadowOf(local).getResultIntent());
        // Lets the posted player preparation and start run before checking.
        idle();
        assertPlaying(screen, tracks.get(1));

        // Previous from track 1 goes to track 0; next goes back to track 1.
        click(screen, R.id.layout_play_up_bg_music, "上一首");
        assertPlaying(screen, tracks.get(0));
        click(screen, R.id.layout_play_down_bg_music, "下一首");
        assertPlaying(screen, tracks.get(1));
        click(screen, R.id.view_random_select_bg_music, null);
        // With three tracks a random pick here moves off track 1, so the first player's source
        // changes.
        assertNotEquals(DataSource.toDataSource(tracks.get(1).getPath()), shadowOf(players.get(0)).getDataSource());
        // The play view toggles: the first click pauses the player and clears isPlayingBgMusic,
        // the second resumes it.
        click(screen, R.id.layout_play_bg_music, null);
        assertFalse(players.get(0).isPlaying() || vm(screen, GameBgViewModel.class).isPlayingBgMusic.get());
        click(screen, R.id.layout_play_bg_music, null);
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void localMusicListsDeviceAudioOrShowsTheEmptyView() {
        // No files are written yet in this test, so the device list is empty.
        LocalMusicActivity empty = open(LocalMusicActivity.class, null);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.layout_empty).getVisibility());
        click(empty, R.id.tv_select, "请先选择某个音乐");

        // Written after the first screen, so only the second screen's scan sees them.
        writeTracks(2);
        LocalMusicActivity local = open(LocalMusicActivity.class, null);
        assertEquals(View.GONE, local.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(2, list(local, 0).getAdapter().getItemCount());
    }

    @Test
    public void musicKindSamplesPlayPauseSwitchThenSelectOpensGame() {
        // Opens the second kind, whose three samples are read from the view model below.
        MusicKindActivity kind = openKind(false);
        assertTrue(hasText(kind, "Drums") && hasText(kind, "· 3"));
        List<ExampleMusic> samples = vm(kind, MusicKindViewModel.class).listSampleMusic;
        // The first tap starts sample 0 looping; a second tap on it sets playStatus 1, and a tap
        // on sample 1 sets its status to 2.
        tap(list(kind, 0), 0);
        assertEquals(-1, pool(kind, MusicKindViewModel.class).getResourcePlaybacks(samples.get(0).resFileId).get(0).loop);
        tap(list(kind, 0), 0);
        assertEquals(1, samples.get(0).playStatus);
        tap(list(kind, 0), 1);
        assertEquals(2, samples.get(1).playStatus);
        clickText(kind, "Next step");
        // The game gets the chosen sample's resource id in KEY0, and the sample's status goes back
        // to 1.
        assertEquals(samples.get(1).resFileId, nextStarted(GameActivity.class).getIntExtra("KEY0", 0));
        assertEquals(1, samples.get(1).playStatus);

        // Change mode: the game receives the type, the page B flag, pad position 5 and the
        // resource id as named extras.
        kind = openKind(true);
        tap(list(kind, 0), 2);
        clickText(kind, "Next step");
        Intent game = nextStarted(GameActivity.class);
        assertEquals(1, game.getIntExtra("type", -1));
        assertTrue(game.getBooleanExtra("isSelectB", false));
        assertEquals(5, game.getIntExtra("curSelectPos", -1));
        assertEquals(samples.get(2).resFileId, game.getIntExtra("resFileId", 0));
        open(GameActivity.class, game);
        // Opening the game finishes both the kind screen and the all-kinds screen kept in all.
        assertTrue(all.isFinishing() && kind.isFinishing());
    }

    /** Locked unless logged in and VIP; becoming a VIP on the screen unlocks. */
    @Test
    public void padsStayLockedUnlessLoggedInVip() {
        // Logged out, even a VIP sees right pad 12 locked.
        setAccount(false, true);
        assertTrue(isLocked(list(open(GameSoundEffectsActivity.class, null), 1), 12));
        // Logged in without VIP: right pads lock from position 8 and background pads from position
        // 3.
        setAccount(true, false);
        GameSoundEffectsActivity effects = open(GameSoundEffectsActivity.class, null);
        GameBgActivity bg = open(GameBgActivity.class, null);
        assertTrue(isLocked(list(effects, 1), 8) && !isLocked(list(effects, 1), 7));
        assertTrue(isLocked(list(bg, 0), 3) && !isLocked(list(bg, 0), 4));
        tap(list(bg, 0), 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_join_vip).performClick();
        nextStarted(VipActivity.class);

        setAccount(true, true);
        // Posting user data on LiveDataBus reaches setUserData of screens already open; both must
        // unlock without being reopened.
        LiveDataBus.get().with(Contants.LIVE_DATA_USER_DATA, UserModel.DataBean.class).setValue(new UserModel.DataBean());
        assertFalse(isLocked(list(effects, 1), 8) || isLocked(list(bg, 0), 3));
        tap(list(effects, 1), 15);
        assertTrue(pool(effects, GameSoundEffectsViewModel.class).wasResourcePlayed(R.raw.sound16_r));
        // A newly opened screen is unlocked for the VIP as well.
        assertFalse(isLocked(list(open(GameBgActivity.class, null), 0), 15));
    }

    /** At most 50 tracks before the chosen one and 49 after it; "pos" is its place there. */
    @Test
    public void localMusicReturnsAtMostHundredTracksAroundTheChosenOne() {
        List<File> tracks = writeTracks(160);
        LocalMusicActivity local = open(LocalMusicActivity.class, null);
        // Row 75 of 160 newest-first tracks is tracks.get(75).
        tap(list(local, 0), 75);
        click(local, R.id.tv_select, null);
        Intent data = shadowOf(local).getResultIntent();
        ArrayList<RecordingBean> returned = data.getParcelableArrayListExtra("list");
        // Window 75 - 50 = 25 through 75 + 49 = 124 gives 100 tracks, with the chosen one at index
        // 50.
        assertEquals(100, returned.size());
        assertEquals(50, data.getIntExtra("pos", -1));
        assertEquals(tracks.get(25).getPath(), returned.get(0).strPath);
        assertEquals(tracks.get(75).getPath(), returned.get(50).strPath);
    }

    /** No list yet: previous picks, random searches; then an empty device and a single track. */
    @Test
    public void backgroundMusicEmptyAndOneTrackBranches() {
        GameBgActivity screen = open(GameBgActivity.class, null);
        // With no list yet, previous opens the local music picker.
        click(screen, R.id.layout_play_up_bg_music, null);
        assertEquals(LocalMusicActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(screen, R.id.view_random_select_bg_music, "未搜索到本地音乐!");
        for (int id : new int[]{R.id.layout_play_up_bg_music, R.id.layout_play_down_bg_music,
                R.id.view_random_select_bg_music, R.id.layout_play_bg_music}) {
            // Cleared so each click must show its own toast, not match the one left from the
            // previous click.
            ShadowToast.reset();
            click(screen, id, "当前暂无本地音乐!");
        }
        assertFalse(vm(screen, GameBgViewModel.class).isPlayingBgMusic.get());

        List<File> tracks = writeTracks(1);
        GameBgActivity one = open(GameBgActivity.class, null);
        // Random search finds the only track and starts playing it.
        click(one, R.id.view_random_select_bg_music, "本地音乐搜索完成!");
        assertPlaying(one, tracks.get(0));
        // With one track, random, previous and next each show their own toast.
        click(one, R.id.view_random_select_bg_music, "哎呀，本地只有一首音乐可播放!");
        click(one, R.id.layout_play_up_bg_music, "已经到顶了哦~");
        click(one, R.id.layout_play_down_bg_music, "已经到底了呀~");
    }

    /**
     * Set by openKind so the music kind test can check that this screen finishes too.
     */
    private AllMusicKindActivity all;

    /** All music kinds (plain, or changing pad 5 of page B) -> the second kind (three samples). */
    private MusicKindActivity openKind(boolean change) {
        // KEY0 and KEY1 both take the change flag; KEY2 is the pad position.
        Intent intent = new Intent().putExtra("KEY0", change).putExtra("KEY1", change).putExtra("KEY2", 5);
        all = open(AllMusicKindActivity.class, intent);
        // Row 1 is the second music kind.
        tap(list(all, 0), 1);
        return open(MusicKindActivity.class, nextStarted(MusicKindActivity.class));
    }

    private static <T extends ViewModel> T vm(FragmentActivity screen, Class<T> type) {
        return ViewModelProviders.of(screen).get(type);
    }

    private static ShadowSoundPool pool(FragmentActivity screen, Class<? extends ViewModel> type) {
        // The view model keeps its SoundPool in a private field named soundPool, read by
        // reflection.
        return shadowOf((SoundPool) ReflectionHelpers.getField(vm(screen, type), "soundPool"));
    }

    private static void setAccount(boolean login, boolean vip) {
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.KEY_LOGIN, login);
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.KEY_VIP, vip);
    }

    /** Audio files on the device, newest first. */
    private static List<File> writeTracks(int count) {
        List<File> files = new ArrayList<>();
        File dir = new File(Environment.getExternalStorageDirectory(), "Music");
        dir.mkdirs();
        try {
            for (int i = 0; i < count; i++) {
                File file = new File(dir, String.format("track%03d.wav", i));
                // The path is relative to the module directory the tests run in.
                Files.copy(Paths.get("src/main/res/raw/bass1.wav"), file.toPath());
                // Each file is one second older than the previous: i = 0 gets the base time, i = 2
                // the base minus 2000 ms.
                assertTrue(file.setLastModified(1_700_000_000_000L - i * 1000L));
                files.add(file);
            }
        } catch (java.io.IOException e) {
            // Turns a copy failure into a test failure.
            throw new AssertionError(e);
        }
        return files;
    }

    /** The index-th RecyclerView of the screen, in layout order. */
    private static RecyclerView list(Activity screen, int index) {
        List<RecyclerView> found = new ArrayList<>();
        // Collected depth first, parent before children; an index past the end throws.
        lists(screen.getWindow().getDecorView(), found);
        return found.get(index);
    }

    private static void lists(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lists(((ViewGroup) view).getChildAt(i), found);
        }
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling alone binds nothing until the list is measured and laid out at its own size;
        // without that the holder lookup returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
        // Lets work posted by the click run before the caller checks results.
        idle();
    }

    /** A pad's lock cover is its last child. */
    private static boolean isLocked(RecyclerView list, int position) {
        ViewGroup pad = (ViewGroup) row(list, position);
        // Visible last child means the pad is locked.
        return pad.getChildAt(pad.getChildCount() - 1).getVisibility() == View.VISIBLE;
    }

    private static void click(Activity screen, int id, String toast) {
        screen.findViewById(id).performClick();
        idle();
        if (toast != null) {
            // Checks only the latest toast, so an earlier matching toast can still pass unless
            // cleared.
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
    }

    private static void clickText(Activity screen, String text) {
        // The first match is clicked; no match throws.
        withText(screen, text).get(0).performClick();
        idle();
    }

    private static boolean hasText(Activity screen, String text) {
        return !withText(screen, text).isEmpty();
    }

    private static ArrayList<View> withText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the string, ignoring case, so "· 3" matches a longer
        // label.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private void assertPlaying(GameBgActivity screen, File track) {
        // The most recently created player is the one expected to play.
        MediaPlayer player = players.get(players.size() - 1);
        assertTrue(player.isPlaying() && vm(screen, GameBgViewModel.class).isPlayingBgMusic.get());
        assertEquals(DataSource.toDataSource(track.getPath()), shadowOf(player).getDataSource());
    }
}
