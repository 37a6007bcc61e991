/*
 * Drives two grids of sound-effect pads that share one SoundPool and loads each pad's sample the
 * first time it is tapped. A tap records the bean in arrayLoadMusic under its serialNum. When the
 * load completes, the listener finds that bean by sample id, sets loadStatus and starts the
 * stream, or pauses it straight away if the pad was deselected in the meantime. listSelectMusic
 * holds the playing pads so that only one per kindId plays. pauseMusic silences everything,
 * refreshData swaps each pad's resource file for a new timbre set, and the back and record buttons
 * only post LiveDataBus events.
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

public class GameSoundEffectsViewModel extends BaseViewModel {

    private final int ITEM_SPACING = DensityUtil.dip2px(AdApplication.getInstance(), 4);
    /**
     * Item height in pixels (63 dp), handed to both adapters.
     */
    private final int ITEM_DEFAULT_HEIGHT = DensityUtil.dip2px(AdApplication.getInstance(), 63);

    //是否处于录音状态
    public final ObservableBoolean isRecording = new ObservableBoolean(false);
    /**
     * While a recording is in progress, back posts a cancel event for the observer to handle
     * instead of closing the screen.
     */
    public final BindingCommand<Void> clickBack = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (isRecording.get()) {
                LiveDataBus.get().with("flag_cancel_recording").setValue(null);
            } else {
                finish();
            }
        }
    });

    /**
     * The left and right grids each have their own adapter, list, spacing and binding. Both pass
     * this view model as itemClick, so taps from either grid reach clickGameMusicItem.
     */
    public final GameMusicAdapter adapterGameMusicLeft = new GameMusicAdapter(ITEM_DEFAULT_HEIGHT);
    public final ObservableList<GameMusicBean> listGameMusicLeft = new ObservableArrayList<>();
    public final RecyclerView.ItemDecoration itemDecorationGameMusicLeft = new GridSpaceItemDecoration(ITEM_SPACING, ITEM_SPACING);
    public final ItemBinding<GameMusicBean> itemBindingGameMusicLeft = ItemBinding.<GameMusicBean>of(BR.item, R.layout.item_game_sound_effects)
            .bindExtra(BR.itemClick, GameSoundEffectsViewModel.this);

    public final GameMusicAdapter adapterGameMusicRight = new GameMusicAdapter(ITEM_DEFAULT_HEIGHT);
    public final ObservableList<GameMusicBean> listGameMusicRight = new ObservableArrayList<>();
    public final RecyclerView.ItemDecoration itemDecorationGameMusicRight = new GridSpaceItemDecoration(ITEM_SPACING, ITEM_SPACING);
    public final ItemBinding<GameMusicBean> itemBindingGameMusicRight = ItemBinding.<GameMusicBean>of(BR.item, R.layout.item_game_sound_effects)
            .bindExtra(BR.itemClick, GameSoundEffectsViewModel.this);

    private SoundPool soundPool;
    /**
     * Contains every bean whose load has been started and not undone by setResFile. The load
     * listener and pauseMusic both walk it.
     */
    private SparseArray<GameMusicBean> arrayLoadMusic = new SparseArray<>();//key为音乐的序号serialNum
    /**
     * Playing or loading-to-play pads; a pad is added when tapped to play and removed when paused,
     * replaced by one of its kind, or failed.
     */
    private List<GameMusicBean> listSelectMusic = new ArrayList<>();

    public GameSoundEffectsViewModel(@NonNull Application application) {
        super(application);
        // Starts with timbre directory 0; refreshData later rewrites only the resFileId of these
        // same beans.
        listGameMusicLeft.addAll(GameMusicFactory.getSoundEffectsPageLeftData(0));
        listGameMusicRight.addAll(GameMusicFactory.getSoundEffectsPageRightData(0));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(50)//传入音频流的最大数量
                    .setAudioAttributes(audioAttributes)//AudioAttributes是一个封装音频各种属性的方法
                    .build();
        } else {
            //最多同时播放30个音频流，使用音乐流类型
            soundPool = new SoundPool(30, AudioManager.STREAM_MUSIC, 100);
        }
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                //status 加载状态 0代表加载成功.
                int findResIndex = -1;
                // The array is keyed by serialNum, not sample id, so the bean is found by a linear
                // scan. For example, if sample id 7 completes and the bean under key 18 has
                // soundId 7, the scan stops there and the right adapter is refreshed.
                for (int i = 0; i < arrayLoadMusic.size(); i++) {
                    int keySerialNum = arrayLoadMusic.keyAt(i);
                    GameMusicBean gameMusicBean = arrayLoadMusic.get(keySerialNum);
                    if (gameMusicBean.soundId == sampleId) {
                        findResIndex = i;
                        break;
                    }
                }
                // If no bean matches, the callback is ignored. This happens when setResFile has
                // already removed the bean from the array.
                if (findResIndex != -1) {
                    int keySerialNum = arrayLoadMusic.keyAt(findResIndex);
                    GameMusicBean gameMusicBean = arrayLoadMusic.get(keySerialNum);
                    // Status 0 maps to 3 (loaded); any other status maps to 2 (failed). A failed
                    // pad only shows an error toast on later taps.
                    gameMusicBean.loadStatus = (status == 0) ? 3 : 2;
                    if (gameMusicBean.loadStatus == 3) {
                        // The click set playStatus 2 and selected the item, so playback starts as
                        // soon as decoding finishes. It plays at full volume, once for a play-once
                        // pad and looping until paused otherwise. An item paused, or replaced by
                        // one of its kind, while it loaded keeps its stream paused.
                        gameMusicBean.streamId = soundPool.play(gameMusicBean.soundId, 1f, 1f, 1, gameMusicBean.isPlayOnce ? 0 : -1, 1f);
                        if (gameMusicBean.playStatus != 2) {
                            soundPool.pause(gameMusicBean.streamId);
                        }
                    } else {
                        //加载出错则恢复为未加载的播放状态
                        gameMusicBean.playStatus = 0;
                        gameMusicBean.isSelect = false;
                        listSelectMusic.remove(gameMusicBean);
                    }
                    // Serial numbers below 16 belong to the left grid; all others belong to the
                    // right grid.
                    if (keySerialNum < 16) {
                        adapterGameMusicLeft.notifyDataSetChanged();
                    } else {
                        adapterGameMusicRight.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Asks the observer to flip recording to the opposite of the current flag. isRecording itself
     * is not changed here.
     */
    public void clickRecordingOrFinish() {
        //录音、结束录音 状态切换
        LiveDataBus.get().with("flag_switch_recording_status", Boolean.class).setValue(!isRecording.get());
    }

    public void clickGameMusicItem(@NonNull GameMusicBean item) {
        // A locked pad only posts the VIP dialog event; no sound state changes.
        if (item.isLock) {
            LiveDataBus.get().with("flag_show_join_vip_dialog").setValue(null);
        } else {
            // This runs before loadStatus is checked. A tap on a pad that is still loading or has
            // failed still pauses the playing pad of its kind.
            if (item.playStatus == 0 || item.playStatus == 1) {
                GameMusicBean preSameKindMusic = null;
                //获取到*相同种类*音乐，确保*同一种类*的声音在*同一时刻*只能有*一个*在播放
                for (GameMusicBean bean : listSelectMusic) {
                    if (bean.kindId == item.kindId) {
                        preSameKindMusic = bean;
                        break;
                    }
                }
                if (preSameKindMusic != null) {
                    soundPool.pause(preSameKindMusic.streamId);
                    preSameKindMusic.playStatus = 1;
                    preSameKindMusic.isSelect = false;
                    listSelectMusic.remove(preSameKindMusic);
                }
            }
            if (item.loadStatus == 1) {
                ToastUtils.show("加载中，请稍后!");
            } else if (item.loadStatus == 2) {
                ToastUtils.show("未知错误，加载失败!");
            } else if (item.loadStatus == 0 || item.loadStatus == 3) {
                if (item.loadStatus == 0) {
                    // Starts an asynchronous load; the sample id comes back at once and
                    // OnLoadCompleteListener fires later with the result.
                    item.soundId = soundPool.load(getApplication(), item.resFileId, 1);
                    item.loadStatus = 1;//1加载中、0未加载、2加载出错、3加载成功
                    // Marks the pad as playing before the sample is ready so the listener knows to
                    // keep the stream running. A second tap while loading only shows the toast.
                    item.playStatus = 2;//播放状态【1已加载未播放、2已加载并播放、0未加载】
                    item.isSelect = true;
                    listSelectMusic.add(item);
                    //加载中状态更新视图
                    if (item.serialNum < 16) {
                        adapterGameMusicLeft.notifyDataSetChanged();
                    } else {
                        adapterGameMusicRight.notifyDataSetChanged();
                    }
                    //注意此处在资源没有加载完成时，先将资源记录在SparseArray中，在资源加载完成时，会回调OnLoadCompleteListener
                    arrayLoadMusic.put(item.serialNum, item);
                } else {
                    // With the sample loaded, playStatus 2 pauses the stream and any other status
                    // resumes it; a play-once pad plays its sample again from the start instead.
                    if (item.playStatus == 0 || item.playStatus == 1 || item.playStatus == 2) {
                        if (item.playStatus == 2) {
                            soundPool.pause(item.streamId);
                            item.playStatus = 1;
                            item.isSelect = false;
                            listSelectMusic.remove(item);
                        } else {
                            // A play-once stream may have ended, so it cannot be resumed.
                            if (item.isPlayOnce) {
                                // Stopping the old stream and playing again gives a new streamId
                                // that starts from the beginning and plays once (loop 0).
                                soundPool.stop(item.streamId);
                                item.streamId = soundPool.play(item.soundId, 1f, 1f, 1, 0, 1f);
                            } else {
                                soundPool.resume(item.streamId);
                            }
                            item.playStatus = 2;
                            item.isSelect = true;
                            listSelectMusic.add(item);
                        }
                        //播放状态更新视图
                        if (item.serialNum < 16) {
                            adapterGameMusicLeft.notifyDataSetChanged();
                        } else {
                            adapterGameMusicRight.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * Pauses the stream of every pad whose load was started, then clears the selection. In both
     * grids, any pad marked playing drops to playStatus 1, so the next tap resumes it. A pad still
     * loading also drops to 1, so the listener pauses its stream as soon as it starts.
     */
    public void pauseMusic() {
        for (int i = 0; i < arrayLoadMusic.size(); i++) {
            try {
                int key = arrayLoadMusic.keyAt(i);
                GameMusicBean gameMusicBean = arrayLoadMusic.get(key);
                soundPool.pause(gameMusicBean.streamId);
            } catch (Exception e) {
                //暂停失败时忽略，继续处理其余音乐
            }
        }
        if (listSelectMusic.size() > 0) {
            listSelectMusic.clear();
        }

        for (GameMusicBean item : listGameMusicLeft) {
            item.isSelect = false;
            if (item.playStatus == 2) {
                item.playStatus = 1;
            }
        }
        adapterGameMusicLeft.notifyDataSetChanged();

        for (GameMusicBean item : listGameMusicRight) {
            item.isSelect = false;
            if (item.playStatus == 2) {
                item.playStatus = 1;
            }
        }
        adapterGameMusicRight.notifyDataSetChanged();
    }

    /**
     * resFileId is swapped in place by index, so each new list must be at least as long as the
     * current one. A pad whose file changes is stopped and unloaded, so its next tap loads the
     * new file.
     */
    public void refreshData(int newTimbreResDirectory) {
        // Matches each new item to the current pad at the same index. Both adapters are refreshed
        // once, after both lists are updated.
        List<GameMusicBean> newLeftTimbreItem = GameMusicFactory.getSoundEffectsPageLeftData(newTimbreResDirectory);
        for (int i = 0; i < listGameMusicLeft.size(); i++) {
            setResFile(listGameMusicLeft.get(i), newLeftTimbreItem.get(i).resFileId);
        }

        List<GameMusicBean> newRightTimbreItem = GameMusicFactory.getSoundEffectsPageRightData(newTimbreResDirectory);
        for (int i = 0; i < listGameMusicRight.size(); i++) {
            setResFile(listGameMusicRight.get(i), newRightTimbreItem.get(i).resFileId);
        }
        adapterGameMusicLeft.notifyDataSetChanged();
        adapterGameMusicRight.notifyDataSetChanged();
    }

    private void setResFile(GameMusicBean item, int resFileId) {
        // Only pads whose file changes and whose load has been started are reset; pads keeping the
        // same file keep their loaded sample and play state.
        if (item.resFileId != resFileId && item.loadStatus != 0) {
            soundPool.stop(item.streamId);
            soundPool.unload(item.soundId);
            // Dropping the key means a late load-complete callback for the old sample finds no
            // bean and is ignored.
            arrayLoadMusic.remove(item.serialNum);
            listSelectMusic.remove(item);
            item.loadStatus = 0;
            item.playStatus = 0;
            item.isSelect = false;
        }
        item.resFileId = resFileId;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (soundPool != null) {
            // Releases the shared pool and every loaded sample. Nulling the field means a second
            // onCleared does not release again.
            soundPool.release();
            soundPool = null;
        }
    }
}
