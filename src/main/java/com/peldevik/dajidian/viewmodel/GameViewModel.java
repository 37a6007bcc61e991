/*
 * Runs the game screen's four-track pad player and its recording timer. Each of the four
 * MediaPlayers is one track, and arrayLoadMusic records which pad bean each track holds. A pad
 * click picks its track from the bean's serial number, then loads, pauses, resumes or swaps that
 * track, and refreshes both page adapters so the selected state redraws. Speed and pitch from
 * updateMediaPlayerParams apply at once to playing tracks, and later to any track loaded or
 * resumed with a bean value of 1.0. While isRecording is true, back, edit, equalizer and tab
 * clicks post a cancel-recording event on LiveDataBus instead of acting. onCleared stops and
 * releases every player, sets the player array to null and cancels the timer.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ObservableLong;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.adapter.GameMusicAdapter;
import com.peldevik.dajidian.app.AdApplication;
import com.peldevik.dajidian.bean.GameMusicBean;
import com.peldevik.dajidian.util.RecordingUtil;
import com.peldevik.dajidian.view.recyclerview.itemdecoration.GridSpaceItemDecoration;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.DensityUtil;
import com.xinqidian.adcommon.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GameViewModel extends BaseViewModel {
    /**
     * Grid spacing of 4 dp, converted to pixels once using the application's screen density, and
     * shared by both pages' item decorations.
     */
    private final int ITEM_SPACING = DensityUtil.dip2px(AdApplication.getInstance(), 4);
    //是否正在录制
    public final ObservableBoolean isRecording = new ObservableBoolean(false);
    //当前选中的Tab页码
    public final ObservableInt curPageSelect = new ObservableInt(0);
    //录制时长（毫秒）
    public final ObservableLong longRecordingMilliseconds = new ObservableLong();
    //录制时长更新任务相关
    private Timer timer;
    /**
     * Wall-clock start of the current recording; the timer task subtracts it on each tick to get
     * the elapsed milliseconds.
     */
    private long longStartRecordingTimeMillis;
    /**
     * The running tick task, kept so updateRecordingTime can cancel it before scheduling a new
     * one; it is null when no recording is being timed.
     */
    private TimerTask taskUpdateRecordingTime;

    public GameViewModel(@NonNull Application application) {
        super(application);
        // One Timer thread is shared by every recording session; only onCleared cancels it.
        timer = new Timer();
    }

    //获取录制时间更新任务
    private TimerTask getRecordingTimeTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread rather than the main thread, and sets the
                // full elapsed time from the start, so a late tick does not add drift.
                longRecordingMilliseconds.set(System.currentTimeMillis() - longStartRecordingTimeMillis);
            }
        };
    }

    //返回
    public final BindingCommand<Void> clickBack = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (isRecording.get()) {
                // The screen is left only when not recording; during a recording, back asks for
                // the recording to be cancelled instead.
                LiveDataBus.get().with("flag_cancel_recording").setValue(null);
            } else {
                finish();
            }
        }
    });

    //录制或完成
    public void clickRecordingOrFinish() {
        // Posts the requested next state, the opposite of isRecording. isRecording itself is not
        // changed here, so an observer of this event must set it and then call
        // updateRecordingTime.
        LiveDataBus.get().with("flag_switch_recording_status", Boolean.class).setValue(!isRecording.get());
    }

    //更新录制时间
    public void updateRecordingTime() {
        // Cancel the old task first, so two tasks never write the elapsed time at once and the
        // time stops when recording ends.
        if (taskUpdateRecordingTime != null) {
            taskUpdateRecordingTime.cancel();
            taskUpdateRecordingTime = null;
        }
        // With isRecording false, the method only cancels the old task, so the last elapsed value
        // stays shown.
        if (isRecording.get()) {
            try {
                longStartRecordingTimeMillis = System.currentTimeMillis();
                // The first tick comes after 1000 ms and then once per second, so the shown time
                // starts at about 1000 and moves in steps of about one second.
                timer.scheduleAtFixedRate(taskUpdateRecordingTime = getRecordingTimeTask(), 1000, 1000);
            } catch (Exception e) {
            }
        }
    }

    //显示编辑弹窗
    public final BindingCommand<Void> clickEdit = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same guard as clickBack: while recording, the edit action becomes a cancel request.
            if (isRecording.get()) {
                LiveDataBus.get().with("flag_cancel_recording").setValue(null);
            } else {
                LiveDataBus.get().with("flag_show_edit").setValue(null);
            }
        }
    });

    //显示均衡器弹窗
    public final BindingCommand<Void> clickEqualizer = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same guard as clickBack: while recording, the equalizer action becomes a cancel
            // request.
            if (isRecording.get()) {
                LiveDataBus.get().with("flag_cancel_recording").setValue(null);
            } else {
                LiveDataBus.get().with("flag_show_equalizer").setValue(null);
            }
        }
    });

    //点击Tab页
    public void clickTopTabPage(int curClickPage) {
        if (isRecording.get()) {
            LiveDataBus.get().with("flag_cancel_recording").setValue(null);
        } else {
            // Clicking the tab that is already selected posts no event, so the fragment is not
            // switched again.
            if (curPageSelect.get() != curClickPage) {
                curPageSelect.set(curClickPage);
                LiveDataBus.get().with("flag_switch_fragment", Integer.class).setValue(curClickPage);
            }
        }
    }

    //两页Fragment各自的Adapter和列表
    public final GameMusicAdapter adapterGameMusicPageA = new GameMusicAdapter();
    public final ObservableList<GameMusicBean> listGameMusicPageA = new ObservableArrayList<>();
    /**
     * Horizontal and vertical gaps both use ITEM_SPACING.
     */
    public final RecyclerView.ItemDecoration itemDecorationGameMusicPageA = new GridSpaceItemDecoration(ITEM_SPACING, ITEM_SPACING);
    /**
     * BR.item is the item variable and BR.itemClick the extra, which carries this view model; both
     * must match the variables in item_game_music.
     */
    public final ItemBinding<GameMusicBean> itemBindingGameMusicPageA = ItemBinding.<GameMusicBean>of(BR.item, R.layout.item_game_music).bindExtra(BR.itemClick, GameViewModel.this);

    public final GameMusicAdapter adapterGameMusicPageB = new GameMusicAdapter();
    public final ObservableList<GameMusicBean> listGameMusicPageB = new ObservableArrayList<>();
    public final RecyclerView.ItemDecoration itemDecorationGameMusicPageB = new GridSpaceItemDecoration(ITEM_SPACING, ITEM_SPACING);
    /**
     * Page B uses the same item layout and bindings as page A; only its list and adapter differ.
     */
    public final ItemBinding<GameMusicBean> itemBindingGameMusicPageB = ItemBinding.<GameMusicBean>of(BR.item, R.layout.item_game_music).bindExtra(BR.itemClick, GameViewModel.this);
    //每个轨道的播放器（有效范围0~3）
    private MediaPlayer[] arrayMediaPlayer = {new MediaPlayer(), new MediaPlayer(), new MediaPlayer(), new MediaPlayer()};
    //已加载的轨道音乐（有效范围0~3，用于快速遍历）
    public GameMusicBean[] arrayLoadMusic = new GameMusicBean[4];
    //当前播放速度
    private float curPlaySpeed = 1.0f;
    //当前播放音调
    private float curPlayTone = 1.0f;

    //点击轨道音乐
    public void clickGameMusicItem(@NonNull GameMusicBean gameMusic) {
        // Four pads share one track: serial numbers 1 to 4 map to track 0, 5 to 8 to track 1, and
        // 13 to 16 to track 3. A number outside 1 to 16 gives an index outside arrayLoadMusic.
        int track = (gameMusic.serialNum - 1) / 4;
        // Three cases follow: the track is empty, the clicked pad is already on the track (toggle
        // pause or resume), or another pad is on it (replace it and play from the start).
        if (arrayLoadMusic[track] == null) {//未加载过音乐
            //加载音源（默认播放）
            initAndPlayMusic(track, gameMusic);
            gameMusic.isSelect = true;
            //放入arrayLoadMusic
            arrayLoadMusic[track] = gameMusic;
        } else if (arrayLoadMusic[track] == gameMusic) {//点击同一首歌
            // isSelect follows the play state, so the pad's highlight drops when paused.
            if (arrayMediaPlayer[track].isPlaying()) {//暂停播放
                arrayMediaPlayer[track].pause();
                gameMusic.isSelect = false;
            } else {//播放
                try {
                    // Resuming reapplies looping, volume, speed and pitch from the bean, because
                    // these may have changed while the track was paused.
                    arrayMediaPlayer[track].setLooping(!gameMusic.isPlayOnce);
                    // Negative volumes are clamped to 0; for example, -0.5 on the left and 0.8 on
                    // the right plays as 0 and 0.8.
                    arrayMediaPlayer[track].setVolume(gameMusic.volumeLeft < 0.0f ? 0.0f : gameMusic.volumeLeft, gameMusic.volumeRight < 0.0f ? 0.0f : gameMusic.volumeRight);
                    //设置播放速度和音调
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A bean speed or tone of exactly 1.0 means it takes the current global
                        // value; for example, bean speed 1.0 with curPlaySpeed 1.5 plays at 1.5,
                        // while bean speed 0.8 plays at 0.8.
                        arrayMediaPlayer[track].setPlaybackParams(arrayMediaPlayer[track].getPlaybackParams().setSpeed(gameMusic.speed == 1.0f ? curPlaySpeed : gameMusic.speed).setPitch(gameMusic.tone == 1.0f ? curPlayTone : gameMusic.tone));
                    }
                } catch (Exception e) {
                }
                // Called outside the try block, so playback resumes even if the parameter calls
                // above threw.
                arrayMediaPlayer[track].start();
                gameMusic.isSelect = true;
            }
        } else {//从头播放另外一首歌
            //清除上一首歌的播放状态
            arrayLoadMusic[track].isSelect = false;
            //加载音源（默认播放）
            initAndPlayMusic(track, gameMusic);
            // The old pad's highlight was cleared above, so only the new pad on this track is
            // shown as selected.
            gameMusic.isSelect = true;
            //放入arrayLoadMusic
            arrayLoadMusic[track] = gameMusic;
        }
        // Both pages are refreshed, since the pad a track replaced may sit on the other page.
        adapterGameMusicPageA.notifyDataSetChanged();
        adapterGameMusicPageB.notifyDataSetChanged();
    }

    //更新实时速度或音调
    public void updateMediaPlayerParams(float playSpeed, float playTone) {
        // setPlaybackParams exists only from API 23; on older systems the global values are not
        // stored at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//此方法只支持Android6.0及以上系统
            // Stored first, so tracks that are paused or loaded later pick up the new values
            // through the bean 1.0 rule.
            this.curPlaySpeed = playSpeed;
            this.curPlayTone = playTone;
            //只更新正在播放的播放器，其余的在加载或继续播放时使用上面的值
            for (MediaPlayer mediaPlayer : arrayMediaPlayer) {
                try {
                    // A paused player would start and an empty one would throw, so only playing
                    // ones are set. Each player that fails shows its own toast.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(curPlaySpeed).setPitch(curPlayTone));
                    }
                } catch (Exception e) {
                    ToastUtils.show("未知错误，调节速度或音调异常!");
                }
            }
        } else {
            ToastUtils.show("安卓6.0系统以下暂不支持实时调节速度和音调!");
        }
    }

    // 初始化并播放
    public void initAndPlayMusic(int posMediaPlayer, @NonNull GameMusicBean gameMusic) {
        // An index outside 0 to 3 is ignored without any message.
        if (posMediaPlayer >= 0 && posMediaPlayer < arrayMediaPlayer.length) {
            MediaPlayer mediaPlayer = arrayMediaPlayer[posMediaPlayer];
            try {
                try {
                    //防止未播放时报错
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                } catch (Exception e) {
                }
                // reset returns the player to its idle state, which setDataSource requires,
                // whatever state the previous track left it in.
                mediaPlayer.reset();
                // Opens the raw resource as an offset and length into the app package; the
                // descriptor can be closed once setDataSource has taken the range.
                AssetFileDescriptor afd = getApplication().getResources().openRawResourceFd(gameMusic.resFileId);
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mediaPlayer.setLooping(!gameMusic.isPlayOnce);//是否循环播放
                //屏幕常亮
                mediaPlayer.setScreenOnWhilePlaying(true);
                //设置音频流类型
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setVolume(gameMusic.volumeLeft < 0.0f ? 0.0f : gameMusic.volumeLeft, gameMusic.volumeRight < 0.0f ? 0.0f : gameMusic.volumeRight);
                //设置播放速度和音调
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        //未单独设置时沿用当前的播放速度和音调
                        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(gameMusic.speed == 1.0f ? curPlaySpeed : gameMusic.speed).setPitch(gameMusic.tone == 1.0f ? curPlayTone : gameMusic.tone));
                    } catch (Exception e) {
                    }
                }
                // Playback starts from this callback because prepareAsync returns before the
                // player is ready.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Finds which track finished by comparing player identity with the array;
                        // curPos stays -1 only if mp is not one of these players.
                        int curPos = -1;
                        for (int i = 0; i < arrayMediaPlayer.length; i++) {
                            if (mp == arrayMediaPlayer[i]) {
                                curPos = i;
                                break;
                            }
                        }
                        //只有类型为一次播放时才处理
                        if (arrayLoadMusic[curPos] != null && arrayLoadMusic[curPos].isPlayOnce) {
                            // Looping players never complete, so only a one-shot pad that played
                            // to its end gets its highlight cleared here.
                            arrayLoadMusic[curPos].isSelect = false;
                            adapterGameMusicPageA.notifyDataSetChanged();
                            adapterGameMusicPageB.notifyDataSetChanged();
                        }
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        ToastUtils.show("未知错误，播放失败!");
                        // Returning true marks the error as handled, so the completion listener is
                        // not called after an error.
                        return true;
                    }
                });
                // Any exception thrown before this point, such as a missing resource, skips
                // preparation and shows the failure toast.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                ToastUtils.show("未知错误，播放失败!");
            }
        }
    }

    //暂停所有音乐
    public void pauseMusic(boolean isClearStatus) {
        // Each player is paused in its own try, so one player in a bad state does not stop the
        // others from pausing.
        for (MediaPlayer mediaPlayer : arrayMediaPlayer) {
            if (mediaPlayer != null) {
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                } catch (Exception e) {
                }
            }
        }
        // Highlights are cleared even when isClearStatus is false; the beans stay on their tracks,
        // so the next click on the same pad resumes rather than reloads.
        for (GameMusicBean gameMusicBean : arrayLoadMusic) {
            if (gameMusicBean != null) {
                gameMusicBean.isSelect = false;
            }
        }
        adapterGameMusicPageA.notifyDataSetChanged();
        adapterGameMusicPageB.notifyDataSetChanged();
        if (isClearStatus) {
            // Forgetting every loaded bean makes the next click on any pad go through
            // initAndPlayMusic again.
            arrayLoadMusic[3] = arrayLoadMusic[2] = arrayLoadMusic[1] = arrayLoadMusic[0] = null;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Each player is released even if stopping it throws; after this, the players cannot be
        // used again.
        for (MediaPlayer mediaPlayer : arrayMediaPlayer) {
            if (mediaPlayer != null) {
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                } catch (Exception e) {
                }
                try {
                    mediaPlayer.release();
                } catch (Exception e) {
                }
            }
        }
        // Nulling the array means any later call to the play or pause methods would fail on a null
        // array.
        arrayMediaPlayer = null;
        if (timer != null) {
            try {
                // Cancelling the shared timer also stops any pending recording tick; a cancelled
                // Timer cannot take new tasks.
                timer.cancel();
                timer = null;
            } catch (Exception e) {
            }
        }
        //录音相关处理
        RecordingUtil.stopRecord(null);
    }
}
