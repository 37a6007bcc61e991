/*
 * Shows the game layout in one of two variants chosen by a boolean: newInstance stores the flag in
 * the fragment's argument Bundle, and initData reads it back and hands it to the data binding so
 * the layout can switch on it.
 */
package com.peldevik.dajidian.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseFragment;
import com.peldevik.dajidian.databinding.FragmentGameBinding;
import com.peldevik.dajidian.viewmodel.GameViewModel;

/**
 * 游戏碎片
 */
public class GameFragment extends BaseFragment<FragmentGameBinding, GameViewModel> {
    private boolean isSelectPageB;


    /**
     * The flag goes into the arguments rather than straight into the field because Android
     * restores a fragment's arguments when it recreates the fragment.
     */
    public static GameFragment newInstance(boolean isSelectPageB) {
        GameFragment gameFragment = new GameFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelectPageB", isSelectPageB);
        gameFragment.setArguments(bundle);
        return gameFragment;
    }

    @Override

    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_game;
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments, for example when the plain constructor is used, the flag stays false.
        if (getArguments() != null) {
            isSelectPageB = getArguments().getBoolean("isSelectPageB");
        }
        binding.setIsSelectPageB(isSelectPageB);
    }
}
