/*
 * Plays a local music track in the background while the user records, with buttons for previous,
 * play/pause, next and random, and a LiveDataBus channel that starts or stops the recording. The
 * track list and the selected index come either from the result of a local-music picker screen or
 * from a scan run on an IO thread. All playback goes through playOrPauseBgMusic, which drives one
 * shared MediaPlayer. While viewModel.isRecording is true, each music button instead posts to the
 * cancel-recording channel, which asks for confirmation before finishing. Users who are not VIPs
 * spend a stored counter on each recording, and a rewarded-ad callback adds uses back, up to 10.
 */
package com.peldevik.dajidian.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.bean.GameMusicBean;
import com.peldevik.dajidian.bean.RecordingBean;
import com.peldevik.dajidian.bean.RecordingFactory;
import com.peldevik.dajidian.databinding.ActivityGameBgBinding;
import com.peldevik.dajidian.dialog.LoadingDialog;
import com.peldevik.dajidian.dialog.MemberSubscriptionDialog;
import com.peldevik.dajidian.dialog.UnlockDialog;
import com.peldevik.dajidian.util.ARouterUtil;
import com.peldevik.dajidian.util.RecordingUtil;
import com.peldevik.dajidian.view.CountDownView;
import com.peldevik.dajidian.viewmodel.GameBgViewModel;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Route(path = "/dajidian/GameBgActivity")
public class GameBgActivity extends BaseActivity<ActivityGameBgBinding, GameBgViewModel> {


    /**
     * One value serves both the picker's startForResult and the RECORD_AUDIO permission request.
     * Android delivers these to different callbacks (onActivityResult and
     * onRequestPermissionsResult), so sharing the code does not mix them up.
     */
    private static final int REQUEST_CODE = 563;
    private UnlockDialog unlockDialog;

    /**
     * Null means no list has been loaded yet, so the buttons open the picker or start a scan. An
     * empty list means it was loaded and has no tracks, so the buttons show a toast instead. Keep
     * these two states distinct.
     */
    private List<RecordingBean> listLocalMusic;
    /**
     * A single player is reused for every track. It is created in initViewObservable, recreated on
     * demand in playOrPauseBgMusic, and released and set to null in onDestroy.
     */
    private MediaPlayer bgMusicMediaPlayer;
    /**
     * Index of the current track in listLocalMusic. It is set by the picker result, by a scan (to
     * 0), by previous/next, and in onPrepared through indexOf.
     */
    private int curSelectMusicPos;
    /**
     * One dialog is shared by the scan and the stop-recording steps. It is created once, and only
     * its message is swapped afterwards.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds the subscription of the local-music scan so onDestroy can dispose of it while the scan
     * is still running.
     */
    private Disposable disposable;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_game_bg;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Created here so the first resume-without-selection call already has an instance.
        // playOrPauseBgMusic still null-checks it because onDestroy clears it.
        bgMusicMediaPlayer = new MediaPlayer();

