/*
 * Backs a screen that plays one raw-resource track through a single MediaPlayer and lets the user
 * change its volume, balance, pitch and speed live. playMusic loads the track and starts it once
 * asynchronous preparation completes. The click handlers step their ObservableInt by one within
 * -27..27 and push the new value to the player. Every player call sits in a try block that
 * swallows exceptions, so a call on a player in the wrong state changes only the bound value.
 * onCleared releases the player and nulls it, so it must come last.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.databinding.ObservableInt;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.peldevik.dajidian.bean.GameMusicBean;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.util.ToastUtils;

public class ChangeBeatViewModel extends BaseViewModel {
    public final ObservableInt curSelectBeatPos = new ObservableInt(0);//选择节拍集合position
    public final ObservableInt curSelectTriggerMode = new ObservableInt(0);//选择触发方式position
    public final ObservableInt curSelectVolume = new ObservableInt(0);//音量值
    public final ObservableInt curSelectEqualizer = new ObservableInt(0);//平衡值
    public final ObservableInt curSelectTone = new ObservableInt(0);//音调值
    public final ObservableInt curSelectSpeed = new ObservableInt(0);//音速值

    public BindingCommand<Void> clickBack = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    /**
     * The one player shared by every method. It becomes null in onCleared.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    public ChangeBeatViewModel(@NonNull Application application) {
        super(application);
    }

    //点击选择节拍集合Item
    public void clickBeatTransformItem(int clickPos){
        curSelectBeatPos.set(clickPos);
    }

    //点击选择触发方式Item
    public void clickTriggerModeItem(int clickPos){
        // Position 0 loops the track. Any other position plays it to the end once. Both call
        // start, so picking a mode also resumes a paused track.
        if (clickPos == 0){//loop
            try {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }catch (Exception ignored){}
        }else {
            try {
                mediaPlayer.setLooping(false);//循环播放一次
                mediaPlayer.start();
            }catch (Exception ignored){}
        }
        curSelectTriggerMode.set(clickPos);
    }

    //点击调节音量，+为增大、-为减小
    public void clickAdjustVolume(boolean isIncrease){
        // Keeps the value within -27..27, and the two checks let a step toward the inside always
        // pass. Gain maps -27..27 to 0..1, and balance maps the equalizer to 0..2, splitting gain
        // as left = gain*balance and right = gain*(2-balance). For example, volume 0 with
        // equalizer 27 gives gain 0.5 and balance 2, so left is 1.0 and right is 0.
        if(!isIncrease || curSelectVolume.get() + 1 <= 27){
            if(isIncrease || curSelectVolume.get() - 1 >= -27){
                curSelectVolume.set( isIncrease ? curSelectVolume.get() + 1 : curSelectVolume.get() - 1);
                try {
                    float gain = 0.5f + curSelectVolume.get() / 54.0f;
                    float balance = 1 + curSelectEqualizer.get() / 27.0f;
                    mediaPlayer.setVolume(gain * balance, gain * (2 - balance));
                } catch (Exception ignored) {}
            }
        }
    }

    //点击调节平衡，+为增大、-为减小
    public void clickAdjustEqualizer(boolean isIncrease){
        // Same bounds and formula as clickAdjustVolume. Only the equalizer changes, so moving the
        // balance keeps the current volume. With volume 27 and equalizer -27, gain is 1 and
        // balance is 0, so left is 0 and right is 2.
        if(!isIncrease || curSelectEqualizer.get() + 1 <= 27){
            if(isIncrease || curSelectEqualizer.get() - 1 >= -27){
                curSelectEqualizer.set( isIncrease ? curSelectEqualizer.get() + 1 : curSelectEqualizer.get() - 1);
                try {
                    float gain = 0.5f + curSelectVolume.get() / 54.0f;
                    float balance = 1 + curSelectEqualizer.get() / 27.0f;
                    mediaPlayer.setVolume(gain * balance, gain * (2 - balance));
                } catch (Exception ignored) {}
            }
        }
    }

    //点击调节音调，+为增大、-为减小
    public void clickAdjustTone(boolean isIncrease){
        // Pitch is 1 + tone/54, which spans 0.5..1.5; tone 27 gives 1.5. Below Android 6.0 only a
        // toast is shown, yet the stored tone still moves.
        if(!isIncrease || curSelectTone.get() + 1 <= 27){
            if(isIncrease || curSelectTone.get() - 1 >= -27){
                curSelectTone.set( isIncrease ? curSelectTone.get() + 1 : curSelectTone.get() - 1);
                try {
                    //音调
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setPitch((1 + curSelectTone.get() / 54.0f)));
                    else
                        ToastUtils.show("安卓6.0系统以下暂不支持实时调节音调!");
                } catch (Exception ignored) {}
            }
        }
    }

    //点击调节音速，+为增大、-为减小
    public void clickAdjustSpeed(boolean isIncrease){
        // Speed is 1 + speed/54, which spans 0.5..1.5; speed -27 gives half speed. As with tone,
        // the stored value still moves on devices that only get the toast.
        if(!isIncrease || curSelectSpeed.get() + 1 <= 27){
            if(isIncrease || curSelectSpeed.get() - 1 >= -27){
                curSelectSpeed.set( isIncrease ? curSelectSpeed.get() + 1 : curSelectSpeed.get() - 1);
                try {
                    //音速
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed((1 + curSelectSpeed.get() / 54.0f)));
                    else
                        ToastUtils.show("安卓6.0系统以下暂不支持实时调节速度!");
                } catch (Exception ignored) {}
            }
        }
    }

    //播放音乐
    public void playMusic(@Nullable GameMusicBean gameMusic){
        // A resFileId of 0 is treated as no track.
        if(gameMusic == null || gameMusic.resFileId == 0)
            return;
        try {
            AssetFileDescriptor assetFileDescriptor = getApplication().getResources().openRawResourceFd(gameMusic.resFileId);
            // The raw resource is read through its file descriptor with offset and length, so the
            // track plays from inside the package. The descriptor is closed right after
            // setDataSource. setDataSource is valid only on an idle player, so a second playMusic
            // without a reset throws and is silently swallowed.
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),assetFileDescriptor.getStartOffset(),assetFileDescriptor.getLength());
            assetFileDescriptor.close();
            // Starts looping, which matches trigger mode 0, and at half volume on both sides,
            // which matches the zero volume and balance values.
            mediaPlayer.setLooping(true);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setVolume(0.5f,0.5f);
            // Playback starts only here, after prepareAsync finishes, so the adjust calls made
            // before then may hit an unprepared player and be ignored.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception ignored) {
        }
    }

    //暂停音乐
    public void pauseMusic(){
        try {
            // Pauses only if playing, so calling this on a stopped or unprepared player does
            // nothing.
            if(mediaPlayer.isPlaying())
                mediaPlayer.pause();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        try {
            // reset comes before release, and the field is nulled even if release throws.
            mediaPlayer.reset();
            mediaPlayer.release();
        } catch (Exception ignored) {
        }finally {
            mediaPlayer = null;
        }
    }
}
