// Stand-in for the maker's library (not served), written from the app's calls.
package com.xinqidian.adcommon.bus;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus on LiveData: one channel per key. An observer gets only the values set after it
 * subscribed (no replay of an earlier value), and only values of the type it asked for with
 * with(key, type) (or null), since the app uses one key for more than one type.
 */
public final class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, Channel> channels = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        Channel channel = channels.get(key);
        if (channel == null) {
            channel = new Channel();
            channels.put(key, channel);
        }
        return new BusMutableLiveData<>(channel, type);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * Holds the value and the observers of one key.
     */
    private static final class Channel extends MutableLiveData<Object> {
        // Counts the values set, so a new observer can skip the one already held.
        private int version;
        private final Map<Observer<?>, Observer<Object>> wrappers = new HashMap<>();

        @Override
        public void setValue(Object value) {
            version++;
            super.setValue(value);
        }

        <T> Observer<Object> wrap(final Observer<T> observer, final Class<T> type) {
            final int startVersion = version;
            Observer<Object> wrapper = new Observer<Object>() {
                @SuppressWarnings("unchecked")
                @Override
                public void onChanged(@Nullable Object value) {
                    if (version <= startVersion) {
                        return;
                    }
                    if (value != null && !type.isInstance(value)) {
                        return;
                    }
                    observer.onChanged((T) value);
                }
            };
            wrappers.put(observer, wrapper);
            return wrapper;
        }
    }

    /**
     * The typed view of a channel that with() returns.
     */
    private static final class BusMutableLiveData<T> extends MutableLiveData<T> {
        private final Channel channel;
        private final Class<T> type;

        BusMutableLiveData(Channel channel, Class<T> type) {
            this.channel = channel;
            this.type = type;
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            channel.observe(owner, channel.wrap(observer, type));
            // LiveData drops the wrapper when the owner is destroyed; drop it from the map too.
            owner.getLifecycle().addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        channel.wrappers.remove(observer);
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }

        @Override
        public void observeForever(@NonNull Observer<T> observer) {
            channel.observeForever(channel.wrap(observer, type));
        }

        @Override
        public void removeObserver(@NonNull Observer<T> observer) {
            Observer<Object> wrapper = channel.wrappers.remove(observer);
            if (wrapper != null) {
                channel.removeObserver(wrapper);
            }
        }

        @Override
        public void removeObservers(@NonNull LifecycleOwner owner) {
            channel.removeObservers(owner);
        }

        @Override
        public void setValue(T value) {
            channel.setValue(value);
        }

        @Override
        public void postValue(T value) {
            channel.postValue(value);
        }

        @Nullable
        @Override
        public T getValue() {
            Object value = channel.getValue();
            return type.isInstance(value) ? type.cast(value) : null;
        }

        @Override
        public boolean hasObservers() {
            return channel.hasObservers();
        }

        @Override
        public boolean hasActiveObservers() {
            return channel.hasActiveObservers();
        }
    }
}
