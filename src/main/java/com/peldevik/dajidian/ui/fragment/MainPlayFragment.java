/*
 * Supplies the fragment_main_play layout resource to the generic BaseFragment, whose type
 * parameters tie it to FragmentMainPlayBinding and MainPlayViewModel; no behavior is added here.
 */
package com.peldevik.dajidian.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseFragment;
import com.peldevik.dajidian.databinding.FragmentMainPlayBinding;
import com.peldevik.dajidian.viewmodel.MainPlayViewModel;

public class MainPlayFragment extends BaseFragment<FragmentMainPlayBinding, MainPlayViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_play;
    }
}
