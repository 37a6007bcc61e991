/*
 * Lists the user's recordings and offers share and delete for each one. refreshUI scans the files
 * on an io thread, stores them in GlobalRecordingFiles and replaces the view model's list on the
 * main thread. A bus event for a clicked item opens one reused popup, whose listener either shares
 * the file or, after a confirm dialog, deletes it and reloads. The global list is reset when the
 * page is destroyed.
 */
package com.peldevik.dajidian.ui.activity;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.bean.RecordingBean;
import com.peldevik.dajidian.bean.RecordingFactory;
import com.peldevik.dajidian.databinding.ActivityMyRecordingBinding;
import com.peldevik.dajidian.dialog.ClickMorePopupWindow;
import com.peldevik.dajidian.global.GlobalRecordingFiles;
import com.peldevik.dajidian.viewmodel.MyRecordingViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.ToastUtils;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

@Route(path = "/dajidian/MyRecordingActivity")
public class MyRecordingActivity extends BaseActivity<ActivityMyRecordingBinding, MyRecordingViewModel> {
    /**
     * Holds only the latest load. A reload after a delete overwrites it, so onDestroy disposes
     * only the most recent subscription.
     */
    private Disposable disposable;
    /**
     * Created on the first item click and reused for every later one.
     */
    private ClickMorePopupWindow clickMorePopupWindow;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_recording;
    }

    @Override
    public void initData() {
        super.initData();
        refreshUI();
    }

    /**
     * Runs at start and after each successful delete. The blocking scan runs on the io scheduler,
     * and everything after observeOn, doFinally included, runs on the main thread, where the view
     * model's fields are changed.
     */
    private void refreshUI() {
        disposable = Single.create(new SingleOnSubscribe<List<RecordingBean>>() {
            @Override
            public void subscribe(SingleEmitter<List<RecordingBean>> emitter) {
                // The scan result is stored in the global holder as well as emitted; onDestroy
                // sets the holder back to null.
                GlobalRecordingFiles.listRecordingFiles = RecordingFactory.getMyRecordingFilesSync(MyRecordingActivity.this);
                emitter.onSuccess(GlobalRecordingFiles.listRecordingFiles);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        // Runs after success and after error, so the spinner always stops. After
                        // an error the list keeps its previous contents, and the empty view
                        // reflects that list.
                        viewModel.showProgressBar.set(false);
                        viewModel.showEmptyView.set(viewModel.listRecording.size() == 0);
                    }
                })
                .subscribe(new Consumer<List<RecordingBean>>() {
                    @Override
                    public void accept(List<RecordingBean> listRecordingFiles) {
                        // The old list is cleared first, so a scan that returns null or nothing
                        // leaves the list empty, and doFinally then shows the empty view.
                        if (viewModel.listRecording.size() > 0) {
                            viewModel.listRecording.clear();
                        }
                        if (listRecordingFiles != null && listRecordingFiles.size() > 0) {
                            viewModel.listRecording.addAll(listRecordingFiles);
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
        LiveDataBus.get().with("flag_click_item", RecordingBean.class).observe(this, new Observer<RecordingBean>() {
            @Override
            public void onChanged(@Nullable RecordingBean bean) {
                if (bean != null) {
                    if (clickMorePopupWindow == null) {
                        clickMorePopupWindow = ClickMorePopupWindow.getInstance(MyRecordingActivity.this, onClickMorePopupWindowListener);
                    }
                    // A click while the popup is already open is ignored; the popup keeps its
                    // current data.
                    if (!clickMorePopupWindow.isShowing()) {
                        clickMorePopupWindow.setData(bean);
                        clickMorePopupWindow.show(binding.getRoot());
                    }
                }
            }
        });
    }

    private ClickMorePopupWindow.OnClickMorePopupWindowListener onClickMorePopupWindowListener = new ClickMorePopupWindow.OnClickMorePopupWindowListener() {
        @Override
        public void clickShare(@Nullable final RecordingBean bean) {
            if (bean != null) {
                // Share and delete both check first that the path is set and the file still
                // exists, and show the same toast otherwise.
                if (TextUtils.isEmpty(bean.strPath) || !new File(bean.strPath).exists()) {
                    ToastUtils.show("文件不存在或已损坏!");
                    return;
                }
                // Shares through the system chooser with a wildcard content type and a Uri built
                // for the file.
                new Share2.Builder(MyRecordingActivity.this)
                        .setContentType("*/*")
                        .setShareFileUri(FileUtil.getFileUri(MyRecordingActivity.this, "*/*", new File(bean.strPath)))
                        .build()
                        .shareBySystem();
            }
        }

        @Override
        public void clickDelete(@Nullable final RecordingBean bean) {
            if (bean != null) {
                if (TextUtils.isEmpty(bean.strPath) || !new File(bean.strPath).exists()) {
                    ToastUtils.show("文件不存在或已损坏!");
                    return;
                }
                new AlertDialog.Builder(MyRecordingActivity.this)
                        .setTitle(bean.strFullName)
                        .setMessage("是否删除文件")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The list reloads only if the delete reports success; the false
                                // argument is passed on unchanged.
                                com.peldevik.dajidian.util.FileUtil.deleteFile(MyRecordingActivity.this, bean.strPath, false, new com.peldevik.dajidian.util.FileUtil.OnDeleteSuccessCallback() {
                                    @Override
                                    public void onDeleteSuccess() {
                                        refreshUI();
                                    }
                                });
                            }
                        }).show();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here keeps a pending load from touching the view model after the page is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        GlobalRecordingFiles.listRecordingFiles = null;
    }
}
