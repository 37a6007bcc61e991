/*
 * Offers two choices, watching an ad or becoming a member, and reports the one picked to a
 * listener. getInstance creates the dialog, and setOnMemberSubscriptionClickListener attaches the
 * listener and returns the dialog so the calls can chain into show. onCreate inflates the layout
 * and sets the click handlers. Each button dismisses the dialog before calling the listener; with
 * no listener, a tap only dismisses.
 */
package com.peldevik.dajidian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peldevik.dajidian.databinding.LayoutMemberSubscriptionDialogBinding;

public class MemberSubscriptionDialog extends Dialog {

    public interface OnMemberSubscriptionClickListener {
        void onClickWatchAd();
        void onClickBecomeMember();
    }

    /**
     * Kept so onCreate can inflate the layout with the context passed to getInstance.
     */
    private Context context;
    private OnMemberSubscriptionClickListener onMemberSubscriptionClickListener;

    private MemberSubscriptionDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutMemberSubscriptionDialogBinding binding = LayoutMemberSubscriptionDialogBinding
                .inflate(LayoutInflater.from(context), null, false);

        setContentView(binding.getRoot());

        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // The handlers read the listener only when tapped, so it may be attached before or after
        // the dialog is shown.
        binding.tvWatchAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onMemberSubscriptionClickListener != null) {
                    onMemberSubscriptionClickListener.onClickWatchAd();
                }
            }
        });

        binding.tvBecomeMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onMemberSubscriptionClickListener != null) {
                    onMemberSubscriptionClickListener.onClickBecomeMember();
                }
            }
        });
    }

    /**
     * Returns this dialog so a caller can write
     * getInstance(context).setOnMemberSubscriptionClickListener(l).show().
     */
    public MemberSubscriptionDialog setOnMemberSubscriptionClickListener(OnMemberSubscriptionClickListener onMemberSubscriptionClickListener) {
        this.onMemberSubscriptionClickListener = onMemberSubscriptionClickListener;
        return this;
    }

    public static MemberSubscriptionDialog getInstance(Context context) {
        return new MemberSubscriptionDialog(context);
    }
}
