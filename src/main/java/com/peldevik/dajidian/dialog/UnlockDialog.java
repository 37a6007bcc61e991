/*
 * Offers a VIP membership prompt: a close control dismisses the dialog, and the join button opens
 * either the VIP screen or the login screen, then dismisses. The layout is inflated in onCreate,
 * and the window background is made transparent so only the layout's own shape shows.
 */
package com.peldevik.dajidian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peldevik.dajidian.databinding.LayoutUnlockDialogBinding;
import com.peldevik.dajidian.global.GlobalUserData;
import com.peldevik.dajidian.util.ARouterUtil;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

public class UnlockDialog extends Dialog {

    private Context context;

    private UnlockDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutUnlockDialogBinding binding = LayoutUnlockDialogBinding
                .inflate(LayoutInflater.from(context), null, false);

        setContentView(binding.getRoot());

        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        binding.layoutCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.ivJoinVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either a saved login flag or a loaded user object counts as logged in. Only when
                // both are missing does the user go to the login screen.
                if (SharedPreferencesUtil.isLogin() || GlobalUserData.userData != null) {
                    ARouterUtil.start("/dajidian/VipActivity");
                } else {
                    ARouterUtil.start("/dajidian/LoginActivity");
                }
                // Navigation is started before the dialog closes, whichever screen was chosen.
                dismiss();
            }
        });
    }

    public static UnlockDialog getInstance(Context context) {
        return new UnlockDialog(context);
    }
}
