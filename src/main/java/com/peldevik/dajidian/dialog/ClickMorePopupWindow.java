/*
 * Shows a bottom-anchored popup with share, delete and cancel actions for one recording. A caller
 * gets an instance from getInstance with an optional listener, sets the target recording with
 * setData, then calls show. Each button first dismisses the popup; share and delete then pass the
 * stored recording to the listener. If setData was never called, the listener receives null, which
 * its parameter annotations allow.
 */
package com.peldevik.dajidian.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.RecordingBean;
import com.peldevik.dajidian.databinding.LayoutClickMorePopupWindowBinding;

public class ClickMorePopupWindow extends PopupWindow {

    public interface OnClickMorePopupWindowListener {
        void clickShare(@Nullable RecordingBean recordingBean);
        void clickDelete(@Nullable RecordingBean recordingBean);
    }

    private OnClickMorePopupWindowListener onClickMorePopupWindowListener;
    /**
     * Read only when a button is tapped, so setData may come before or after show as long as it
     * precedes the tap.
     */
    private RecordingBean recordingBean;

    private ClickMorePopupWindow(Context context
            , @Nullable OnClickMorePopupWindowListener onClickMorePopupWindowListener) {
        super(context);
        // init runs before the listener field is assigned. This works because the click handlers
        // read the field when tapped, not when they are registered.
        init(context);

        this.onClickMorePopupWindowListener = onClickMorePopupWindowListener;
    }

    private void init(Context context) {

        LayoutClickMorePopupWindowBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.layout_click_more_popup_window, null, false);

        setContentView(binding.getRoot());
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A transparent background lets the layout draw its own look. Together with setFocusable,
        // it lets PopupWindow close the popup on the back key or a touch outside.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
        setFocusable(true);

        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the popup is already gone when the listener opens a share
                // screen or runs a delete.
                dismiss();
                if (onClickMorePopupWindowListener != null) {
                    onClickMorePopupWindowListener.clickShare(recordingBean);
                }
            }
        });

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickMorePopupWindowListener != null) {
                    onClickMorePopupWindowListener.clickDelete(recordingBean);
                }
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setData(RecordingBean recordingBean) {
        this.recordingBean = recordingBean;
    }

    public void show(@NonNull View view) {
        // Anchors the popup to the bottom of the window that contains view, with no offset; init
        // already set the width to span that window.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public static ClickMorePopupWindow getInstance(Context context
            , @Nullable OnClickMorePopupWindowListener onClickMorePopupWindowListener) {
        return new ClickMorePopupWindow(context, onClickMorePopupWindowListener);
    }
}
