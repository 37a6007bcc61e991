/*
 * Plays looping sample tracks for one music kind and lets the user pick one to go on with. After
 * the list is filled, preload() loads each item into a shared SoundPool, and the load listener
 * records whether each sample loaded. Each item's playStatus moves between 0 (never started), 1
 * (paused) and 2 (playing), and curSelectExampleMusic tracks the single selected item. clickSelect
 * posts that item onward, pauseMusic pauses every playing stream, and onCleared releases the pool.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.support.annotation.NonNull;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.MusicKindBean;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MusicKindViewModel extends BaseViewModel {
    public MusicKindBean musicKind;
    private SoundPool soundPool;
    /**
     * Maps SoundPool sample ids to whether loading succeeded; a missing key means loading has not
     * finished for that id.
     */
    private Map<Integer, Boolean> mapLoadResult = new HashMap<>();
    public MusicKindBean.ExampleMusic curSelectExampleMusic;

    public BindingCommand<Void> clickBack = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public ObservableBoolean boolSelect = new ObservableBoolean();
    public final BindingRecyclerViewAdapter<MusicKindBean.ExampleMusic> adapterExampleMusic = new BindingRecyclerViewAdapter<>();
    public final ObservableList<MusicKindBean.ExampleMusic> listSampleMusic = new ObservableArrayList<>();
    //示例音乐
    public final ItemBinding<MusicKindBean.ExampleMusic> itemBindingSampleMusic = ItemBinding.<MusicKindBean.ExampleMusic>of(BR.item, R.layout.item_example_music).bindExtra(BR.itemClick, this);

    public MusicKindViewModel(@NonNull Application application) {
        super(application);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            // Allows up to 50 streams at once; the media usage and music content type mark the
            // audio as music playback.
            soundPool = new SoundPool.Builder().setMaxStreams(50).setAudioAttributes(audioAttributes).build();
        } else {
            soundPool = new SoundPool(50, AudioManager.STREAM_MUSIC, 100);
        }
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Status 0 is SoundPool's success code, so the stored value is true only for
                // samples that loaded.
                mapLoadResult.put(sampleId, status == 0);
            }
        });
    }

    public BindingCommand<Void> clickSelect = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            if (curSelectExampleMusic == null) {
                ToastUtils.show("请先选择某个示例音乐");
            } else {
                // The selected item itself is the payload, so an observer of "flag_next_step"
                // receives the chosen ExampleMusic.
                LiveDataBus.get().with("flag_next_step", MusicKindBean.ExampleMusic.class).setValue(curSelectExampleMusic);
            }
        }
    });

    public void preload() {
        Application application = getApplication();
        for (MusicKindBean.ExampleMusic exampleMusic : listSampleMusic) {
            // Must run after listSampleMusic is filled, because items added after this call are
            // not loaded by it.
            exampleMusic.soundId = soundPool.load(application, exampleMusic.resFileId, 1);//把资源id存放到声音对象ID中，在通过资源id获取声音对资源的编号。。在用编号播放资源音乐
        }
    }

    public void clickExampleMusicItem(@NonNull MusicKindBean.ExampleMusic exampleMusic) {
        // Ignores the click until this item's sample has a recorded result and that result is
        // success, so taps during loading do nothing.
        if (mapLoadResult == null || mapLoadResult.get(exampleMusic.soundId) == null || !mapLoadResult.get(exampleMusic.soundId)) {
            return;
        }

        // Uses an identity comparison, so tapping the current item toggles it: playStatus 2 pauses
        // to 1, and a second tap resumes to 2.
        if (curSelectExampleMusic == exampleMusic) {
            if (exampleMusic.playStatus == 1) {
                soundPool.resume(exampleMusic.streamId);
                exampleMusic.playStatus = 2;//播放
            } else if (exampleMusic.playStatus == 2) {
                soundPool.pause(exampleMusic.streamId);
                exampleMusic.playStatus = 1;//暂停
            }
        } else {
            // When switching items, the old selection is paused if it is playing and then
            // unselected, which keeps a single sample playing; the new item starts from 0 or
            // resumes from 1.
            if (curSelectExampleMusic != null) {
                if (curSelectExampleMusic.playStatus == 2) {
                    soundPool.pause(curSelectExampleMusic.streamId);
                    curSelectExampleMusic.playStatus = 1;
                }
                curSelectExampleMusic.boolSelect = false;
            }
            if (exampleMusic.playStatus == 0) {
                exampleMusic.streamId = soundPool.play(exampleMusic.soundId,//声音对象id
                        0.5f,//设置左声道音量
                        0.5f,//设置右声道音量
                        1,//设置优先级
                        -1,//循环播放模式设置，0为不循环，-1为循环
                        1);//播放速率
                exampleMusic.playStatus = 2;
            } else if (exampleMusic.playStatus == 1) {
                soundPool.resume(exampleMusic.streamId);
                exampleMusic.playStatus = 2;
            }

            exampleMusic.boolSelect = true;
            curSelectExampleMusic = exampleMusic;
        }
        // Refreshes the whole list so every row shows the changed playStatus and selection; this
        // class only ever sets boolSelect to true.
        adapterExampleMusic.notifyDataSetChanged();
        boolSelect.set(true);
    }

    public void pauseMusic() {
        for (MusicKindBean.ExampleMusic exampleMusic : listSampleMusic) {
            // A failure while pausing one item is dropped so the loop still pauses the rest;
            // paused items keep their streamId so they can resume later.
            try {
                if (exampleMusic.playStatus == 2) {
                    soundPool.pause(exampleMusic.streamId);
                    exampleMusic.playStatus = 1;
                }
            } catch (Exception e) {
            }
        }
        adapterExampleMusic.notifyDataSetChanged();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (soundPool != null) {
            soundPool.release();
            // Nulled after release so the check above stops a second onCleared from releasing the
            // pool again.
            soundPool = null;
        }
    }
}
