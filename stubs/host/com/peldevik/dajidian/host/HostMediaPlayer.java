package com.peldevik.dajidian.host;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.EnumSet;

/**
 * Host stand-in for MediaPlayer's playback rate (robolectric.properties names it): Robolectric's
 * MediaPlayer has no PlaybackParams (getPlaybackParams() gives null). Here the player keeps them
 * as a device does: speed and pitch start at 1; both calls throw IllegalStateException while the
 * player is idle or released (setting also when stopped); once prepared, a non-zero speed starts
 * the player and speed 0 pauses it, keeping the previous speed.
 */
@Implements(MediaPlayer.class)
public class HostMediaPlayer extends ShadowMediaPlayer {
    private static final EnumSet<State> PREPARED = EnumSet.of(State.PREPARED, State.STARTED, State.PAUSED,
            State.PLAYBACK_COMPLETED);

    @RealObject
    private MediaPlayer player;
    private float speed = 1f;
    private float pitch = 1f;

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        if (getState() == State.IDLE || getState() == State.END) {
            throw new IllegalStateException("getPlaybackParams in state " + getState());
        }
        return new PlaybackParams().setSpeed(speed).setPitch(pitch);
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        State state = getState();
        if (state == State.IDLE || state == State.STOPPED || state == State.END) {
            throw new IllegalStateException("setPlaybackParams in state " + state);
        }
        // A value the params leave unset keeps the current one.
        float newSpeed = speed;
        try {
            newSpeed = params.getSpeed();
        } catch (IllegalStateException e) {
        }
        try {
            pitch = params.getPitch();
        } catch (IllegalStateException e) {
        }
        if (newSpeed < 0) {
            throw new IllegalArgumentException("negative speed " + newSpeed);
        }
        if (newSpeed > 0) {
            speed = newSpeed;
        }
        if (PREPARED.contains(state)) {
            if (newSpeed == 0) {
                player.pause();
            } else if (state != State.STARTED) {
                player.start();
            }
        }
    }
}
