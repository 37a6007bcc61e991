/*
 * Shows the shared recordings as pages in a list, starting at the index passed as KEY0. initData
 * checks that index against the global recording list, copies the list into the view model and
 * scrolls the list to that page. A share event on the bus opens the system share sheet for that
 * recording's file. Login and user-data changes refresh the view model's user info. Stopping the
 * screen tells the view model to stop playback.
 */
package com.peldevik.dajidian.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.bean.RecordingBean;
import com.peldevik.dajidian.databinding.ActivityPlayBinding;
import com.peldevik.dajidian.global.GlobalRecordingFiles;
import com.peldevik.dajidian.viewmodel.PlayViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;

import java.io.File;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

/**
 * 播放界面: one recording of GlobalRecordingFiles per page, starting at KEY0.
 */
@Route(path = "/dajidian/PlayActivity")
public class PlayActivity extends BaseActivity<ActivityPlayBinding, PlayViewModel> {
    /**
     * Filled from the KEY0 extra by the ARouter injector, which keeps 0 when the extra is absent,
     * so the screen then opens at index 0.
     */
    @Autowired(name = "KEY0")
    int position;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_play;
    }

    @Override
    public void initData() {
        super.initData();
        // The list is published by My recordings; without it there is nothing to play.
        if (GlobalRecordingFiles.listRecordingFiles == null || position < 0
                || position >= GlobalRecordingFiles.listRecordingFiles.size()) {
            // Example: with 3 recordings, a KEY0 of 3 or -1 closes the screen at once, before
            // anything is copied or scrolled.
            finish();
            return;
        }
        // Copies the entries, so the list shown here does not change if the global list is later
        // edited; curPlayPos indexes into this copy.
        viewModel.listRecording.addAll(GlobalRecordingFiles.listRecordingFiles);
        // The play index is set to the same index the list scrolls to below.
        viewModel.curPlayPos = position;
        // The pager's layout manager comes with the binding, so it is bound before the scroll.
        binding.executePendingBindings();
        binding.recyclerView.scrollToPosition(position);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is tied to this activity's lifecycle, so it stops receiving once the screen
        // is destroyed; a null bean is ignored.
        LiveDataBus.get().with("flag_share", RecordingBean.class).observe(this, new Observer<RecordingBean>() {
            @Override
            public void onChanged(@Nullable RecordingBean bean) {
                if (bean != null) {
                    // The file is offered with the wildcard type, so the system may list any app
                    // that accepts files; FileUtil builds the Uri for the file at strPath.
                    new Share2.Builder(PlayActivity.this)
                            .setContentType("*/*")
                            .setShareFileUri(FileUtil.getFileUri(PlayActivity.this, "*/*", new File(bean.strPath)))
                            .build()
                            .shareBySystem();
                }
            }
        });
    }

    @Override
    public void setLoginState(boolean loginState) {
        super.setLoginState(loginState);
        // The user info depends on the login state, so both this callback and setUserData refresh
        // it.
        viewModel.userInfo.refresh();
    }

    @Override
    public void setUserData(UserModel.DataBean userData) {
        super.setUserData(userData);
        viewModel.userInfo.refresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops playback whenever the screen leaves view, not only when it is destroyed.
        viewModel.stopPlay();
    }
}
