/*
 * Main screen holding two pages, PLAY and MIX, in a pager. Tab clicks and swipes both go through
 * the pager, and its page listener calls selectTab, which keeps the title and tab highlights in
 * step with the page shown. The view model's user info is refreshed on resume and whenever the
 * base class reports a login state or user data, and new user data is also stored in
 * GlobalUserData.
 */
package com.peldevik.dajidian.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.databinding.ActivityMainBinding;
import com.peldevik.dajidian.global.GlobalUserData;
import com.peldevik.dajidian.ui.fragment.MainMixFragment;
import com.peldevik.dajidian.ui.fragment.MainPlayFragment;
import com.peldevik.dajidian.viewmodel.MainViewModel;
import com.xinqidian.adcommon.login.UserModel;

/**
 * 主页: the PLAY tab (MainPlayFragment) first, the MIX tab (MainMixFragment) second.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Fragments and titles share indices; selectTab reads titles by page position, so both arrays
     * must stay as long as the pager's count.
     */
    private final Fragment[] fragments = {new MainPlayFragment(), new MainMixFragment()};
    private final String[] titles = {"PLAY", "MIX"};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        super.initData();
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
        // Swipes and the tab clicks below both end here, so tab state is updated in one place.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        binding.tabPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(0);
            }
        });
        binding.tabMix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1);
            }
        });
        // Sets the first page's state by hand, since the listener does not fire for the page the
        // pager starts on.
        selectTab(0);
    }

    private void selectTab(int position) {
        // The title comes from titles by position: page 0 shows "PLAY" and page 1 "MIX".
        viewModel.title.set(titles[position]);
        binding.tabPlay.setSelected(position == 0);
        binding.tabMix.setSelected(position == 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.userInfo.refresh();
    }

    @Override
    public void setLoginState(boolean loginState) {
        super.setLoginState(loginState);
        viewModel.userInfo.refresh();
    }

    @Override
    public void setUserData(UserModel.DataBean userData) {
        super.setUserData(userData);
        // Stored in GlobalUserData as well as handed to the base class, before the view model
        // refreshes.
        GlobalUserData.userData = userData;
        viewModel.userInfo.refresh();
    }
}
