/*
 * Backs a single-choice list of sound effects. clickSoundEffectItem clears the flag on the bean
 * selected before, sets it on the clicked bean, then refreshes the adapter it holds and records
 * the bean's index. The list is not filled here, so listSoundEffect must be filled by the screen
 * using this view model. The back command finishes the screen.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.SoundEffectBean;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChangeSoundEffectsViewModel extends BaseViewModel {
    public SoundEffectBean curSelectSoundEffect;//当前选择的音效
    public BindingCommand<Void> clickBack = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {//返回
            finish();
        }
    });//返回事件
    public int curSelectPos = -1;//当前选择音效的位置
    public ObservableBoolean boolSelect = new ObservableBoolean();//true=选择了音效，false=没有选择

    /*选择音效*/
    public final BindingRecyclerViewAdapter<SoundEffectBean> adapterSoundEffect = new BindingRecyclerViewAdapter<>();
    public final ObservableList<SoundEffectBean> listSoundEffect = new ObservableArrayList<>();
    public final ItemBinding<SoundEffectBean> itemBindingSoundEffect = ItemBinding.<SoundEffectBean>of(BR.item, R.layout.item_sound_effect).bindExtra(BR.itemClick, this);

    public ChangeSoundEffectsViewModel(@NonNull Application application) {
        super(application);
    }

    //点击音效Item
    public void clickSoundEffectItem(SoundEffectBean soundEffectBean){
        // A null bean is ignored and leaves the selection as it was.
        if (soundEffectBean == null)
            return;
        //单选，所以赋值true之前先判断是否跟之前的对象一样，不一样先重置以前的，再赋值
        if(curSelectSoundEffect != soundEffectBean){
            //先前的对象不为null才需要重置
            if(curSelectSoundEffect != null)
                curSelectSoundEffect.boolSelect = false;
            //当前点击的音效设为选中
            soundEffectBean.boolSelect = true;
        }
        // Clicking the selected bean again keeps it selected, because there is no toggle-off, and
        // boolSelect is only ever set to true. curSelectPos becomes -1 if the bean is not in
        // listSoundEffect.
        curSelectSoundEffect = soundEffectBean;
        //通知adapter刷新
        adapterSoundEffect.notifyDataSetChanged();
        //拿到点击item的position
        curSelectPos =listSoundEffect.indexOf(curSelectSoundEffect);
        //赋值记录是否有选择变换音效
        boolSelect.set(true);
    }
}
