/*
 * Exercises recording on the game, sound-effects and background-music screens under Robolectric.
 * Each run grants the microphone, taps record, lets the countdown finish, stops, and checks that
 * the take lands in the output directory and appears in My recordings. Free uses are kept in
 * shared preferences under USES. They are read with 5 as the default, and one recording is
 * expected to leave 4. Before each test, any recording left running is cancelled and RxJava's io
 * scheduler is swapped for a trampoline; after each test the Rx plugins are reset. Takes are
 * counted straight from the files in GlobalConfig.PATH_OUTPUT_DIR.
 */
package com.peldevik.dajidian;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldevik.dajidian.bean.RecordingBean;
import com.peldevik.dajidian.dialog.MemberSubscriptionDialog;
import com.peldevik.dajidian.global.GlobalConfig;
import com.peldevik.dajidian.ui.activity.GameActivity;
import com.peldevik.dajidian.ui.activity.GameBgActivity;
import com.peldevik.dajidian.ui.activity.GameSoundEffectsActivity;
import com.peldevik.dajidian.ui.activity.MyRecordingActivity;
import com.peldevik.dajidian.util.RecordingUtil;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import static com.peldevik.dajidian.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recording on Game, Sound effects and Background music: record, countdown, stop into My
 * recordings; cancel with confirmation; no free uses left; microphone permission denied.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    /**
     * Preference key of the free-use count: at 0 a non-VIP cannot record, and a recording lowers
     * it by one.
     */
    private static final String USES = Contants.SHOW_STIMULATE_NUMBER_STRING;

    @Before
    public void reset() {
        // Cancels any recording left over from an earlier test, so each test starts with the
        // recorder idle.
        RecordingUtil.cancelRecord();
        // The trampoline runs io-scheduled work at once on the calling thread, so file work is
        // done by the end of the click or idle call that triggered it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Restores the default schedulers so the override does not leak into other test classes.
        RxJavaPlugins.reset();
    }

    @Test
    public void gameRecordStopOpensMyRecordingsWithTheFile() {
        recordStopAndList(GameActivity.class);
    }

    @Test
    public void soundEffectsRecordStopOpensMyRecordingsWithTheFile() {
        recordStopAndList(GameSoundEffectsActivity.class);
    }

    @Test
    public void backgroundMusicRecordStopOpensMyRecordingsWithTheFile() {
        recordStopAndList(GameBgActivity.class);
    }

    @Test
    public void backWhileRecordingAsksAndCancelDeletesTheFile() {
        grantMicrophone();
        // Back during the countdown closes the screen and leaves no take.
        ActivityController<GameActivity> left = Robolectric.buildActivity(GameActivity.class).setup();
        // No idle after the click, so the countdown is still running when back is pressed; the
        // take file already exists at this point.
        recordButton(left.get()).performClick();
        assertEquals(1, recordings().length);
        left.get().onBackPressed();
        // Tearing the activity down while counting down is expected to delete the take; idling
        // lets posted cleanup run.
        left.pause().stop().destroy();
        idle();
        assertEquals(0, recordings().length);

        GameActivity screen = open(GameActivity.class, null);
        // This time the click is idled, so the countdown has ended and recording is under way when
        // back is used.
        recordButton(screen).performClick();
        idle();
        assertEquals(1, recordings().length);

        // The top back button and the system back key below lead to the same confirmation; the
        // negative button keeps both the screen and the file.
        screen.findViewById(R.id.layout_top_back).performClick();
        idle();
        answerCancelDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(screen.isFinishing());
        assertEquals(1, recordings().length);

        screen.onBackPressed();
        idle();
        // Confirming finishes the screen and deletes the take, and unlike a stopped recording it
        // starts no My recordings screen.
        answerCancelDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        assertEquals(0, recordings().length);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noFreeUseLeftShowsSubscriptionDialogUnlessVip() {
        grantMicrophone();
        // Zero free uses and, so far, no login or VIP flag.
        SharedPreferencesUtil.setParam(USES, 0);
        GameSoundEffectsActivity screen = open(GameSoundEffectsActivity.class, null);
        recordButton(screen).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The subscription dialog takes the place of recording: no countdown is shown and no file
        // is made.
        assertTrue(dialog instanceof MemberSubscriptionDialog && dialog.isShowing());
        assertFalse(screen.findViewById(R.id.count_down_view).isShown());
        assertEquals(0, recordings().length);

        // A logged-in VIP records without spending a use.
        dialog.dismiss();
        // With login and VIP written to the same preferences, the next tap records even though the
        // free-use count is 0.
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.KEY_LOGIN, true);
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.KEY_VIP, true);
        recordButton(screen).performClick();
        assertTrue(screen.findViewById(R.id.count_down_view).isShown());
        assertEquals(1, recordings().length);
        // The count stays at 0 rather than going negative, so a VIP recording spends no use.
        assertEquals(0, SharedPreferencesUtil.getParam(USES, 5));
    }

    @Test
    public void deniedMicrophoneShowsSettingsPrompt() {
        // No grant here, so RECORD_AUDIO reads as not granted for this screen.
        GameBgActivity screen = open(GameBgActivity.class, null);
        recordButton(screen).performClick();
        idle();
        // The tap must request exactly RECORD_AUDIO; Robolectric records the request and starts
        // the system permission activity, recognised by its action.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // An interrupted request delivers no results and changes nothing.
        screen.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        // A single denial result, as delivered after the user refuses.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("由于录音需要开启相关权限，请先授权", shadowOf(prompt).getMessage().toString());
        // The prompt cannot be cancelled, so its positive button is the way out.
        assertFalse(shadowOf(prompt).isCancelable());
        // The positive button must open this app's details page in system settings, addressed by a
        // package: URI.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());
        // The denial spent no use (still the default 5) and created no file.
        assertEquals(5, SharedPreferencesUtil.getParam(USES, 5));
        assertEquals(0, recordings().length);
    }

    /**
     * Record (one free use is spent), wait out the countdown (idling runs its animation), stop:
     * the screen closes, My recordings opens and lists the new file.
     */
    @SuppressWarnings("unchecked")
    private void recordStopAndList(Class<? extends Activity> screenClass) {
        grantMicrophone();
        Activity screen = open(screenClass, null);
        View countDown = screen.findViewById(R.id.count_down_view);
        // Before any idling the countdown is already showing and the use already counted: the
        // default 5 becomes 4.
        recordButton(screen).performClick();
        assertTrue(countDown.isShown());
        assertEquals(4, SharedPreferencesUtil.getParam(USES, 5));
        // Idling runs the countdown animation to its end; the view then hides and recording
        // begins.
        idle();
        assertFalse(countDown.isShown());
        if (screen instanceof GameActivity) {
            // The elapsed time shows while recording.
            assertTrue(find(screen.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                    && ((TextView) v).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d")) != null);
        }

        // Lets two seconds of main-looper time pass before stopping, so the take has some recorded
        // time; the file must then be non-empty.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        recordButton(screen).performClick();
        idle();
        // Stopping closes the recording screen and starts My recordings, with exactly one file in
        // the output directory.
        assertTrue(screen.isFinishing());
        File[] files = recordings();
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 0);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyRecordingActivity.class.getName(), next.getComponent().getClassName());
        // Opens My recordings with the very intent that was started, so any extras it carries
        // reach the screen.
        MyRecordingActivity list = open(MyRecordingActivity.class, next);
        RecyclerView recycler = (RecyclerView) find(list.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        // Unchecked cast: the list is bound through a BindingRecyclerViewAdapter of RecordingBean,
        // hence the suppression on this method.
        BindingRecyclerViewAdapter<RecordingBean> adapter = (BindingRecyclerViewAdapter<RecordingBean>) recycler.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals(files[0].getPath(), adapter.getAdapterItem(0).strPath);
        // Expected row title is the file name without its last extension: "take.wav" becomes
        // "take", and "a.b.wav" becomes "a.b".
        String title = files[0].getName().replaceFirst("\\.[^.]*$", "");
        assertTrue(find(recycler, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(title)) != null);
    }

    private static void answerCancelDialog(int button) {
        // Checks that the latest alert is the cancel-recording question before pressing the given
        // button, then idles so its handler has run.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("正在录音中，确认取消录音?", shadowOf(ask).getMessage().toString());
        ask.getButton(button).performClick();
        idle();
    }

    private static View recordButton(Activity screen) {
        // Falls back to a text search only when the screen has no layout_top_record view.
        View button = screen.findViewById(R.id.layout_top_record);
        // Sound effects' record button has no id; it reads "点击录音" (tap to record) or "停止录音".
        return button != null ? button : find(screen.getWindow().getDecorView(), v -> v instanceof TextView
                && ((TextView) v).getText().toString().matches("点击录音|停止录音"));
    }

    private static File[] recordings() {
        // listFiles returns null when the directory does not exist yet; that becomes an empty
        // array, so counts read 0.
        File[] files = new File(GlobalConfig.PATH_OUTPUT_DIR).listFiles();
        return files != null ? files : new File[0];
    }

    private static void grantMicrophone() {
        // Grants through the shadow application, so the screens see the permission as held and
        // make no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

}
