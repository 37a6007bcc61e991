/*
 * Backs a screen that lists all music kinds. The list is filled once from MusicKindFactory and
 * shown through itemBindingMusicKind, whose itemClick extra routes row clicks back to this view
 * model. A click is not handled here. It keeps a weak handle on the clicked row's cover image and
 * publishes the bean on the flag_click_item channel of LiveDataBus, where a listener can read
 * both.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.MusicKindBean;
import com.peldevik.dajidian.bean.MusicKindFactory;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.bus.LiveDataBus;

import java.lang.ref.WeakReference;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AllMusicKindViewModel extends BaseViewModel {
    public final BindingCommand<Void> clickBack = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //所有分类列表
    public final ObservableList<MusicKindBean> listMusicKind = new ObservableArrayList<>();
    public final ItemBinding<MusicKindBean> itemBindingMusicKind = ItemBinding.<MusicKindBean>of(BR.item, R.layout.item_music_kind_all).bindExtra(BR.itemClick, this);

    //记录当前点击的item
    public WeakReference<View> curClickItemView;

    public AllMusicKindViewModel(@NonNull Application application) {
        super(application);
        listMusicKind.addAll(MusicKindFactory.getAllData());
    }

    //点击分类item
    public void clickMusicKindItem(@NonNull View itemParentView, @NonNull MusicKindBean musicKindBean){
        // Only the cover image view inside the clicked row is kept, and it is held weakly so this
        // view model does not keep the view alive. It is null until the first click.
        curClickItemView = new WeakReference<>(itemParentView.findViewById(R.id.iv_item_cover));
        LiveDataBus.get().with("flag_click_item", MusicKindBean.class).setValue(musicKindBean);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops the handle when the view model is cleared, so listeners must read it before then.
        curClickItemView = null;
    }
}
