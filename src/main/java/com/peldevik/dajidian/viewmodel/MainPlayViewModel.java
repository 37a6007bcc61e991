/*
 * Backs the main play screen with four click commands for data binding. Each command only passes a
 * fixed route path to ARouterUtil.start, so the view model holds no state and the commands can
 * fire in any order.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.peldevik.dajidian.util.ARouterUtil;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;

public class MainPlayViewModel extends BaseViewModel {
    public MainPlayViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Route strings are matched exactly as written, so renaming a target's route means updating
     * these literals too.
     */
    public final BindingCommand<Void> clickGame=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            ARouterUtil.start("/dajidian/GameActivity");
        }
    });
    public final BindingCommand<Void> clickChangeSoundEffects=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            ARouterUtil.start("/dajidian/GameSoundEffectsActivity");
        }
    });
    public final BindingCommand<Void> clickMyRecording=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            ARouterUtil.start("/dajidian/MyRecordingActivity");
        }
    });
    public final BindingCommand<Void> clickAddBgMusic=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            ARouterUtil.start("/dajidian/GameBgActivity");
        }
    });
}
