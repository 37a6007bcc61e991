/*
 * Records the user's voice over game sound effects. A bus event starts or stops recording.
 * Starting first checks the RECORD_AUDIO permission, then checks the free-use counter for users
 * who are not logged-in VIPs, then calls RecordingUtil.startRecord. A three-second countdown runs
 * before the view model's isRecording flag turns true. Stopping shows a loading dialog, opens
 * MyRecordingActivity and finishes this screen, while cancelling asks for confirmation first.
 * Rewarded-ad callbacks add to the same shared counter, and a VIP user-data update unlocks every
 * entry of the right-hand music list.
 */
package com.peldevik.dajidian.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.bean.GameMusicBean;
import com.peldevik.dajidian.databinding.ActivityGameSoundEffectsBinding;
import com.peldevik.dajidian.dialog.LoadingDialog;
import com.peldevik.dajidian.dialog.MemberSubscriptionDialog;
import com.peldevik.dajidian.dialog.UnlockDialog;
import com.peldevik.dajidian.util.ARouterUtil;
import com.peldevik.dajidian.util.RecordingUtil;
import com.peldevik.dajidian.view.CountDownView;
import com.peldevik.dajidian.viewmodel.GameSoundEffectsViewModel;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

/**
 * 功能:游戏音效界面
 *
 */
