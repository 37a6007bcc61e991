/*
 * Shows a dialog that the user cannot cancel, with a loading layout and an optional message. The
 * message given to getInstance is kept until onCreate inflates the layout and applies it. A null
 * or empty message leaves the layout's own text. setMessage replaces the text later.
 */
package com.peldevik.dajidian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.peldevik.dajidian.databinding.LayoutLoadingDialogBinding;

public class LoadingDialog extends Dialog {

    private LayoutLoadingDialogBinding binding;

    private Context context;
    private String strMsg;

    private LoadingDialog(Context context, @Nullable String strMsg) {
        super(context);
        this.context = context;
        this.strMsg = strMsg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LayoutLoadingDialogBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());

        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Neither the back key nor an outside touch closes it, so the caller must dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        if (!TextUtils.isEmpty(strMsg)) {
            binding.tvMsg.setText(strMsg);
        }
    }

    /**
     * binding exists only after onCreate, which runs when the dialog is first shown, so call this
     * after show. A null or empty message clears the text.
     */
    public void setMessage(String strMessage) {
        binding.tvMsg.setText(TextUtils.isEmpty(strMessage) ? "" : strMessage);
    }

    public static LoadingDialog getInstance(Context context, @Nullable String strMsg) {
        return new LoadingDialog(context, strMsg);
    }
}