        //添加游戏背景音乐
        binding.layoutAddBgMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // During recording, a tap posts null to flag_cancel_recording. The observer
                // registered further down then shows the cancel confirmation, so music cannot
                // change mid-recording.
                if (viewModel.isRecording.get()) {
                    LiveDataBus.get().with("flag_cancel_recording").setValue(null);
                } else {
                    ARouterUtil.startForResult("/dajidian/LocalMusicActivity", GameBgActivity.this, REQUEST_CODE);
                }

            }
        });

        //开始/结束录音
        LiveDataBus.get().with("flag_switch_recording_status", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isStartRecording) {
                // Null events are ignored. True starts recording and false stops it. On API 23 and
                // above the permission is checked at runtime; if it is missing, the request's
                // result arrives in onRequestPermissionsResult, which calls startRecording once
                // access is granted.
                if (isStartRecording != null) {
                    if (isStartRecording) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(GameBgActivity.this, Manifest.permission.RECORD_AUDIO)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(GameBgActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_CODE);
                            } else {
                                startRecording();
                            }
                        } else {
                            startRecording();
                        }
                    } else {
                        // onStopRecordOn shows the loading dialog while the recorder finishes.
                        // onStopRecordFinish then opens the recordings list, clears isRecording
                        // and closes this screen.
                        RecordingUtil.stopRecord(new RecordingUtil.OnRecordingListener() {
                            @Override
                            public void onStopRecordOn() {
                                if (loadingDialog == null) {
                                    loadingDialog = LoadingDialog.getInstance(GameBgActivity.this, "停止录音中,请稍后...");
                                } else {
                                    loadingDialog.setMessage("停止录音中,请稍后...");
                                }
                                if (!loadingDialog.isShowing()) {
                                    loadingDialog.show();
                                }
                            }

                            @Override
                            public void onStopRecordFinish() {
                                ARouterUtil.start("/dajidian/MyRecordingActivity");
                                viewModel.isRecording.set(false);
                                finish();
                            }
                        });
                    }
                }
            }
        });

        //上一首
        binding.layoutPlayUpBgMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.isRecording.get()) {
                    LiveDataBus.get().with("flag_cancel_recording").setValue(null);
                } else {
                    if (listLocalMusic == null) {
                        ARouterUtil.startForResult("/dajidian/LocalMusicActivity", GameBgActivity.this, REQUEST_CODE);
                    } else if (listLocalMusic.size() == 0) {
                        ToastUtils.show("当前暂无本地音乐!");
                    } else {
                        // At index 0 a toast reports the top of the list. Otherwise the
                        // pre-decrement updates the field before playback, e.g. position 2 becomes
                        // 1 and track 1 is loaded.
                        if (curSelectMusicPos - 1 < 0) {
                            ToastUtils.show("已经到顶了哦~");
                        } else {
                            playOrPauseBgMusic(true, listLocalMusic.get(--curSelectMusicPos));
                            ToastUtils.show("上一首");
                        }
                    }
                }

            }
        });

        //播放游戏背景音乐
        binding.layoutPlayBgMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.isRecording.get()) {
                    LiveDataBus.get().with("flag_cancel_recording").setValue(null);
                } else {
                    // Toggles on the view-model flag. Passing null means resume the data source
                    // already in the player, not load a new track.
                    playOrPauseBgMusic(!viewModel.isPlayingBgMusic.get(), null);
                }


            }
        });

        //下一首
        binding.layoutPlayDownBgMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.isRecording.get()) {
                    LiveDataBus.get().with("flag_cancel_recording").setValue(null);
                } else {
                    if (listLocalMusic == null) {
                        ARouterUtil.startForResult("/dajidian/LocalMusicActivity", GameBgActivity.this, REQUEST_CODE);
                    } else if (listLocalMusic.size() == 0) {
                        ToastUtils.show("当前暂无本地音乐!");
                    } else {
                        // Example: with 3 tracks at position 2, 2 + 1 >= 3, so a toast reports the
                        // bottom and no track loads.
                        if (curSelectMusicPos + 1 >= listLocalMusic.size()) {
                            ToastUtils.show("已经到底了呀~");
                        } else {
                            playOrPauseBgMusic(true, listLocalMusic.get(++curSelectMusicPos));
                            ToastUtils.show("下一首");
                        }
                    }
                }
            }
        });

        //随机背景音乐
        binding.viewRandomSelectBgMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (viewModel.isRecording.get()) {
                    LiveDataBus.get().with("flag_cancel_recording").setValue(null);
                } else {
                    if (listLocalMusic == null) {
                        // Unlike previous/next, a list that has never been loaded triggers an
                        // in-place scan here instead of opening the picker.
                        getLocalMusic();
                    } else if (listLocalMusic.size() == 0) {
                        ToastUtils.show("当前暂无本地音乐!");
                    } else if (listLocalMusic.size() == 1) {
                        // The retry loop below needs at least one index other than
                        // curSelectMusicPos, which a one-track list cannot give.
                        ToastUtils.show("哎呀，本地只有一首音乐可播放!");
                    } else {
                        int posRandom;
                        // Seeded from the clock, then redrawn until the index differs from the
                        // current one. Example: 4 tracks, current 1; a draw of 1 is rejected and a
                        // draw of 3 is kept. curSelectMusicPos is not set here; onPrepared updates
                        // it.
                        Random random = new Random(System.currentTimeMillis());
                        while (true) {
                            posRandom = random.nextInt(listLocalMusic.size());
                            if (posRandom != curSelectMusicPos) {
                                break;
                            }
                        }
                        playOrPauseBgMusic(true, listLocalMusic.get(posRandom));
                    }
                }
            }
        });

        //显示成为会员弹窗
        LiveDataBus.get().with("flag_show_join_vip_dialog").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The dialog is created on the first event and reused afterwards. The isShowing
                // check stops repeated events from stacking dialogs.
                if (unlockDialog == null) {
                    unlockDialog = UnlockDialog.getInstance(GameBgActivity.this);
                }
                if (!unlockDialog.isShowing()) {
                    unlockDialog.show();
                }
            }
        });

        //退出确定
        LiveDataBus.get().with("flag_cancel_recording").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // cancelRecording does nothing unless isRecording is true, so posts made while not
                // recording have no effect.
                cancelRecording();
            }
        });

    }

    /**
     * 播放/暂停背景音乐
     *
     * @param isPlay         是否播放,true-播放,false-暂停
     * @param selectRecording 当前选中的音乐文件
     */
    private void playOrPauseBgMusic(boolean isPlay, @Nullable RecordingBean selectRecording) {
        // Recreates the player if onDestroy has already released it and set the field to null.
        if (bgMusicMediaPlayer == null) {
            bgMusicMediaPlayer = new MediaPlayer();
        }
        // Pause branch. The flag is cleared before pausing, so the UI shows paused even if the
        // player call throws.
        if (!isPlay) {
            try {
                viewModel.isPlayingBgMusic.set(false);
                if (bgMusicMediaPlayer.isPlaying()) {
                    bgMusicMediaPlayer.pause();
                }
            } catch (Exception e) {
                ToastUtils.show("未知错误!");
            }
        } else if (selectRecording == null) {
            if (listLocalMusic == null) {
                ARouterUtil.startForResult("/dajidian/LocalMusicActivity", GameBgActivity.this, REQUEST_CODE);
            } else if (listLocalMusic.size() == 0) {
                ToastUtils.show("当前暂无本地音乐!");
            } else {
                try {
                    bgMusicMediaPlayer.start();
                    viewModel.isPlayingBgMusic.set(true);
                } catch (Exception e) {
                    ToastUtils.show("未知错误, 播放失败!");
                }
            }
        } else {
            // The path is checked before the player is touched, so a missing or deleted file
            // leaves the current playback running.
            if (TextUtils.isEmpty(selectRecording.strPath) || !new File(selectRecording.strPath).exists()) {
                ToastUtils.show("播放失败，音乐不存在或已删除!");
            } else {
                //可以播放的情况
                //是否要中断当前播放
                try {
                    // Any exception from stopping is ignored because reset() below returns the
                    // player to its idle state either way.
                    if (bgMusicMediaPlayer.isPlaying()) {
                        bgMusicMediaPlayer.stop();
                        viewModel.isPlayingBgMusic.set(false);
                    }
                } catch (Exception e) {
                }
                try {
                    // reset() is needed before setDataSource on a player that has already held a
                    // source; calling setDataSource outside the idle state is an error.
                    bgMusicMediaPlayer.reset();

                    bgMusicMediaPlayer.setDataSource(selectRecording.strPath);
                    bgMusicMediaPlayer.setLooping(false);
                    bgMusicMediaPlayer.setScreenOnWhilePlaying(true);
                    bgMusicMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    bgMusicMediaPlayer.setVolume(1, 1);
                    // prepareAsync returns at once, so playback starts here. The position is then
                    // synced from the list by indexOf on the chosen bean.
                    bgMusicMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                            viewModel.isPlayingBgMusic.set(true);
                            curSelectMusicPos = listLocalMusic.indexOf(selectRecording);
                        }
                    });
                    // Looping is off, so the end of a track clears the playing flag to keep the
                    // play button in step.
                    bgMusicMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            viewModel.isPlayingBgMusic.set(false);
                        }
                    });
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener for this failure.
                    bgMusicMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            viewModel.isPlayingBgMusic.set(false);
                            ToastUtils.show("未知错误，播放失败!");
                            return true;
                        }
                    });
                    bgMusicMediaPlayer.prepareAsync();
                } catch (Exception e) {
                    viewModel.isPlayingBgMusic.set(false);
                    ToastUtils.show("未知错误，播放失败!");
                }
            }
        }
    }

    /**
     * 获取本地音乐
     */
    private void getLocalMusic() {
        //获取本地音乐
        if (loadingDialog == null) {
            // The dialog is shown before the scan starts, and doFinally below dismisses it.
            loadingDialog = LoadingDialog.getInstance(GameBgActivity.this, "本地音乐搜索中，请稍后...");
        } else {
            loadingDialog.setMessage("本地音乐搜索中，请稍后...");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        // getLocalAllMusicSync runs on an IO thread and its result is delivered on the main
        // thread. doFinally dismisses the dialog whether the scan succeeds or fails.
        disposable = Single.create(new SingleOnSubscribe<List<RecordingBean>>() {

            @Override
            public void subscribe(SingleEmitter<List<RecordingBean>> e) {
                e.onSuccess(RecordingFactory.getLocalAllMusicSync(GameBgActivity.this));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        //隐藏加载弹窗
                        loadingDialog.dismiss();
                    }
                })
                .subscribe(new Consumer<List<RecordingBean>>() {
                    @Override
                    public void accept(List<RecordingBean> recordingList) {
                        // A null result becomes an empty list, so null keeps meaning "never
                        // loaded". If any tracks are found, the index is reset to 0 inside the get
                        // call and the first track plays.
                        listLocalMusic = (recordingList == null ? new ArrayList<RecordingBean>() : recordingList);
                        if (listLocalMusic.size() == 0) {
                            ToastUtils.show("未搜索到本地音乐!");
                        } else {
                            ToastUtils.show("本地音乐搜索完成!");
                            playOrPauseBgMusic(true, listLocalMusic.get(curSelectMusicPos = 0));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On failure listLocalMusic keeps its earlier value, so a list that was
                        // never loaded stays null and the next random tap scans again.
                        ToastUtils.show("未知错误，请稍后重试!");
                    }
                });
    }


    /**
     * 开始录音
     */
    private void startRecording() {

        // Only users who are logged out or not VIP are limited. The counter lives in shared
        // preferences with default Contants.SHOW_STIMULATE_NUMBER. At 0 or below, the subscription
        // dialog is shown and recording does not start. Otherwise one use is spent before
        // recording, e.g. 3 becomes 2.
        if (!SharedPreferencesUtil.isLogin() || !SharedPreferencesUtil.isVip()) {
            int intUseTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, Contants.SHOW_STIMULATE_NUMBER);
            if (intUseTimes <= 0) {
                // Watching an ad calls showStimulateAd. Uses are added back in
                // onStimulateSuccessDissmissCall, overridden below; becoming a member opens the
                // VIP screen.
                MemberSubscriptionDialog.getInstance(GameBgActivity.this).setOnMemberSubscriptionClickListener(new MemberSubscriptionDialog.OnMemberSubscriptionClickListener() {
                    @Override
                    public void onClickWatchAd() {
                        //观看广告
                        showStimulateAd();
                    }

                    @Override
                    public void onClickBecomeMember() {
                        ARouterUtil.start("/dajidian/VipActivity");
                    }
                }).show();
                return;
            } else {
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, intUseTimes - 1);
            }
        }

        // startRecord reports success as a boolean. On success a 3-step countdown runs on
        // countDownView, and isRecording only becomes true when it ends, so the buttons stay music
        // controls during the countdown.
        if (RecordingUtil.startRecord()) {
            binding.countDownView.startCountDown(3, new CountDownView.SimpleCountDownListener() {
                @Override
                public void onCountdownFinish() {
                    //录制中
                    if (viewModel != null) {
                        viewModel.isRecording.set(true);
                    }
                }
            });
        } else {
            ToastUtils.show("未知错误，录音失败!");
        }
    }

    /**
     * 取消录音
     */
    private void cancelRecording() {
        // A positive answer cancels the recording and finishes the screen. The negative button has
        // no listener and just dismisses the dialog.
        if (viewModel.isRecording.get()) {
            //正在录音
            new AlertDialog.Builder(GameBgActivity.this)
                    .setTitle("提示")
                    .setMessage("正在录音中，确认取消录音?")
                    .setNegativeButton("不用了", null)
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RecordingUtil.cancelRecord();
                            GameBgActivity.this.finish();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void setUserData(UserModel.DataBean dataBean) {
        super.setUserData(dataBean);
        // When user data arrives for a logged-in VIP, every game music item in the view model is
        // unlocked and the adapter is refreshed. Any exception from the view-model list is
        // swallowed.
        if (SharedPreferencesUtil.isLogin() && SharedPreferencesUtil.isVip()) {
            try {
                for (GameMusicBean bean : viewModel.listGameMusic) {
                    bean.isLock = false;
                }
                viewModel.adapterGameMusic.notifyDataSetChanged();
            } catch (Exception e) {
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results carrying data are used. pos defaults to -1, so a missing
        // extra fails the range check below and nothing plays, although both fields are still
        // overwritten.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            curSelectMusicPos = data.getIntExtra("pos", -1);
            listLocalMusic = data.getParcelableArrayListExtra("list");
            if (curSelectMusicPos >= 0 && listLocalMusic != null && curSelectMusicPos < listLocalMusic.size()) {
                playOrPauseBgMusic(true, listLocalMusic.get(curSelectMusicPos));
            }
        }
    }

    /**
     * 权限申请结果处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults array means the request was interrupted, and it is ignored. A
        // denial shows a non-cancelable dialog that leads to this app's system settings page.
        if (requestCode == REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //未授权，引导用户去设置页开启
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("由于录音需要开启相关权限，请先授权")
                        .setCancelable(false)
                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    Intent intent = new Intent();
                                    // FLAG_ACTIVITY_NEW_TASK opens the settings screen as its own
                                    // task.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // This action string is the value of
                                    // Settings.ACTION_APPLICATION_DETAILS_SETTINGS. The package
                                    // Uri selects this app's page.
                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    // If the details page cannot be opened, the general settings
                                    // screen is opened instead.
                                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                    startActivity(intent);
                                }
                            }
                        })
                        .show();
            } else {
                // Once access is granted, the same quota check in startRecording still applies.
                startRecording();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // The player pauses when the screen leaves the foreground. viewModel.pauseMusic is
            // called whether or not the player was playing.
            if (bgMusicMediaPlayer != null && bgMusicMediaPlayer.isPlaying()) {
                bgMusicMediaPlayer.pause();
                viewModel.isPlayingBgMusic.set(false);
            }
        } catch (Exception e) {
        }
        viewModel.pauseMusic();
    }

    @Override
    public void onBackPressed() {
        // During recording, the back button leads to the same confirmation dialog as the music
        // buttons.
        if (viewModel.isRecording.get()) {
            cancelRecording();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // release() frees the native player. Setting the field to null lets playOrPauseBgMusic
            // create a fresh one if it is called again.
            if (bgMusicMediaPlayer != null) {
                bgMusicMediaPlayer.release();
                bgMusicMediaPlayer = null;
            }
        } catch (Exception e) {
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Disposing stops a running scan from delivering its result or showing toasts after the
        // screen is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Called on every destroy, including after the stop-recording path has already finished
        // the screen.
        RecordingUtil.cancelRecord();
    }

    /**
     * 是否展示插屏广告,激励视频广告
     *
     * @return 插屏广告，激励视频广告是否对用户展示
     */
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        // Returning true makes the base class show interstitial and rewarded-video ads on this
        // screen.
        return true;
    }

    /**
     * 激励视频广告的回调
     */
    @Override
    public void onStimulateSuccessDissmissCall() {
        // Only users who are logged out or not VIP gain uses. Each reward adds 2 with a cap of 10,
        // e.g. 4 becomes 6 and 9 becomes 10. At 10 or more nothing changes and no toast is shown.
        if (!SharedPreferencesUtil.isLogin() || !SharedPreferencesUtil.isVip()) {
            int intUseTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, Contants.SHOW_STIMULATE_NUMBER);
            if (intUseTimes < 10) {
                intUseTimes = Math.min(intUseTimes + 2, 10);
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, intUseTimes);
                ToastUtils.show("恭喜您, 成功增加次数!");
            }
        }
    }


}
