/*
 * Loads all local music off the main thread and lets the user pick one track. The pick is returned
 * to the caller together with a window of nearby tracks. The load runs as a Single on the io
 * scheduler and delivers on the main thread. Either outcome hides the progress bar, and an empty
 * result shows the empty view. The subscription is kept so onDestroy can dispose it.
 */
package com.peldevik.dajidian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.bean.RecordingBean;
import com.peldevik.dajidian.bean.RecordingFactory;
import com.peldevik.dajidian.databinding.ActivityLocalMusicBinding;
import com.peldevik.dajidian.viewmodel.LocalMusicViewModel;
import com.xinqidian.adcommon.util.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/dajidian/LocalMusicActivity")
public class LocalMusicActivity extends BaseActivity<ActivityLocalMusicBinding, LocalMusicViewModel> {

    private Disposable disposable;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_local_music;
    }

    @Override
    public void initData() {
        super.initData();
        disposable = Single.create(
                new SingleOnSubscribe<List<RecordingBean>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<RecordingBean>> emitter) {
                        // getLocalAllMusicSync blocks, which is why it runs on io. An exception
                        // thrown here reaches the error consumer below, which shows a toast.
                        emitter.onSuccess(RecordingFactory.getLocalAllMusicSync(LocalMusicActivity.this));
                    }
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        // doFinally runs after success, after error and on dispose, so the
                        // progress bar never stays up.
                        viewModel.showProgressBar.set(false);
                    }
                })
                .subscribe(new Consumer<List<RecordingBean>>() {
                    @Override
                    public void accept(List<RecordingBean> recordingBeans) {
                        // Both a null list and an empty list count as empty.
                        if (null != recordingBeans && recordingBeans.size() > 0) {
                            viewModel.listLocalMusic.addAll(recordingBeans);
                        } else {
                            /*显示空页面*/
                            viewModel.showEmptyView.set(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtils.show("未知错误，请稍后重试!");
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sublist holds up to 50 tracks before the selection and 49 after, because
                // subList's end is exclusive. With 200 tracks and pos 120, the window is 70 to 169
                // and the returned pos is 50. It is copied into an ArrayList because
                // putParcelableArrayListExtra needs one, and pos is recomputed against that copy.
                if(null != viewModel.curSelectLocalMusic) {
                    int pos = viewModel.listLocalMusic.indexOf(viewModel.curSelectLocalMusic);
                    int subMax = 50;
                    ArrayList<RecordingBean> list =  new ArrayList<>(viewModel.listLocalMusic.
                            subList(Math.max(0,pos - subMax), Math.min(pos + subMax, viewModel.listLocalMusic.size())));
                    pos = list.indexOf(viewModel.curSelectLocalMusic);
                    Intent intent = new Intent();
                    intent.putExtra("pos",pos);
                    intent.putParcelableArrayListExtra("list",list);
                    setResult(RESULT_OK,intent);
                    finish();
                }  else {
                    ToastUtils.show("请先选择某个音乐");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops results from reaching the consumers after the activity is gone.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
