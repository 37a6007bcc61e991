/*
 * A dialog that shows the watch-ad layout on a transparent window background with two buttons:
 * cancel only closes it, and confirm closes it and then calls the listener if one is set.
 * Instances come from getInstance, the listener is attached afterwards through the chaining
 * setter, and the views are inflated and wired in onCreate when the dialog is first created.
 */
package com.peldevik.dajidian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peldevik.dajidian.databinding.LayoutWatchAdDialogBinding;

/**
 * Asks whether to watch an ad for more free uses. Confirm hands over to the caller through the
 * listener; cancel only closes.
 */
public class WatchAdDialog extends Dialog {

    public interface OnWatchAdClickListener {
        void onConfirm();
    }

    /**
     * Kept for the inflater in onCreate.
     */
    private Context context;
    private OnWatchAdClickListener onWatchAdClickListener;

    /**
     * Private, so callers go through getInstance.
     */
    private WatchAdDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutWatchAdDialogBinding binding = LayoutWatchAdDialogBinding
                .inflate(LayoutInflater.from(context), null, false);

        setContentView(binding.getRoot());

        // Guards against a missing window before replacing the default background with a
        // transparent one, so only the layout's own drawing shows.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs with the dialog already
                // closing.
                dismiss();
                // With no listener set, confirm behaves like cancel.
                if (onWatchAdClickListener != null) {
                    onWatchAdClickListener.onConfirm();
                }
            }
        });
    }

    /**
     * Returns this for chaining; the listener is read at click time.
     */
    public WatchAdDialog setOnMemberSubscriptionClickListener(OnWatchAdClickListener onWatchAdClickListener) {
        this.onWatchAdClickListener = onWatchAdClickListener;
        return this;
    }

    public static WatchAdDialog getInstance(Context context) {
        return new WatchAdDialog(context);
    }
}
