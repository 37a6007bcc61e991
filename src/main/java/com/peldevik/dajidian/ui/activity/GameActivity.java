/*
 * The drum-pad screen: it fills the view model's two pad pages, applies pad edits that other
 * screens send back by Intent, shows both pages in a pager, and runs recording. initData builds
 * pages A and B, from the routed resFileId when it is nonzero and from defaults otherwise, then
 * applies any Intent edit, installs the pager and jumps to the selected page. Observers set up in
 * initViewObservable react to bus events for page switches, the equalizer and edit popups, and
 * starting, stopping and cancelling a recording. Starting passes a microphone permission check and
 * a free-use counter in shared preferences, which watched ads top up.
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
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.bean.GameMusicBean;
import com.peldevik.dajidian.bean.GameMusicFactory;
import com.peldevik.dajidian.databinding.ActivityGameBinding;
import com.peldevik.dajidian.dialog.EqualizerPopupWindow;
import com.peldevik.dajidian.dialog.GameEditPopupWindow;
import com.peldevik.dajidian.dialog.LoadingDialog;
import com.peldevik.dajidian.dialog.MemberSubscriptionDialog;
import com.peldevik.dajidian.global.GlobalConfig;
import com.peldevik.dajidian.ui.fragment.GameFragment;
import com.peldevik.dajidian.util.ARouterUtil;
import com.peldevik.dajidian.util.RecordingUtil;
import com.peldevik.dajidian.view.CountDownView;
import com.peldevik.dajidian.viewmodel.GameViewModel;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

/**
 * 功能:游戏界面, pages A and B of 16 pads each.
 * Opened by route with KEY0 = resFileId (every pad plays that file), or by Intent with "type" 0
 * from ChangeBeatActivity or 1 from MusicKindActivity, which change one pad of one page.
 */
@Route(path = "/dajidian/GameActivity")
public class GameActivity extends BaseActivity<ActivityGameBinding, GameViewModel> {
    /**
     * Sent with the microphone permission request and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 580;

    @Autowired(name = "KEY0")
    int resFileId;

    private LoadingDialog loadingDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_game;
    }

    @Override
    public void initData() {
        super.initData();
        if (resFileId != 0) {
            // Both pages are built from one file id; the boolean picks page B.
            viewModel.listGameMusicPageA.addAll(GameMusicFactory.getDefaultPageDataUseCurSelRes(false, resFileId));
            viewModel.listGameMusicPageB.addAll(GameMusicFactory.getDefaultPageDataUseCurSelRes(true, resFileId));
        } else {
            viewModel.listGameMusicPageA.addAll(GameMusicFactory.getDefaultPageData(false));
            viewModel.listGameMusicPageB.addAll(GameMusicFactory.getDefaultPageData(true));
        }
        // Must come after both lists are filled, since it edits a pad by index in them; an index
        // outside the list throws.
        applyIntentParams(getIntent());

        // Each fragment is created once and held here, so the adapter returns the same instance
        // for a position every time.
        final Fragment[] fragments = {GameFragment.newInstance(false), GameFragment.newInstance(true)};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // An Intent for page B selected its tab before the pager and its observer existed.
        binding.viewPager.setCurrentItem(viewModel.curPageSelect.get(), false);
    }

    /**
     * Type 0 (change beat) sets the chosen pad's volume, balance, tone, speed and trigger mode;
     * type 1 (change music) sets its sound file.
     */
    private void applyIntentParams(Intent intent) {
        int type = intent.getIntExtra("type", -1);
        // The -1 default means the Intent carries no pad edit; only types 0 and 1 go on.
        if (type != 0 && type != 1) {
            return;
        }
        boolean isSelectB = intent.getBooleanExtra("isSelectB", false);
        // A missing position edits the first pad.
        int curSelectPos = intent.getIntExtra("curSelectPos", 0);
        GameMusicBean gameMusic = (isSelectB ? viewModel.listGameMusicPageB : viewModel.listGameMusicPageA).get(curSelectPos);
        if (type == 0) {
            // The same gain split as ChangeBeatViewModel: volume times balance on the left, volume
            // times (2 - balance) on the right.
            float volume = intent.getFloatExtra("volumeParam", 0.5f);
            float equalizer = intent.getFloatExtra("equalizerParam", 1f);
            // With the defaults 0.5 and 1, both sides get 0.5; a balance of 1.5 gives 0.75 left
            // and 0.25 right.
            gameMusic.volumeLeft = volume * equalizer;
            gameMusic.volumeRight = volume * (2 - equalizer);
            gameMusic.tone = intent.getFloatExtra("toneParam", 1f);
            gameMusic.speed = intent.getFloatExtra("speedParam", 1f);
            // A missing triggerMode leaves the pad's current mode unchanged.
            gameMusic.isPlayOnce = intent.getBooleanExtra("triggerMode", gameMusic.isPlayOnce);
        } else {
            gameMusic.resFileId = intent.getIntExtra("resFileId", gameMusic.resFileId);
            // Only the music change posts to flag_close_page, with null as the value.
            LiveDataBus.get().with(GlobalConfig.LiveDataKey.flag_close_page).setValue(null);
        }
        if (isSelectB) {
            // Only updates the view model's page selection; initData moves the pager to it once
            // the adapter is set.
            viewModel.clickTopTabPage(1);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveDataBus.get().with(GlobalConfig.LiveDataKey.flag_switch_fragment, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer page) {
                if (page != null) {
                    // false switches pages without the scroll animation.
                    binding.viewPager.setCurrentItem(page, false);
                }
            }
        });

