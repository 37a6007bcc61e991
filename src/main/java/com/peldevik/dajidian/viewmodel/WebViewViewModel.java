/*
 * Holds bound state for a web page screen: a title and a URL for the view, a progress bar
 * visibility that starts hidden, and a back command that finishes the screen.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;

public class WebViewViewModel extends BaseViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> url = new ObservableField<>();

    /**
     * Holds a View visibility constant, GONE at first, which the layout binds to the progress bar.
     */
    public final ObservableField<Integer> progressBarVisible = new ObservableField<>(View.GONE);

    public final BindingCommand<Void> clickBack = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public WebViewViewModel(@NonNull Application application) {
        super(application);
    }
}
