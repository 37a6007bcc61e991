/*
 * Lets the user tune beat, trigger mode, volume, equalizer, tone and speed for a game track. The
 * track plays once observers are set up and pauses in onStop. The confirm button either just
 * closes the screen or, when the screen was opened from the song-switching flow, starts
 * GameActivity with the chosen integer settings turned into float parameters.
 */
package com.peldevik.dajidian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.bean.GameMusicBean;
import com.peldevik.dajidian.databinding.ActivityChangeBeatBinding;
import com.peldevik.dajidian.viewmodel.ChangeBeatViewModel;

@Route(path = "/dajidian/ChangeBeatActivity")
public class ChangeBeatActivity extends BaseActivity<ActivityChangeBeatBinding, ChangeBeatViewModel> {
    @Autowired(name = "KEY0")
    boolean isFromChangeMusic;
    @Autowired(name = "KEY1")
    boolean isSelectB;
    @Autowired(name = "KEY2")
    int curSelectPos;
    @Autowired(name = "KEY3")
    GameMusicBean gameMusic;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_beat;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.playMusic(gameMusic);
        binding.tvTopConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFromChangeMusic) { //如果不是从切换歌曲页面进入的则直接finish
                    finish();
                } else {//如果是从切换歌曲页面进入的，则点击确定后进入GameActivity
                    Intent intent = new Intent(ChangeBeatActivity.this, GameActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("isSelectB", isSelectB);
                    intent.putExtra("curSelectPos", curSelectPos);
                    intent.putExtra("beatParam", viewModel.curSelectBeatPos.get());
                    // Sent as a boolean: true only when the selected trigger mode equals 1.
                    intent.putExtra("triggerMode", viewModel.curSelectTriggerMode.get() == 1);
                    // Float division: 0 gives 0.5, 27 gives 1.0, and 54 gives 1.5.
                    intent.putExtra("volumeParam", (viewModel.curSelectVolume.get() / 54f) + 0.5f);
                    // Equalizer uses a divisor of 27 and an offset of 1: 0 gives 1.0 and 27 gives
                    // 2.0.
                    intent.putExtra("equalizerParam", (viewModel.curSelectEqualizer.get() / 27f) + 1f);
                    // Tone and speed share one mapping, value / 54 + 1, so 27 gives 1.5 and 54
                    // gives 2.0.
                    intent.putExtra("toneParam", (viewModel.curSelectTone.get() / 54f) + 1f);
                    intent.putExtra("speedParam", (viewModel.curSelectSpeed.get() / 54f) + 1f);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing here stops playback whenever the screen is hidden, including when GameActivity
        // covers it.
        viewModel.pauseMusic();
    }
}
