/*
 * Holds one grid of game-music pads that share a single SoundPool. preload() must run after
 * listGameMusic is filled: it starts loading every pad's sample and stores the returned sample id
 * in the bean. The load listener then records, per sample id, whether loading succeeded.
 * clickGameMusicItem plays, resumes or pauses a pad only once its sample is recorded as loaded.
 * listSelectMusic keeps the currently playing pads so that only one pad of each kindId plays at a
 * time.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.adapter.GameMusicAdapter;
import com.peldevik.dajidian.app.AdApplication;
import com.peldevik.dajidian.bean.GameMusicBean;
import com.peldevik.dajidian.view.recyclerview.itemdecoration.GridSpaceItemDecoration;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 *
 * 已废弃
 *
 */
@Deprecated
public class GameFragmentViewModel extends BaseViewModel {

    /**
     * Converts 4 dp to pixels once, using the application context, for both the row and column
     * gaps of the grid.
     */
    private final int ITEM_SPACING = DensityUtil.dip2px(AdApplication.getInstance(), 4);
    /**
     * Keyed by SoundPool sample id; true means loading finished with status 0. A sample whose load
     * has not completed has no entry, so a tap on its pad does nothing.
     */
    private Map<Integer, Boolean> mapLoadResult = new HashMap<>();
    /**
     * Pads whose streams are playing now. The click logic keeps at most one entry per kindId.
     */
    private List<GameMusicBean> listSelectMusic = new ArrayList<>();

    public final GameMusicAdapter adapterGameMusic = new GameMusicAdapter();

    public final ObservableList<GameMusicBean> listGameMusic = new ObservableArrayList<>();

    public final RecyclerView.ItemDecoration itemDecorationGameMusic = new GridSpaceItemDecoration(ITEM_SPACING, ITEM_SPACING);

    /**
     * Passes this view model to each item layout as itemClick, which is how taps reach
     * clickGameMusicItem.
     */
    public final ItemBinding<GameMusicBean> itemBindingGameMusic = ItemBinding.<GameMusicBean>of(BR.item, R.layout.item_game_music)
            .bindExtra(BR.itemClick, GameFragmentViewModel.this);

    private SoundPool soundPool;

    public GameFragmentViewModel(@NonNull Application application) {
        super(application);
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
            //最多同时播放50个音频流，使用音乐流类型
            soundPool = new SoundPool(50, AudioManager.STREAM_MUSIC, 100);
        }
        // SoundPool.load is asynchronous, so success is only known here. The click handler reads
        // the result back through mapLoadResult.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mapLoadResult.put(sampleId, status == 0);
                Log.d("Tag", "加载:" + sampleId + "," + (status == 0 ? "成功" : "失败"));
            }
        });
    }

    public void preload() {
        Application applicationContext = getApplication();
        for (GameMusicBean item : listGameMusic) {
            // Queues each sample at priority 1 and overwrites soundId. Calling preload twice loads
            // every sample again under new ids.
            item.soundId = soundPool.load(applicationContext, item.resFileId, 1);
        }
    }

    public void clickGameMusicItem(@NonNull GameMusicBean item) {
        // Both null checks guard the auto-unboxing. If a sample has no entry or its load failed,
        // the tap is ignored.
        if (mapLoadResult != null && mapLoadResult.get(item.soundId) != null && mapLoadResult.get(item.soundId)) {
            // Before starting or resuming a pad, pauses the playing pad of the same kind. That pad
            // drops to playStatus 1 and leaves the selection. A tap on a playing pad (status 2)
            // skips this step.
            if (item.playStatus == 0 || item.playStatus == 1) {
                GameMusicBean preSameKindMusic = null;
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
            if (item.playStatus == 0) {
                // Plays at half volume on both channels, with loop -1 so it repeats until paused.
                // The returned streamId is what pause and resume use later.
                item.streamId = soundPool.play(item.soundId, 0.5f, 0.5f, 1, -1, 1f);
                item.playStatus = 2;
                item.isSelect = true;
                listSelectMusic.add(item);
                adapterGameMusic.notifyDataSetChanged();
            } else if (item.playStatus == 1) {
                // Resumes the stream that was paused earlier, continuing from where it stopped
                // rather than restarting.
                soundPool.resume(item.streamId);
                item.playStatus = 2;
                item.isSelect = true;
                listSelectMusic.add(item);
                adapterGameMusic.notifyDataSetChanged();
            } else if (item.playStatus == 2) {
                soundPool.pause(item.streamId);
                item.playStatus = 1;
                item.isSelect = false;
                listSelectMusic.remove(item);
                adapterGameMusic.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (soundPool != null) {
            // Frees the pool's native resources. Nulling the field means a second onCleared does
            // not release again.
            soundPool.release();
            soundPool = null;
        }
    }
}
