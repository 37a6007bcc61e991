/*
 * Shows the sample tracks of one music kind and opens the game screen once a track is picked.
 * initData gives the kind and its example tracks to the view model and starts preloading.
 * initViewObservable listens on two bus channels: one carries the chosen track and the other
 * closes the page.
 */
package com.peldevik.dajidian.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.bean.MusicKindBean;
import com.peldevik.dajidian.databinding.ActivityMusicKindBinding;
import com.peldevik.dajidian.util.ARouterUtil;
import com.peldevik.dajidian.viewmodel.MusicKindViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;

@Route(path = "/dajidian/MusicKindActivity")
public class MusicKindActivity extends BaseActivity<ActivityMusicKindBinding, MusicKindViewModel> {
    @Autowired(name = "KEY0")
    MusicKindBean musicKindBean;
    @Autowired(name = "KEY1")
    boolean isFromChangeMusic;
    @Autowired(name = "KEY2")
    boolean isSelectB;
    @Autowired(name = "KEY3")
    int curSelectPos;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_music_kind;
    }

    @Override
    public void initData() {
        super.initData();
        // With no music kind there is nothing to list, so the page finishes before the view model
        // is touched.
        if (musicKindBean == null) {
            finish();
            return;
        }
        viewModel.musicKind = musicKindBean;
        // addAll appends the kind's example tracks to whatever the list already holds.
        viewModel.listSampleMusic.addAll(musicKindBean.listExampleMusic);
        viewModel.preload();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveDataBus.get().with("flag_next_step", MusicKindBean.ExampleMusic.class).observe(this, new Observer<MusicKindBean.ExampleMusic>() {
            @Override
            public void onChanged(@Nullable MusicKindBean.ExampleMusic exampleMusic) {
                if (exampleMusic != null) {

                    // When reached from a music change, the game is started with a plain Intent
                    // that also carries the injected isSelectB and curSelectPos along with type 1
                    // and the track id.
                    if (isFromChangeMusic) {
                        Intent intent = new Intent(MusicKindActivity.this, GameActivity.class);
                        intent.putExtra("type",1);
                        intent.putExtra("isSelectB",isSelectB);
                        intent.putExtra("curSelectPos",curSelectPos);
                        intent.putExtra("resFileId",exampleMusic.resFileId);
                        startActivity(intent);
                    } else {
                        // This branch passes only the track id through the router, and it is the
                        // only one that pauses the view model's playback.
                        ARouterUtil.start("/dajidian/GameActivity", exampleMusic.resFileId);

                        viewModel.pauseMusic();
                    }
                }
            }
        });

        // Any value posted on this channel, null included, finishes the page.
        LiveDataBus.get().with("flag_close_page").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                finish();
            }
        });

    }
}
