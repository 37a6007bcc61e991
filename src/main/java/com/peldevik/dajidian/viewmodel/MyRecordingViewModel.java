/*
 * Backs the recordings list, whose rows bind back to this view model. Tapping a row checks its
 * file and passes its list position to the play route, and the more button posts the row on the
 * bus. The progress and empty-view flags start as shown and hidden and are changed outside this
 * class.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.RecordingBean;
import com.peldevik.dajidian.util.ARouterUtil;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.ToastUtils;

import java.io.File;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyRecordingViewModel extends BaseViewModel {
    public final ObservableBoolean showProgressBar = new ObservableBoolean(true);
    public final ObservableBoolean showEmptyView = new ObservableBoolean(false);
    public final BindingCommand<Void> clickBack=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public final ObservableList<RecordingBean> listRecording = new ObservableArrayList<>();
    //数据
    public final ItemBinding<RecordingBean> itemBindingRecording = ItemBinding.<RecordingBean>of(BR.item, R.layout.item_my_recording).bindExtra(BR.itemClick, this);
    public MyRecordingViewModel(@NonNull Application application) {
        super(application);
    }




    /***************************************************item点击事件**************************************************/
    public void clickRecordingItem(@NonNull RecordingBean recordingBean) {
        // Rejects a row whose path is empty or whose file no longer exists, before any lookup or
        // navigation.
        if (TextUtils.isEmpty(recordingBean.strPath) || !new File(recordingBean.strPath).exists()) {
            ToastUtils.show("文件不存在或已损坏!");
            return;
        }
        int pos=-1;
        try {
            // The play route gets the position, not the bean; for example, the third row yields 2.
            // indexOf returns -1 when the bean is no longer in the list, and that case shows the
            // error toast instead.
            pos = listRecording.indexOf(recordingBean);
        } catch (Exception e) {
        }
        if(pos==-1){
            ToastUtils.show("未知错误，请稍后重试!");
        }else {
            ARouterUtil.start("/dajidian/PlayActivity", pos);
        }
    }

   public void clickItemMore(@NonNull RecordingBean recordingBean){
       // Posts the tapped row on "flag_click_item" for an observer to handle.
       LiveDataBus.get().with("flag_click_item", RecordingBean.class).setValue(recordingBean);
    }
}
