package com.peldevik.dajidian.base;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peldevik.dajidian.BR;
import com.xinqidian.adcommon.base.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM base of the app's screens: inflates the layout of initContentView with its binding, takes
 * the view model of the type parameter VM, binds it as BR.viewModel, fills the
 * screen's @Autowired values, then calls initData, runs the first binding (so it shows what
 * initData set) and calls initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends com.xinqidian.adcommon.base.BaseActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel(this, this);
        viewModel.registerUIChange(this, this);
        binding.setVariable(BR.viewModel, viewModel);
        initData();
        binding.executePendingBindings();
        initViewObservable();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * The view model of the second type parameter of the class that extends this one, kept by the
     * given activity.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(Object screen, FragmentActivity activity) {
        Class<?> modelClass = BaseViewModel.class;
        Type type = screen.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            modelClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        return (VM) ViewModelProviders.of(activity).get((Class<? extends BaseViewModel>) modelClass);
    }
}
