/*
 * Supplies the home mix screen's two lists and turns clicks into route navigation. The music-kind
 * list starts with a blank bean that the item binder draws with the header layout, followed by two
 * factory items; the hot-recommendation list holds six factory items. Clicks open the all-kinds,
 * kind-detail, all-recommendations or game routes, passing the clicked bean or its resFileId. The
 * mix command opens the game with a randomly chosen recommendation, or with no argument if that
 * fails.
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
import com.peldevik.dajidian.bean.MusicKindBean;
import com.peldevik.dajidian.bean.MusicKindFactory;
import com.peldevik.dajidian.util.ARouterUtil;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;

import java.util.Random;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MainMixViewModel extends BaseViewModel {
    public final ObservableList<MusicKindBean> listMusicKind = new ObservableArrayList<>();
    /**
     * Position 0 uses the header layout and every other position the normal item layout; each item
     * also gets this view model as itemClick.
     */
    public final OnItemBind<MusicKindBean> onItemBindMusicKind =
            new OnItemBind<MusicKindBean>() {
                @Override
                public void onItemBind(ItemBinding itemBinding, int position, MusicKindBean item) {
                    itemBinding.bindExtra(BR.itemClick, MainMixViewModel.this);
                    // The layout is chosen by position, not by the bean's contents, which is why
                    // the constructor inserts a placeholder bean at index 0.
                    itemBinding.set(BR.item, position == 0 ? R.layout.item_music_kind_header : R.layout.item_music_kind);
                }
            };

    public final ObservableList<HotRecommendationBean> listHotRecommendation = new ObservableArrayList<>();
    public final ItemBinding<HotRecommendationBean> itemBindingHotRecommendation = ItemBinding.<HotRecommendationBean>of(BR.item, R.layout.item_hot_recommendation).bindExtra(BR.itemClick, MainMixViewModel.this);

    public MainMixViewModel(@NonNull Application application) {
        super(application);
        // The placeholder at index 0 takes the header slot, so the two factory kinds sit at
        // positions 1 and 2.
        listMusicKind.add(new MusicKindBean());
        listMusicKind.addAll(MusicKindFactory.getSomeData(2));
        listHotRecommendation.addAll(HotRecommendationFactory.getSomeData(6));
    }

    //查看全部音乐种类
    public void clickMusicKindAll() {
        ARouterUtil.start("/dajidian/AllMusicKindActivity");
    }

    //点击音乐种类某项
    public void clickMusicKindItem(@NonNull MusicKindBean musicKindBean) {
        ARouterUtil.start("/dajidian/MusicKindActivity", musicKindBean);
    }

    //查看全部热门推荐
    public final BindingCommand<Void> clickHotRecommendationAll = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouterUtil.start("/dajidian/AllHotRecommendationActivity");
        }
    });

    //点击热门推荐某项
    public void clickHotRecommendationItem(@NonNull HotRecommendationBean hotRecommendationBean) {
        // Only the resource id is passed to the game screen, not the whole bean.
        ARouterUtil.start("/dajidian/GameActivity", hotRecommendationBean.resFileId);
    }

    //随机选一首热门推荐进入游戏，失败时直接进入
    public final BindingCommand<Void> clickMix = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            try {
                // Seeded with the current time, so clicks in different milliseconds usually choose
                // differently; with six items the index is 0 to 5.
                Random random = new Random(System.currentTimeMillis());
                // With an empty list, nextInt(0) throws IllegalArgumentException and the catch
                // opens the game screen without a resource id.
                HotRecommendationBean hotRecommendationBean = listHotRecommendation.get(random.nextInt(listHotRecommendation.size()));
                ARouterUtil.start("/dajidian/GameActivity", hotRecommendationBean.resFileId);
            } catch (Exception e) {
                ARouterUtil.start("/dajidian/GameActivity");
            }
        }
    });
}
