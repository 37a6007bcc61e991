/*
 * Holds the local-music list screen's state: a bound list of recordings, flags for the loading bar
 * and the empty view, and single selection. An item click moves the selected flag from the
 * previous recording to the clicked one, then redraws the list. boolSelect becomes true after the
 * first valid click and is not reset in this class.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.RecordingBean;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LocalMusicViewModel extends BaseViewModel {
    /**
     * Starts true and showEmptyView false, so the loading bar is shown until other code fills the
     * list and changes the flags.
     */
    public final ObservableBoolean showProgressBar = new ObservableBoolean(true);
    public final ObservableBoolean showEmptyView = new ObservableBoolean(false);
    public LocalMusicViewModel(@NonNull Application application) {
        super(application);
    }

    public RecordingBean curSelectLocalMusic;
    public ObservableBoolean boolSelect= new ObservableBoolean();
    //返回
    public final BindingCommand<Void> clickBack = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //点击项item
    public void clickLocalMusicItem(RecordingBean recordingBean) {
        if(recordingBean != null) {
            // Clicking the recording that is already selected keeps it selected rather than
            // toggling it off.
            if (curSelectLocalMusic != recordingBean) {
                if (curSelectLocalMusic != null) {
                    curSelectLocalMusic.boolSelect = false;
                }
                recordingBean.boolSelect = true;
            }
            curSelectLocalMusic = recordingBean;
            // The whole list is redrawn because both the old and the new item change state.
            adapterLocalMusic.notifyDataSetChanged();
            boolSelect.set(true);
        }
    }

    public final BindingRecyclerViewAdapter<RecordingBean> adapterLocalMusic = new BindingRecyclerViewAdapter<>();
    public final ObservableList<RecordingBean> listLocalMusic = new ObservableArrayList<>();
    /**
     * BR.item is the item variable and BR.itemClick the extra, bound to this view model.
     */
    public final ItemBinding<RecordingBean> itemBindingLocalMusic = ItemBinding.<RecordingBean>of(BR.item, R.layout.item_local_music).bindExtra(BR.itemClick, LocalMusicViewModel.this);

}
