/*
 * Backs the feedback screen: two observable fields hold the typed text, and two binding commands
 * close the screen or submit it. Submit refuses content that is blank after trimming, then passes
 * the trimmed content and contact to UserUtil.feedback. Its callback either shows a thanks toast
 * and closes the screen, or shows a failure toast and keeps the input.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.ToastUtils;

/**
 * 意见反馈: the content is required, the contact (phone or email) is optional.
 */
public class MyFeedBackViewModel extends BaseViewModel {
    //反馈内容
    public final ObservableField<String> inputContent = new ObservableField<>();
    //联系方式（手机号或邮箱）
    public final ObservableField<String> phoneEmailContent = new ObservableField<>();

    public MyFeedBackViewModel(@NonNull Application application) {
        super(application);
    }

    //返回
    public final BindingCommand<Void> clickBack = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //提交
    public final BindingCommand<Void> clickSubmit = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String strContent = inputContent.get();
            // The first check covers null and empty text, the second whitespace only; for example
            // "   " passes the first check but trims to empty and is refused.
            if (TextUtils.isEmpty(strContent) || TextUtils.isEmpty(strContent.trim())) {
                ToastUtils.show("请输入反馈内容");
                return;
            }
            String strContact = phoneEmailContent.get();
            // A missing contact is sent as an empty string rather than null.
            UserUtil.feedback(strContent.trim(), strContact == null ? "" : strContact.trim(), new UserUtil.FeedbackCallBack() {
                @Override
                public void onSuccess() {
                    ToastUtils.show("反馈成功，感谢您的意见");
                    finish();
                }

                @Override
                public void onFail() {
                    ToastUtils.show("反馈失败，请稍后再试");
                }
            });
        }
    });
}