@Route(path = "/dajidian/GameSoundEffectsActivity")
public class GameSoundEffectsActivity extends BaseActivity<ActivityGameSoundEffectsBinding,
        GameSoundEffectsViewModel> {

    /**
     * One request code serves two separate callbacks: the RECORD_AUDIO permission request and the
     * startForResult call to the sound-effect chooser. onRequestPermissionsResult and
     * onActivityResult each check it on their own.
     */
    private static final int REQUEST_CODE = 579;

    /**
     * Created on the first stop and reused after that. onDestroy dismisses it if it is still
     * showing.
     */
    private LoadingDialog loadingDialog;

    /**
     * Built on the first join-VIP event only. The null check keeps a single dialog with a single
     * dismiss listener.
     */
    private UnlockDialog unlockDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the system bars. The same call is repeated when unlockDialog is dismissed.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_game_sound_effects;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.tvChangeSoundEffects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While recording, this button acts as cancel: it posts flag_cancel_recording, and
                // the observer below turns that into cancelRecording's confirm dialog. Otherwise
                // it opens the chooser, whose pick comes back through onActivityResult.
                if (viewModel.isRecording.get()) {
                    LiveDataBus.get().with("flag_cancel_recording").setValue(null);
                } else {
                    ARouterUtil.startForResult("/dajidian/changeSoundEffectsActivity",GameSoundEffectsActivity.this,REQUEST_CODE);
                }
            }
        });

        // A true payload starts recording and false stops it. A null payload is ignored.
        LiveDataBus.get().with("flag_switch_recording_status", Boolean.class).observe(this,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean isStartRecording) {
                        if (isStartRecording != null) {
                            if (isStartRecording) {
                                // Runtime permission checks exist only from API 23, so older
                                // devices go straight to startRecording. When permission is
                                // missing, the user's answer arrives in
                                // onRequestPermissionsResult, which starts recording if it was
                                // granted.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (ContextCompat.checkSelfPermission
                                            (GameSoundEffectsActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(GameSoundEffectsActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_CODE);
                                    } else {
                                        startRecording();
                                    }
                                } else {
                                    startRecording();
                                }
                            } else {
                                // One listener callback shows the stop-progress dialog. The other
                                // clears isRecording, opens the recordings list and closes this
                                // screen.
                                RecordingUtil.stopRecord(
                                        new RecordingUtil.OnRecordingListener() {
                                            @Override
                                            public void onStopRecordOn() {
                                                // Later stops reuse the dialog and only change its
                                                // message. It is shown only when not already
                                                // visible, so repeated events do not stack windows.
                                                if (loadingDialog == null) {
                                                    loadingDialog = LoadingDialog.getInstance(GameSoundEffectsActivity.this, "停止录音中,请稍后...");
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
                                                // Once the flag is cleared, onBackPressed and the
                                                // change button no longer treat the screen as
                                                // recording.
                                                viewModel.isRecording.set(false);
                                                finish();
                                            }
                                        }
                                );
                            }
                        }
                    }
                });

        LiveDataBus.get().with("flag_show_join_vip_dialog").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (unlockDialog == null) {
                    unlockDialog = UnlockDialog.getInstance(GameSoundEffectsActivity.this);
                    unlockDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Hides the bars again after the unlock dialog closes.
                            ImmersionBar.with(GameSoundEffectsActivity.this).hideBar(BarHide.FLAG_HIDE_BAR).init();
                        }
                    });
                }
                if (!unlockDialog.isShowing()) {
                    unlockDialog.show();
                }
            }
        });


        LiveDataBus.get().with("flag_cancel_recording").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                cancelRecording();
            }
        });
    }


    /**
     * 功能:开始录音
     */
    private void startRecording() {
        // Logged-in VIPs skip the counter. Anyone else with zero or fewer uses gets the
        // subscription dialog and the method returns without recording. Otherwise one use is spent
        // before recording starts, so 3 becomes 2.
        if (!SharedPreferencesUtil.isLogin() || !SharedPreferencesUtil.isVip()) {
            /*剩余的免费使用次数*/
            int intUseTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, Contants.SHOW_STIMULATE_NUMBER);
            if (intUseTimes <= 0) {
                // Watching an ad goes through showStimulateAd, and a successful view lands in
                // onStimulateSuccessDissmissCall, which adds uses. The user must then trigger
                // recording again.
                MemberSubscriptionDialog.getInstance(GameSoundEffectsActivity.this)
                        .setOnMemberSubscriptionClickListener(new MemberSubscriptionDialog.OnMemberSubscriptionClickListener() {
                            @Override
                            public void onClickWatchAd() {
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

        // isRecording is set only when the three-second countdown ends. During those three
        // seconds, back and the change button still act as if no recording were running. The null
        // check skips the update when viewModel is not set.
        if (RecordingUtil.startRecord()) {
            binding.countDownView.startCountDown(3, new CountDownView.SimpleCountDownListener() {
                @Override
                public void onCountdownFinish() {
                    if (null != viewModel) {
                        viewModel.isRecording.set(true);
                    }
                }
            });
        } else {
            ToastUtils.show("未知错误，录音失败!");
        }
    }

    /**
     * 功能:取消录音
     */
    private void cancelRecording() {
        // Nothing happens unless recording is running. Confirming cancels the recording and
        // finishes the screen; the negative button only closes the dialog.
        if (viewModel.isRecording.get()) {
            new AlertDialog.Builder(GameSoundEffectsActivity.this)
                    .setTitle("提示")
                    .setMessage("正在录音中，确认取消录音?")
                    .setNegativeButton("不用了", null)
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RecordingUtil.cancelRecord();
                            finish();
                        }
                    }).show();
        }
    }

    @Override
    public void setUserData(UserModel.DataBean dataBean) {
        // Only a logged-in VIP unlocks every entry in listGameMusicRight, after which the adapter
        // is refreshed. Any exception from the loop or the refresh is swallowed.
        if (SharedPreferencesUtil.isLogin() && SharedPreferencesUtil.isVip()) {
            try {
                for (GameMusicBean bean : viewModel.listGameMusicRight) {
                    bean.isLock = false;
                }
                viewModel.adapterGameMusicRight.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser returns "pos". The default -1 marks a missing value, so only a non-negative
        // index is passed to refreshData.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            int pos = data.getIntExtra("pos", -1);
            if (pos >= 0) {
                viewModel.refreshData(pos);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        /*请求被中断时结果数组为空*/
        if (requestCode == REQUEST_CODE && grantResults.length > 0) {
            // A denial shows a dialog that cannot be cancelled. Its only button opens this app's
            // details page in system settings, and falls back to the general settings screen if
            // that launch throws. Recording is not retried on return, so the user must start it
            // again.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(GameSoundEffectsActivity.this)
                        .setTitle("提示")
                        .setMessage("由于录音需要开启相关权限，请先授权")
                        .setCancelable(false)
                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                    startActivity(intent);
                                }
                            }
                        }).show();
            } else {
                // A grant re-enters startRecording, so the free-use check still applies.
                startRecording();
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Music is paused whenever the screen stops being visible.
        viewModel.pauseMusic();
    }

    @Override
    public void onBackPressed() {
        // While recording, back opens the cancel confirmation instead of leaving.
        if (viewModel.isRecording.get()) {
            cancelRecording();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed would leak its window.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Called on every destroy, including after a normal stop has finished.
        RecordingUtil.cancelRecord();
    }

    /**********
     * 处理激励视频广告观看成功的回调
     **************/

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
        /*激励视频观看成功后可以使用的次数*/
        if (!SharedPreferencesUtil.isLogin() || !SharedPreferencesUtil.isVip()) {
            // Non-VIPs gain 2 uses, capped at 10: 7 becomes 9, 9 becomes 10. At 10 or more nothing
            // changes and no toast appears. Logged-in VIPs get nothing.
            int intUseTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, Contants.SHOW_STIMULATE_NUMBER);
            if (intUseTimes < 10) {
                intUseTimes = Math.min(intUseTimes + 2, 10);
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, intUseTimes);
                ToastUtils.show("恭喜您, 成功增加次数!");
            }
        }
    }
}
