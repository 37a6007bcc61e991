/*
 * Inflates a fragment's data-binding layout in onCreateView. Once the view exists, it looks up the
 * view model held by the host activity, binds it as BR.viewModel, then calls initData and
 * initViewObservable in that order. binding is set only in onCreateView and viewModel only in
 * onViewCreated, so neither can be used before those callbacks.
 */
package com.peldevik.dajidian.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevik.dajidian.BR;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * MVVM base of the app's fragments, like BaseActivity. The view model is the activity's, so a
 * page shares it with its screen (GameFragment with GameActivity).
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getActivity() must be non-null here. The view model type is the second type argument of
        // this fragment's direct superclass; without type arguments, the lookup falls back to
        // BaseViewModel.
        viewModel = BaseActivity.createViewModel(this, getActivity());
        binding.setVariable(BR.viewModel, viewModel);
        initData();
        initViewObservable();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public void initData() {
    }

    public void initViewObservable() {
    }
}
