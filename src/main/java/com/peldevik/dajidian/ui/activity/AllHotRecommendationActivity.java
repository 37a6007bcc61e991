/*
 * A routed screen that only gives its layout id to BaseActivity and leaves all behaviour to the
 * base class and AllHotRecommendationViewModel.
 */
package com.peldevik.dajidian.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.databinding.ActivityAllHotRecommendationBinding;
import com.peldevik.dajidian.viewmodel.AllHotRecommendationViewModel;

/**
 * Callers must navigate with exactly this path string to reach this screen.
 */
@Route(path = "/dajidian/AllHotRecommendationActivity")
public class AllHotRecommendationActivity extends BaseActivity<ActivityAllHotRecommendationBinding, AllHotRecommendationViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_hot_recommendation;
    }
}
