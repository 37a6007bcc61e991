/*
 * Backs a grid of background-music tiles that can play together, with at most one tile playing for
 * each kindId. Each tile's sound is loaded into a shared SoundPool on its first tap. The load
 * callback then starts the sound as an endless loop, or marks the tile failed. Later taps pause or
 * resume the kept stream. Tile state lives on the beans as loadStatus, playStatus, isSelect,
 * soundId and streamId. listSelectMusic tracks the tiles playing now, and arrayLoadMusic tracks
 * every tile ever loaded. Recording, back and VIP prompts are only published on LiveDataBus
 * channels for the screen to act on.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.adapter.GameMusicAdapter;
import com.peldevik.dajidian.app.AdApplication;
import com.peldevik.dajidian.bean.GameMusicBean;
import com.peldevik.dajidian.bean.GameMusicFactory;
import com.peldevik.dajidian.view.recyclerview.itemdecoration.GridSpaceItemDecoration;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.DensityUtil;
import com.xinqidian.adcommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GameBgViewModel extends BaseViewModel {
    /**
     * 4dp in pixels, used as both the row and column gap of the grid.
     */
    private final int ITEM_SPACING = DensityUtil.dip2px(AdApplication.getInstance(),4);

    public final ObservableBoolean isRecording = new ObservableBoolean(false);
    public final ObservableBoolean isPlayingBgMusic = new ObservableBoolean(false);

    public final BindingCommand<Void> clickBack = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (isRecording.get()) {
                LiveDataBus.get().with("flag_cancel_recording").setValue(null);//录音中则取消录音
            } else {
                finish();
            }
        }
    });

    /*游戏背景音乐*/
    public final GameMusicAdapter adapterGameMusic = new GameMusicAdapter();
    public final ObservableList<GameMusicBean> listGameMusic = new ObservableArrayList<>();
    public final RecyclerView.ItemDecoration itemDecorationGameMusic = new GridSpaceItemDecoration(ITEM_SPACING, ITEM_SPACING);
    public final ItemBinding<GameMusicBean> itemBindingGameMusic = ItemBinding.<GameMusicBean>of(BR.item, R.layout.item_game_bg).bindExtra(BR.itemClick, this);

    /**
     * Entries are added on a tile's first load and never removed. The load callback maps a
     * sampleId back to its tile through it, and pauseMusic walks it to reach every stream.
     */
    private SparseArray<GameMusicBean> arrayLoadMusic = new SparseArray<>();//已加载过的音乐，key为serialNum
    /**
     * Holds the tiles playing now. clickGameMusicItem keeps at most one tile for each kindId in it
     * by pausing the older one.
     */
    private List<GameMusicBean> listSelectMusic = new ArrayList<>();//当前选择的音乐，为了同分类的音乐不能同时播放
    private SoundPool soundPool;//游戏音乐，将音乐都先加载好并且存在缓存中，播放直接播放soundId就行

    public GameBgViewModel(@NonNull Application application) {
        super(application);
        //游戏背景音乐
        listGameMusic.addAll(GameMusicFactory.getAddBgMusicPageDefaultData());
        // SoundPool.Builder needs API 21. Older devices use the older constructor with a cap of 30
        // streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(50)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = new SoundPool(30, AudioManager.STREAM_MUSIC, 100);
        }
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                //找到sampleId对应的已加载音乐的位置，没有则为-1
                int index = -1;
                // The map is keyed by serialNum, not soundId, so the tile is found by a linear
                // scan. A sampleId with no tile is ignored.
                for (int i=0;i<arrayLoadMusic.size();i++){
                    int keySerialNum = arrayLoadMusic.keyAt(i);
                    GameMusicBean entry = arrayLoadMusic.get(keySerialNum);
                    if(entry.soundId == sampleId){
                        index = i;
                        break;
                    }
                }
                if (index != -1){
                    GameMusicBean entry = arrayLoadMusic.get(arrayLoadMusic.keyAt(index));
                    // SoundPool reports status 0 on success.
                    entry.loadStatus = status == 0 ? 3 : 2;//0：未加载，1：加载中，2：加载失败，3：加载成功
                    if (entry.loadStatus == 3) {//加载成功，就播放
                        // Loop -1 repeats until paused. The stream id is kept so the tile can be
                        // paused and resumed later. A tile paused, or replaced by one of its kind,
                        // while it loaded keeps its stream paused until it is tapped again.
                        entry.streamId = soundPool.play(entry.soundId, 1f, 1f, 1, -1, 1f);
                        if (entry.playStatus != 2) {
                            soundPool.pause(entry.streamId);
                        }
                    }else {
                        // A failed tile is shown as not started and drops out of the selection.
                        // loadStatus stays 2, so later taps only show the failure toast and it is
                        // never loaded again.
                        entry.playStatus = 0;//0：未开播 、 1：暂停、2：播放
                        entry.isSelect = false;
                        listSelectMusic.remove(entry);
                    }
                    adapterGameMusic.notifyDataSetChanged();
                }
            }
        });
    }

    //点击开始/结束录音
    public void clickRecordingOrFinish() {
        // isRecording is not changed here. The channel carries the toggled state being asked for,
        // and the screen must update isRecording.
        LiveDataBus.get().with("flag_switch_recording_status", Boolean.class).setValue(!isRecording.get());
    }

    //点击游戏背景音乐item
    public void clickGameMusicItem(@NonNull GameMusicBean entity) {
        // A locked tile asks for the VIP dialog and changes nothing else.
        if(entity.isLock){//锁定的需要开通Vip
            LiveDataBus.get().with("flag_show_join_vip_dialog").setValue(null);
            return;
        }

        // A tile about to start first pauses and unselects the selected tile of the same kindId.
        // This happens before the load status is checked, so it also runs for a tile whose load
        // failed, or one paused while it loaded.
        if (entity.playStatus == 0 || entity.playStatus == 1) {//未播放的点击，需要解除已选音乐中同一kindid的音乐
            //当前选择的音效中判断是否有相同类型的音效，有就先暂停
            GameMusicBean preSameKindMusic = null;
            // Only the first match is taken, which is enough because listSelectMusic holds at most
            // one tile for each kindId.
            for(GameMusicBean entityPre : listSelectMusic){
                if(entityPre.kindId == entity.kindId){
                    preSameKindMusic = entityPre;
                    break;
                }
            }
            if(preSameKindMusic != null){
                //同类型的先暂停
                soundPool.pause(preSameKindMusic.streamId);
                //赋值之前音效播放为暂停
                preSameKindMusic.playStatus = 1;
                preSameKindMusic.isSelect = false;
                listSelectMusic.remove(preSameKindMusic);
            }
        }

        //点击触发播放音乐
        if (entity.loadStatus == 1) {
            ToastUtils.show("加载中，请稍后!");
        } else if (entity.loadStatus == 2) {
            ToastUtils.show("未知错误，加载失败!");
        } else if (entity.loadStatus == 0 || entity.loadStatus == 3) {//未加载的、已加载成功的 处理机制
            if (entity.loadStatus == 0) {//未加载过 则加载
                // On the first tap the tile is marked playing and selected before the sound
                // exists. When the load callback later sees playStatus 2, it starts the loop and
                // leaves it running. If another tile of the same kind replaced this one meanwhile,
                // playStatus becomes 1 and the loop starts paused.
                entity.soundId = soundPool.load(getApplication(), entity.resFileId, 1);//加载音频，返回soundId
                entity.loadStatus = 1;//1：加载中
                entity.playStatus = 2;//0：未开播 、1：暂停、2：播放
                entity.isSelect = true;
                listSelectMusic.add(entity);
                adapterGameMusic.notifyDataSetChanged();
                // Must stay registered, or the load callback cannot find the tile and the sound
                // never plays.
                arrayLoadMusic.put(entity.serialNum, entity);//将当前已加载过的音乐放进集合
            } else if(entity.playStatus == 0 || entity.playStatus == 1 || entity.playStatus == 2){
                if(entity.playStatus == 2){//暂停
                    soundPool.pause(entity.streamId);
                    entity.playStatus = 1;//0：未开播 、1：暂停、2：播放
                    entity.isSelect = false;
                    listSelectMusic.remove(entity);
                }else {//播放
                    soundPool.resume(entity.streamId);
                    entity.playStatus = 2;//0：未开播 、1：暂停、2：播放
                    entity.isSelect = true;
                    listSelectMusic.add(entity);
                }
                adapterGameMusic.notifyDataSetChanged();
            }
        }
    }

    //暂停音乐
    public void pauseMusic() {
        // Pauses every stream ever loaded, including ones already paused. A failure on one entry
        // does not stop the rest.
        for (int i=0;i<arrayLoadMusic.size();i++){
            try {
                int keySerialNum = arrayLoadMusic.keyAt(i);
                GameMusicBean entity = arrayLoadMusic.get(keySerialNum);
                soundPool.pause(entity.streamId);
            }catch (Exception ignored){}
        }
        if(listSelectMusic.size() > 0) {
            listSelectMusic.clear();
        }
        // Playing tiles become paused (1), so a later tap resumes them rather than reloading.
        // Tiles not in listGameMusic keep their state.
        for(GameMusicBean gameMusicBean : listGameMusic){
            gameMusicBean.isSelect = false;
            if(gameMusicBean.playStatus == 2)
                gameMusicBean.playStatus = 1;
        }
        adapterGameMusic.notifyDataSetChanged();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releasing the pool frees every loaded sample. arrayLoadMusic and the beans keep their
        // old ids.
        if (soundPool != null){
            soundPool.release();
            soundPool = null;
        }
    }
}