        LiveDataBus.get().with(GlobalConfig.LiveDataKey.flag_show_equalizer).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                EqualizerPopupWindow.getInstance(GameActivity.this, new EqualizerPopupWindow.OnClickEqualizerPopupWindowListener() {
                    @Override
                    public void onConfirm(float speedValue, float toneValue) {
                        // The popup hands back its speed and tone, and the view model applies them
                        // to playback.
                        viewModel.updateMediaPlayerParams(speedValue, toneValue);
                    }
                }).show(binding.getRoot());
            }
        });

        LiveDataBus.get().with(GlobalConfig.LiveDataKey.flag_show_edit).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                GameEditPopupWindow.getInstance(GameActivity.this).show(binding.getRoot());
            }
        });

        // true starts recording, false stops and saves, as on the other recording screens.
        LiveDataBus.get().with("flag_switch_recording_status", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isStartRecording) {
                if (isStartRecording == null) {
                    return;
                }
                if (isStartRecording) {
                    // Before Android M permissions are granted at install, so only later versions
                    // ask at run time. The answer comes back in onRequestPermissionsResult, which
                    // starts recording if it is granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(
                            GameActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(GameActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_CODE);
                    } else {
                        startRecording();
                    }
                } else {
                    RecordingUtil.stopRecord(new RecordingUtil.OnRecordingListener() {
                        @Override
                        public void onStopRecordOn() {
                            // The loading dialog is created on first use and reused by later
                            // stops; onDestroy dismisses it if it is still showing.
                            if (loadingDialog == null) {
                                loadingDialog = LoadingDialog.getInstance(GameActivity.this, "停止录音中,请稍后...");
                            }
                            if (!loadingDialog.isShowing()) {
                                loadingDialog.show();
                            }
                        }

                        @Override
                        public void onStopRecordFinish() {
                            // Opens the recordings list, clears the recording state, then closes
                            // this screen.
                            ARouterUtil.start("/dajidian/MyRecordingActivity");
                            viewModel.isRecording.set(false);
                            finish();
                        }
                    });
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
     * 功能:开始录音. Anyone not both logged in and VIP spends one free use per start.
     */
    private void startRecording() {
        // The free-use limit applies unless the user is both logged in and VIP.
        if (!SharedPreferencesUtil.isLogin() || !SharedPreferencesUtil.isVip()) {
            // Contants.SHOW_STIMULATE_NUMBER is the default used when no count has been stored
            // yet.
            int intUseTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, Contants.SHOW_STIMULATE_NUMBER);
            // At zero or below, recording doesn't start; the dialog offers an ad or membership
            // instead.
            if (intUseTimes <= 0) {
                MemberSubscriptionDialog.getInstance(GameActivity.this)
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
            }
            // The count drops before the recorder starts; for example, a stored 3 becomes 2.
            SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, intUseTimes - 1);
        }

        if (RecordingUtil.startRecord()) {
            // The recorder is already running during the countdown from 3. The view model only
            // marks recording and starts its timer when the countdown ends.
            binding.countDownView.startCountDown(3, new CountDownView.SimpleCountDownListener() {
                @Override
                public void onCountdownFinish() {
                    if (null != viewModel) {
                        viewModel.isRecording.set(true);
                        viewModel.updateRecordingTime();
                    }
                }
            });
        } else {
            ToastUtils.show("未知错误，录音失败!");
        }
    }

    /**
     * 功能:取消录音, after confirmation, while recording.
     */
    private void cancelRecording() {
        // When nothing is recording, cancelling does nothing and no dialog appears.
        if (viewModel.isRecording.get()) {
            new AlertDialog.Builder(GameActivity.this)
                    .setTitle("提示")
                    .setMessage("正在录音中，确认取消录音?")
                    .setNegativeButton("不用了", null)
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Discards the take, then closes the screen.
                            RecordingUtil.cancelRecord();
                            finish();
                        }
                    }).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes, or empty results, are ignored.
        if (requestCode == REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // The dialog can't be dismissed by tapping outside, so the only way out is the
                // settings button.
                new AlertDialog.Builder(GameActivity.this)
                        .setTitle("提示")
                        .setMessage("由于录音需要开启相关权限，请先授权")
                        .setCancelable(false)
                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens this app's details page in system settings; if that
                                // throws, falls back to the general settings screen.
                                try {
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                                }
                            }
                        }).show();
            } else {
                startRecording();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pad playback is paused whenever the screen stops being visible.
        viewModel.pauseMusic(false);
    }

    @Override
    public void onBackPressed() {
        // While recording, Back asks whether to cancel instead of leaving at once.
        if (viewModel.isRecording.get()) {
            cancelRecording();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Before super, whose view model's onCleared would save an unfinished take.
        RecordingUtil.cancelRecord();
        super.onDestroy();
        // Dismisses the stop-recording dialog if it is still up when the activity goes away.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
        // A watched ad adds two free uses, never above 10.
        if (!SharedPreferencesUtil.isLogin() || !SharedPreferencesUtil.isVip()) {
            int intUseTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, Contants.SHOW_STIMULATE_NUMBER);
            if (intUseTimes < 10) {
                // Adds up to two uses without passing 10: 7 becomes 9 and 9 becomes 10. At 10 or
                // above nothing changes and no toast is shown.
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, Math.min(intUseTimes + 2, 10));
                ToastUtils.show("恭喜您, 成功增加次数!");
            }
        }
    }
}
