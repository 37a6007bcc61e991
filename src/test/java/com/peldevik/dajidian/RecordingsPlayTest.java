/*
 * Tests My recordings and Play against real WAV files written to the output directory before each
 * test, two of them a minute apart in modification time. The screen tests open My recordings, tap
 * rows or the More popup, and follow the started intents into Play, whose view model owns a
 * MediaPlayer checked through its shadow. The rule tests check which files the list holds and in
 * what order, and the order of pager callbacks. Views are found by shown text or content
 * description and clicked through the nearest ancestor with a click listener. Swipes are real
 * touch sequences followed by idling the main looper.
 */
package com.peldevik.dajidian;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldevik.dajidian.bean.RecordingBean;
import com.peldevik.dajidian.global.GlobalConfig;
import com.peldevik.dajidian.global.GlobalRecordingFiles;
import com.peldevik.dajidian.ui.activity.LoginActivity;
import com.peldevik.dajidian.ui.activity.MyRecordingActivity;
import com.peldevik.dajidian.ui.activity.PlayActivity;
import com.peldevik.dajidian.util.ARouterUtil;
import com.peldevik.dajidian.view.recyclerview.OnPagerListener;
import com.peldevik.dajidian.viewmodel.PlayViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static com.peldevik.dajidian.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My recordings (list, empty view, more -> share/delete) and Play (pager from
 * the tapped position, play/pause, swipe, share, login, back); then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingsPlayTest {
    /**
     * Current time rounded down to a whole second, since file systems may keep modification times
     * only to the second; for example 1234567 ms becomes 1234000, so the times set below read back
     * exactly.
     */
    private static final long NOW = System.currentTimeMillis() / 1000 * 1000;
    /**
     * The tests write files here and expect the list to be read from the same directory.
     */
    private final File out = new File(GlobalConfig.PATH_OUTPUT_DIR);
    private File older;
    private File newer;

    @Before
    public void twoRecordings() throws IOException {
        // The list loads on the io scheduler: run it in place (its main-thread part stays posted).
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // older is beat_b at NOW - 120 s and newer is beat_a at NOW - 60 s, so newest first puts
        // beat_a in row 0.
        older = wav("beat_b.wav", NOW - 120_000);
        newer = wav("beat_a.wav", NOW - 60_000);
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    // ---- screens ----

    @Test
    public void listShowsBothNewestFirst() {
        // Only create has run, so the progress bar is checked while the list is still loading.
        ActivityController<MyRecordingActivity> controller = Robolectric.buildActivity(MyRecordingActivity.class).create();
        View root = controller.get().getWindow().getDecorView();
        RecyclerView list = find(root, RecyclerView.class);
        assertEquals(View.VISIBLE, find(root, ProgressBar.class).getVisibility());

        // Finishing the lifecycle and idling delivers the posted main-thread part of the load; the
        // bar then hides and both rows appear.
        controller.start().postCreate(null).resume().visible();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(find(row(list, 0), "beat_a"));
        assertNotNull(find(row(list, 1), "beat_b"));
        assertNull(find(root, "No recordings yet"));
        assertFalse(find(root, ProgressBar.class).isShown());
    }

    @Test
    public void tapSecondPlaysItThenPausesAndSwipes() {
        // openPlayIntent(1) taps the second row, the older file, so Play opens on that page and
        // starts playing it.
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, openPlayIntent(1)).setup().get();
        PlayViewModel vm = ReflectionHelpers.getField(play, "viewModel");
        RecyclerView pager = play.findViewById(R.id.recycler_view);
        MediaPlayer player = ReflectionHelpers.getField(vm, "mediaPlayer");
        // The shadow player records its data source, compared as a DataSource built from the file
        // path.
        assertEquals(DataSource.toDataSource(older.getPath()), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        // A playing page shows suspend_icon on its button and a paused page shows play_icon.
        assertPlayIcon(pager, 1, R.drawable.suspend_icon);

        clickOn(row(pager, 1), "Play or pause");
        assertFalse(player.isPlaying());
        assertPlayIcon(pager, 1, R.drawable.play_icon);
        clickOn(row(pager, 1), "Play or pause");
        assertTrue(player.isPlaying());

        // Swiping back moves from page 1 to page 0, switching the same player to newer and playing
        // it.
        swipe(pager, false);
        assertEquals(DataSource.toDataSource(newer.getPath()), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertPlayIcon(pager, 0, R.drawable.suspend_icon);
    }

    @Test
    public void moreSharesAndDeletesWithConfirmation() {
        RecyclerView list = find(openMyRecordings(), RecyclerView.class);
        // Rows are newest first, so row 0 is newer.
        clickOn(more(list, 0), "Share");
        assertShared(newer);

        clickOn(more(list, 0), "Delete");
        // Delete asks first; the positive button removes the file and its row, leaving beat_b in
        // row 0.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(newer.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(find(row(list, 0), "beat_b"));

        // The file is removed without the list knowing, so the row stays and Share must show the
        // missing-file toast instead of sharing.
        assertTrue(older.delete());
        clickOn(more(list, 0), "Share");
        assertEquals("文件不存在或已损坏!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playSharesOpensLoginAndClosesOnBack() {
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class, openPlayIntent(0)).setup();
        PlayActivity play = controller.get();
        RecyclerView pager = play.findViewById(R.id.recycler_view);
        clickOn(row(pager, 0), "Share");
        assertShared(newer);

        clickOn(row(pager, 0), "未登录");
        nextStarted(LoginActivity.class);

        // Starting login leaves playback running, as checked here before back is pressed.
        MediaPlayer player = ReflectionHelpers.getField(ReflectionHelpers.getField(play, "viewModel"), "mediaPlayer");
        assertTrue(player.isPlaying());
        play.findViewById(R.id.layout_top_back).performClick();
        idle();
        assertTrue(play.isFinishing());
        // The player must stop once the closing screen is paused and stopped; it is checked after
        // these lifecycle calls, not right after the click.
        controller.pause().stop();
        assertFalse(player.isPlaying());
    }

    @Test
    public void noRecordingsShowsTheEmptyView() {
        // With both files gone, the load finds nothing and shows the empty view instead of rows.
        assertTrue(older.delete() && newer.delete());
        View root = openMyRecordings();
        assertEquals(0, find(root, RecyclerView.class).getAdapter().getItemCount());
        assertNotNull(find(root, "No recordings yet"));
        assertFalse(find(root, ProgressBar.class).isShown());
    }

    // ---- rules ----

    /** Audio files below the output dir (subfolders too) are listed newest first; no others. */
    @Test
    public void listKeepsOnlyTheOutputDirNewestFirst() throws IOException {
        File sub = wav("sub/beat_c.wav", NOW - 90_000);
        // These two lie outside out, in a sibling directory and in the parent, and carry the
        // newest time, so they would head the list if they were included.
        wav("../output2/beat_d.wav", NOW);
        wav("../beat_e.wav", NOW);
        File newest = wav("beat_f.wav", NOW - 30_000);

        openMyRecordings();
        List<String> paths = new ArrayList<>();
        for (RecordingBean bean : GlobalRecordingFiles.listRecordingFiles) {
            paths.add(bean.strPath);
        }
        // Expected order by time: beat_f at NOW - 30 s, beat_a at NOW - 60 s, sub/beat_c at NOW -
        // 90 s, beat_b at NOW - 120 s.
        assertEquals(Arrays.asList(newest.getPath(), newer.getPath(), sub.getPath(), older.getPath()), paths);
    }

    /**
     * The first layout ends the setup; a swipe that settles on another page releases the old one
     * (with its direction) and selects the new one (bottom flag on the last); a rebind at rest
     * (play/pause) and a swipe past the last page do neither.
     */
    @Test
    public void pagerSelectsAndReleasesOnePageAtATime() throws IOException {
        // A third file at NOW - 180 s becomes the last row, so starting at position 1 leaves one
        // page to swipe forward to.
        wav("beat_c.wav", NOW - 180_000);
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class, openPlayIntent(1)).create();
        PlayViewModel vm = ReflectionHelpers.getField(controller.get(), "viewModel");
        List<String> events = new ArrayList<>();
        // The wrapper is set before start, so the first layout's onInitComplete is logged too.
        vm.pagerLayoutManager.setOnViewPagerListener(recording(vm.onPagerListener, events));
        controller.start().postCreate(null).resume().visible();
        idle();
        RecyclerView pager = controller.get().findViewById(R.id.recycler_view);
        swipe(pager, true);
        // From page 1 a forward swipe releases 1 as next and selects 2, the last of three pages,
        // hence bottom.
        assertEquals(Arrays.asList("init", "release next 1", "select 2 bottom"), events);
        assertEquals(2, vm.curPlayPos);

        events.clear();
        // Play or pause rebinds page 2 at rest, and the forward swipe from the last page has
        // nowhere to go; neither may add an event.
        clickOn(row(pager, 2), "Play or pause");
        swipe(pager, true);
        assertEquals(new ArrayList<String>(), events);

        swipe(pager, false);
        // Back to page 1: page 2 is released as previous, and page 1 is selected without the
        // bottom flag.
        assertEquals(Arrays.asList("release previous 2", "select 1"), events);
        assertEquals(1, vm.curPlayPos);
    }

    // ---- helpers ----

    private static OnPagerListener recording(final OnPagerListener app, final List<String> events) {
        // Logs each callback as text, then passes it on to app, so the screen behaves as it would
        // without the wrapper.
        return new OnPagerListener() {
            @Override
            public void onInitComplete() {
                events.add("init");
                app.onInitComplete();
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                events.add("release " + (isNext ? "next " : "previous ") + position);
                app.onPageRelease(isNext, position);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                events.add("select " + position + (isBottom ? " bottom" : ""));
                app.onPageSelected(position, isBottom);
            }
        };
    }

    /** A WAV file of 30 s silence (16-bit mono, 1 kHz) at out/name, modified at the given time. */
    private File wav(String name, long modified) throws IOException {
        File file = new File(out, name);
        // Creates missing folders such as sub or ../output2.
        file.getParentFile().mkdirs();
        int bytes = 60_000;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // 44-byte little-endian header: RIFF size 36 + data, a 16-byte fmt chunk, PCM (1), one
        // channel, 1000 Hz, byte rate 2000 = 1000 × 2 bytes, block align 2, 16 bits. 60000 data
        // bytes / 2000 per second gives 30 s.
        header.put("RIFF".getBytes()).putInt(36 + bytes).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(1000).putInt(2000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(bytes);
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(header.array());
            stream.write(new byte[bytes]);
        }
        // Fails at once if the time cannot be set, since the list order depends on it.
        assertTrue(file.setLastModified(modified));
        return file;
    }

    /** Opens My recordings and returns its window's root view. */
    private static View openMyRecordings() {
        return open(MyRecordingActivity.class, null).getWindow().getDecorView();
    }

    private static Intent openPlayIntent(int position) {
        // Taps the row on a fresh My recordings screen and requires the position under KEY0; the
        // default -1 makes a missing extra fail.
        row(find(openMyRecordings(), RecyclerView.class), position).performClick();
        idle();
        Intent intent = nextStarted(PlayActivity.class);
        assertEquals(position, intent.getIntExtra(ARouterUtil.KEY0, -1));
        return intent;
    }

    private static void assertShared(File file) {
        // Sharing must wrap an ACTION_SEND in a chooser, with the file as a file URI in
        // EXTRA_STREAM.
        Intent chooser = nextStarted(Intent.ACTION_CHOOSER);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static void assertPlayIcon(RecyclerView pager, int position, int drawable) {
        ImageView button = (ImageView) find(row(pager, position), "Play or pause");
        // The drawable is identified by the resource id it was created from.
        assertEquals(drawable, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    /** Drags the pager by 60 % of a page in 11 steps, as a finger does, then lets it settle. */
    private static void swipe(RecyclerView pager, boolean toNext) {
        // All events share one down time and are spaced 16 ms apart.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // step grows by 0.06 per event up to 0.6 at i = 10 and stays there for the UP at i =
            // 11. Forward, y goes from 80 % to 20 % of the height (finger moves up); backward,
            // from 20 % to 80 %.
            float step = 0.06f * Math.min(i, 10);
            float y = pager.getHeight() * (toNext ? 0.8f - step : 0.2f + step);
            MotionEvent event = MotionEvent.obtain(down, down + i * 16, action, pager.getWidth() / 2f, y, 0);
            pager.dispatchTouchEvent(event);
            event.recycle();
        }
        // Three seconds of looper time let the pager settle and its callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static View row(RecyclerView list, int position) {
        // Null for a row that is not laid out, which then throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps "More" on a row and returns the popup's content. */
    private static View more(RecyclerView list, int position) {
        clickOn(row(list, position), "More");
        // Read by reflection from the list's context, which must be the activity holding
        // clickMorePopupWindow.
        PopupWindow popup = ReflectionHelpers.getField(list.getContext(), "clickMorePopupWindow");
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** Clicks the view that handles a tap on the shown text (or content description). */
    private static void clickOn(View root, String label) {
        View view = find(root, label);
        assertNotNull("no view shows " + label, view);
        // A label often sits on a child of the clickable view, so this walks up the parents until
        // one has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String label) {
        // Only shown views match, so hidden views with the same label are passed over.
        return Screens.find(view, v -> v.isShown() && (label.equals(v.getContentDescription())
                || v instanceof TextView && label.equals(((TextView) v).getText().toString())));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Casts what Screens.find returns for this type; a null result passes through the cast as
        // null.
        return type.cast(Screens.find(view, type::isInstance));
    }

}
