// Stand-in for the maker's library (not served), written from the app's calls.
package com.xinqidian.adcommon.base;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.xinqidian.adcommon.util.AppContext;

/**
 * View model base. finish() and startActivity() are events for the screen that shows this model;
 * the screen subscribes with registerUIChange (each event is handled once, also across a
 * recreated screen).
 */
public class BaseViewModel extends AndroidViewModel {
    private final MutableLiveData<UIEvent> uiEvent = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
        AppContext.init(application);
    }

    public void finish() {
        send(new UIEvent(null));
    }

    public void startActivity(Class<?> clz) {
        send(new UIEvent(clz));
    }

    /**
     * Lets activity carry out this model's finish() and startActivity() while owner lives.
     */
    public void registerUIChange(LifecycleOwner owner, final Activity activity) {
        uiEvent.observe(owner, new Observer<UIEvent>() {
            @Override
            public void onChanged(@Nullable UIEvent event) {
                if (event == null || event.handled) {
                    return;
                }
                event.handled = true;
                if (event.target == null) {
                    activity.finish();
                } else {
                    activity.startActivity(new Intent(activity, event.target));
                }
            }
        });
    }

    private void send(UIEvent event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            uiEvent.setValue(event);
        } else {
            uiEvent.postValue(event);
        }
    }

    private static final class UIEvent {
        // null means finish.
        final Class<?> target;
        boolean handled;

        UIEvent(Class<?> target) {
            this.target = target;
        }
    }
}
