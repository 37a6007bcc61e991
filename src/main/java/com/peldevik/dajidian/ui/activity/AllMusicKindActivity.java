/*
 * Shows music categories and opens MusicKindActivity for a tapped category, passing on three
 * values it received at launch. initViewObservable subscribes to two LiveDataBus channels tied to
 * this activity's lifecycle: a clicked MusicKindBean starts navigation, and a close-page event
 * finishes the activity. The values are shifted by one key on the way through: this screen reads
 * them from KEY0 to KEY2 and sends them as KEY1 to KEY3, with the category in KEY0.
 */
package com.peldevik.dajidian.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.bean.MusicKindBean;
import com.peldevik.dajidian.databinding.ActivityAllMusicKindBinding;
import com.peldevik.dajidian.global.GlobalConfig;
import com.peldevik.dajidian.util.ARouterUtil;
import com.peldevik.dajidian.viewmodel.AllMusicKindViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;

@Route(path = "/dajidian/AllMusicKindActivity")
public class AllMusicKindActivity extends BaseActivity<ActivityAllMusicKindBinding, AllMusicKindViewModel> {
    /**
     * The generated injector fills these three fields from the launch intent; without extras they
     * keep Java's defaults, false and 0.
     */
    @Autowired(name = "KEY0")
    boolean isFromChangeMusic;
    @Autowired(name = "KEY1")
    boolean isSelectB;
    @Autowired(name = "KEY2")
    int curSelectPos;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_music_kind;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Payloads arrive typed as MusicKindBean; a null payload is ignored, so no navigation
        // happens.
        LiveDataBus.get().with(GlobalConfig.LiveDataKey.flag_click_item, MusicKindBean.class).observe(
                this, new Observer<MusicKindBean>() {
                    @Override
                    public void onChanged(@Nullable MusicKindBean musicKindBean) {
                        if (musicKindBean != null) {
                            // Animates only when the view model still holds the tapped view; if it
                            // does not, the plain route below is used.
                            if (viewModel.curClickItemView != null && viewModel.curClickItemView.get() != null) {
                                //点击执行动画跳转
                                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                        AllMusicKindActivity.this,
                                        viewModel.curClickItemView.get(),
                                        "share_view");
                                // Passing this activity to navigation lets the options bundle
                                // start the transition from this screen.
                                ARouter.getInstance()
                                        .build("/dajidian/MusicKindActivity")
                                        .withParcelable("KEY0", musicKindBean)
                                        .withBoolean("KEY1",isFromChangeMusic)
                                        .withBoolean("KEY2",isSelectB)
                                        .withInt("KEY3",curSelectPos)
                                        .withOptionsCompat(optionsCompat).navigation(AllMusicKindActivity.this);
                            } else {
                                //没有动画跳转
                                ARouterUtil.start("/dajidian/MusicKindActivity", musicKindBean,
                                        isFromChangeMusic,isSelectB,curSelectPos);
                            }
                        }
                    }
                });

        // Any post on this key finishes the screen, whatever its payload, null included.
        LiveDataBus.get().with(GlobalConfig.LiveDataKey.flag_close_page).observe(
                this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        finish();
                    }
                });
    }
}
