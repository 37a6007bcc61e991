/*
 * Feedback screen reached by its router path. It only supplies its layout; everything else comes
 * from BaseActivity and MyFeedBackViewModel.
 */
package com.peldevik.dajidian.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.databinding.ActivityMyFeedbackBinding;
import com.peldevik.dajidian.viewmodel.MyFeedBackViewModel;

@Route(path = "/dajidian/MyFeedBackActivity")
public class MyFeedbackActivity extends BaseActivity<ActivityMyFeedbackBinding, MyFeedBackViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_feedback;
    }
}
