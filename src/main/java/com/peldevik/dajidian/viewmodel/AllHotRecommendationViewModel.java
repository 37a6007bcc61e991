/*
 * Backs a screen that lists every hot recommendation. The list is filled once in the constructor
 * from HotRecommendationFactory. Each row binds through itemBindingHotRecommendation, whose
 * itemClick extra lets the row call clickHotRecommendationItem. That method hands the bean's
 * resFileId to ARouterUtil along with the game screen's route. The back command finishes the
 * screen.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.HotRecommendationBean;
import com.peldevik.dajidian.bean.HotRecommendationFactory;
import com.peldevik.dajidian.util.ARouterUtil;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AllHotRecommendationViewModel extends BaseViewModel {
    public final BindingCommand<Void> clickBack = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //热门推荐
    public final ObservableList<HotRecommendationBean> listHotRecommendation = new ObservableArrayList<>();
    /**
     * Each row binds its bean as item and this view model as itemClick, so the row can
     * reach the click handler.
     */
    public final ItemBinding<HotRecommendationBean> itemBindingHotRecommendation = ItemBinding.<HotRecommendationBean>of(BR.item, R.layout.item_hot_recommendation_all).bindExtra(BR.itemClick, this);

    public AllHotRecommendationViewModel(@NonNull Application application) {
        super(application);
        // The list is filled only here, so it does not change if the factory's data changes while
        // this view model lives.
        listHotRecommendation.addAll(HotRecommendationFactory.getAllData());
    }

    //点击热门推荐item
    public void clickHotRecommendationItem(@NonNull HotRecommendationBean hotRecommendationBean){
        ARouterUtil.start("/dajidian/GameActivity",hotRecommendationBean.resFileId);
    }
}
