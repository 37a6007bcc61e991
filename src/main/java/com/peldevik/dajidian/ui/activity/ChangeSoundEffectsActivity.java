/*
 * Lists the effects from SoundEffectFactory and returns the chosen one's position to the caller as
 * a result. The caller gets RESULT_OK with a "pos" extra only when the view model holds a selected
 * effect and a position other than -1. Otherwise a toast asks the user to choose first, and the
 * screen stays open.
 */
package com.peldevik.dajidian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.bean.SoundEffectFactory;
import com.peldevik.dajidian.databinding.ActivityChangeSoundEffectsBinding;
import com.peldevik.dajidian.viewmodel.ChangeSoundEffectsViewModel;
import com.xinqidian.adcommon.util.ToastUtils;

@Route(path = "/dajidian/changeSoundEffectsActivity")
public class ChangeSoundEffectsActivity extends BaseActivity<ActivityChangeSoundEffectsBinding, ChangeSoundEffectsViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_sound_effects;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.listSoundEffect.addAll(SoundEffectFactory.getAllData());//获取音效
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A position of -1 means no choice yet, so both the effect and the position must
                // be set.
                if (viewModel.curSelectSoundEffect != null && viewModel.curSelectPos != -1) {
                    Intent data = new Intent();
                    // Only the index is returned, so the caller must read it against the same
                    // SoundEffectFactory.getAllData() ordering.
                    data.putExtra("pos", viewModel.curSelectPos);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    ToastUtils.show("请先选择某个音效");
                }
            }
        });
    }
}
