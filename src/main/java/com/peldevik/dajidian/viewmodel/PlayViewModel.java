/*
 * Plays recordings from a vertically paged list, using one shared MediaPlayer for the page that
 * settles on screen. The pager listener loads the selected recording's path and prepares it
 * asynchronously. The prepared callback then starts playback, marks that bean as playing and
 * restarts a one-second timer task that advances the bound elapsed time. Play/pause, stop and
 * completion flip the bean's isPlay flag and refresh the whole adapter so item views redraw.
 * curPlayPos is the index the prepared and completion callbacks read, so it must point at the new
 * item before its source is prepared.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ObservableLong;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.RecordingBean;
import com.peldevik.dajidian.bean.observable.UserInfoObservable;
import com.peldevik.dajidian.util.ARouterUtil;
import com.peldevik.dajidian.view.recyclerview.OnPagerListener;
import com.peldevik.dajidian.view.recyclerview.PagerLayoutManager;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.ToastUtils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PlayViewModel extends BaseViewModel {
    public final UserInfoObservable userInfo = new UserInfoObservable();

    public BindingCommand<Void> clickBack = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    /**
     * 播放器相关
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Index in listRecording of the recording loaded into mediaPlayer; it starts at 0, so the
     * first page is the one loaded when the pager finishes its first layout.
     */
    public int curPlayPos;
    /**
     * Makes onInitComplete load the first recording only once, even if the layout manager reports
     * completion again.
     */
    private boolean isInit;
    public final PagerLayoutManager pagerLayoutManager = new PagerLayoutManager(getApplication());
    public final OnPagerListener onPagerListener = new OnPagerListener() {
        @Override
        public void onInitComplete() {
            Log.d("Tag", "onInitComplete:cur：" + curPlayPos);
            if (!isInit) {
                try {
                    isInit = true;
                    // initMediaPlayer is not called here because the constructor already reset the
                    // player and installed the listeners, so onPrepared starts playback once
                    // preparation ends.
                    mediaPlayer.setDataSource(listRecording.get(curPlayPos).strPath);
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    ToastUtils.show("未知错误，播放失败!");
                }
            }
        }

        @Override
        public void onPageRelease(boolean isNext, int position) {
            Log.d("Tag", "onPageRelease:" + (isNext ? "下一个" : "上一个") + "," + position);
        }

        @Override
        public void onPageSelected(int position, boolean isBottom) {
            Log.d("Tag", "onPageSelected:pre:" + curPlayPos + ", cur:" + position + "," + (isBottom ? "到底部啦" : "还没到底部"));
            // Re-selecting the current page leaves playback untouched.
            if (curPlayPos == position) {
                return;
            }
            try {
                // Only a playing item is stopped and unmarked; if isPlaying or stop throws, the
                // exception is swallowed so the page switch still proceeds.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    listRecording.get(curPlayPos).isPlay = false;
                    adapterRecordingBean.notifyDataSetChanged();
                }
            } catch (Exception ignored) {
            }
            // Updated before preparing, so onPrepared and onCompletion act on the newly selected
            // item.
            curPlayPos = position;
            String strPath = listRecording.get(position).strPath;
            // Only a warning; the play attempt below still runs, and any exception from
            // setDataSource is caught there.
            if (TextUtils.isEmpty(strPath) || !new File(strPath).exists()) {
                ToastUtils.show("当前文件不存在或已损坏!");
            }

            try {
                // Returns the player to the idle state, which setDataSource requires, and
                // reinstalls the listeners.
                initMediaPlayer();
                mediaPlayer.setDataSource(listRecording.get(position).strPath);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                ToastUtils.show("未知错误，播放失败!");
            }
        }
    };


    public final BindingRecyclerViewAdapter<RecordingBean> adapterRecordingBean = new BindingRecyclerViewAdapter<>();
    public final ObservableList<RecordingBean> listRecording = new ObservableArrayList<>();
    /**
     * Besides the item, each row gets the shared userInfo and this ViewModel as itemClick, so the
     * row layout can call clickItemShare, clickItemLogin and clickPlayOrPause.
     */
    public final ItemBinding<RecordingBean> itemBindingRecording = ItemBinding.<RecordingBean>of(BR.item, R.layout.item_play)
            .bindExtra(BR.userInfo, userInfo)
            .bindExtra(BR.itemClick, this);

    public PlayViewModel(@NonNull Application application) {
        super(application);
        // The listener must be attached before the pager lays out, or onInitComplete would never
        // start the first recording.
        pagerLayoutManager.setOnViewPagerListener(onPagerListener);
        initMediaPlayer();
    }

    public void clickItemShare(@NonNull RecordingBean item) {
        // Posts the item on the "flag_share" bus channel; whoever observes that channel performs
        // the share.
        LiveDataBus.get().with("flag_share", RecordingBean.class).setValue(item);
    }

    public void clickItemLogin() {
        ARouterUtil.start(userInfo.isLogin() ? "/dajidian/MineActivity" : "/dajidian/LoginActivity");
    }

    /**
     * Toggles between pause and start. After completion intCurrentSecond is -1, so the next start
     * resets both counters to 0. For example, a finished track shows its full duration, then
     * tapping play shows 0 and the ticks give 1000, 2000 and so on as the player restarts from the
     * beginning.
     */
    public void clickPlayOrPause(@NonNull RecordingBean item) {
        boolean boolSuccess = false;
        if (item.isPlay) {
            try {
                mediaPlayer.pause();
                boolSuccess = true;
            } catch (Exception ignored) {
            }
        } else {
            if (intCurrentSecond == -1) {
                longPlayedMilliseconds.set(0);
                intCurrentSecond = 0;
            }
            try {
                mediaPlayer.start();
                boolSuccess = true;
            } catch (Exception ignored) {
            }
        }
        // The flag is flipped only when the player call did not throw, which keeps the icon in
        // step with the player.
        if (boolSuccess) {
            item.isPlay = !item.isPlay;
            adapterRecordingBean.notifyDataSetChanged();
        } else {
            ToastUtils.show("出错啦，建议等一下再操作哦~");
        }
    }

    /**
     * Pauses rather than stops, so the prepared source stays loaded and a later clickPlayOrPause
     * can resume it.
     */
    public void stopPlay() {
        try {
            RecordingBean item = listRecording.get(curPlayPos);
            if (item.isPlay) {
                mediaPlayer.pause();
                item.isPlay = false;
                adapterRecordingBean.notifyDataSetChanged();
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * 播放进度数据推送绑定
     */
    public final ObservableLong longPlayedMilliseconds = new ObservableLong();
    /**
     * Counts timer ticks while playing. It is reset to 0 on prepare and on a replay after
     * completion, and set to -1 on completion.
     */
    private int intCurrentSecond = 0;// 当前播放了多少秒
    /**
     * The currently scheduled tick task, kept so it can be cancelled before a new one is scheduled
     * on the shared timer.
     */
    private TimerTask taskUpdateProgress;
    private Timer timer = new Timer();

    /**
     * Runs on the Timer's background thread and counts ticks, not the player's position. Each tick
     * while playing adds one second, so the third tick after prepare sets 3000, and ticks during a
     * pause are skipped.
     */
    private TimerTask getUpdateProgressTask() {
        return new TimerTask() {
            @Override
            public void run() {// 更新播放进度
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    longPlayedMilliseconds.set((++intCurrentSecond) * 1000);
                }
            }
        };
    }


    private void initMediaPlayer() {
        try {
            // Null only after onCleared has released the player.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                // reset puts the player back in the idle state so a new data source can be set.
                mediaPlayer.reset();
            }
            mediaPlayer.setLooping(false);//播放完成，不重复
            mediaPlayer.setScreenOnWhilePlaying(true);//播放时保持屏幕常亮
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setVolume(1.0f, 1.0f);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    longPlayedMilliseconds.set(0);
                    intCurrentSecond = 0;
                    listRecording.get(curPlayPos).isPlay = true;
                    adapterRecordingBean.notifyDataSetChanged();
                    try {//设置定时器
                        // Cancels the previous task so only one task increments the counter at a
                        // time.
                        if (taskUpdateProgress != null) {//取消定时器
                            taskUpdateProgress.cancel();
                            taskUpdateProgress = null;
                        }
                        // First tick after one second, then one every second.
                        timer.scheduleAtFixedRate(taskUpdateProgress = getUpdateProgressTask(), 1000, 1000);
                    } catch (Exception ignored) {
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    listRecording.get(curPlayPos).isPlay = false;
                    adapterRecordingBean.notifyDataSetChanged();
                    // Shows the full duration instead of the tick count, and -1 tells
                    // clickPlayOrPause to reset the counters on replay.
                    longPlayedMilliseconds.set(mediaPlayer.getDuration());
                    intCurrentSecond = -1;
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    ToastUtils.show("播放出现问题了!");
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener for it.
                    return true;
                }
            });
        } catch (Exception ignored) {
        }
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) mediaPlayer.stop();
                mediaPlayer.release();
                // Nulled after release so the player's own null checks treat it as gone.
                mediaPlayer = null;
            } catch (Exception ignored) {
            }
        }

        if (timer != null) {
            try {
                // Cancelling the timer also stops any scheduled progress task.
                timer.cancel();
                timer = null;
            } catch (Exception ignored) {
            }
        }
    }
}
