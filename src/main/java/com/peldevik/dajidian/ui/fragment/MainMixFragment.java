/*
 * Supplies the fragment_main_mix layout resource to the generic BaseFragment, whose type
 * parameters tie it to FragmentMainMixBinding and MainMixViewModel; no behavior is added here.
 */
package com.peldevik.dajidian.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseFragment;
import com.peldevik.dajidian.databinding.FragmentMainMixBinding;
import com.peldevik.dajidian.viewmodel.MainMixViewModel;

public class MainMixFragment extends BaseFragment<FragmentMainMixBinding, MainMixViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_mix;
    }
}
