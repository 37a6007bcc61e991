/*
 * Lets the user pick a speed factor and a tone factor with two seek bars in a bottom popup, and
 * reports both together on confirm. Each bar's change listener turns its progress into a factor
 * and updates a percentage label. The confirm button dismisses the popup and passes the current
 * pair of factors to the optional listener. A bar that is never moved leaves its factor at the 1.0
 * default.
 */
package com.peldevik.dajidian.dialog;

import android.annotation.SuppressLint;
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
import android.widget.SeekBar;

import com.peldevik.dajidian.R;
import com.peldevik.dajidian.databinding.LayoutEqualizerPopupWindowBinding;

public class EqualizerPopupWindow extends PopupWindow {

    public interface OnClickEqualizerPopupWindowListener{
        void onConfirm(float speedValue, float toneValue);
    }

    private OnClickEqualizerPopupWindowListener onClickEqualizerPopupWindowListener;

    private EqualizerPopupWindow(Context context
            , @Nullable OnClickEqualizerPopupWindowListener onClickEqualizerPopupWindowListener) {
        super(context);
        init(context);

        // Assigned after init has registered the handlers. The confirm handler reads the field
        // only when tapped, so this order is sufficient.
        this.onClickEqualizerPopupWindowListener = onClickEqualizerPopupWindowListener;
    }

    /**
     * These initialisers run right after the super call and before the constructor calls init, so
     * both factors start at 1.0.
     */
    private float floatSpeed = 1.0f;
    private float floatTone = 1.0f;

    private void init(Context context) {

        LayoutEqualizerPopupWindowBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.layout_equalizer_popup_window, null, false);

        setContentView(binding.getRoot());
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
        setFocusable(true);

        binding.seekBarSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress p maps linearly to 0.5 + 0.01·p, so p=0 gives 0.5, p=50 gives 1.0 and
                // p=100 gives 1.5. The label shows the same value as a percentage: 50+50 displays
                // 100. The bar's maximum, set in the layout, bounds the range.
                floatSpeed = 0.5f + 0.01f * progress;
                // The SuppressLint annotation above silences lint's warning about formatting with
                // the default locale.
                binding.tvSpeedProgress.setText(String.format("%d", 50 + progress));
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.seekBarTone.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The tone uses the same mapping as speed: for example, p=30 gives a factor of 0.8
                // and a label of 80.
                floatTone = 0.5f + 0.01f * progress;
                binding.tvToneProgress.setText(String.format("%d", 50 + progress));
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the two factors as they stood at the moment of the
                // tap.
                dismiss();
                if (onClickEqualizerPopupWindowListener != null) {
                    onClickEqualizerPopupWindowListener.onConfirm(floatSpeed, floatTone);
                }
            }
        });
    }

    public void show(@NonNull View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public static EqualizerPopupWindow getInstance(Context context
            , @Nullable OnClickEqualizerPopupWindowListener onClickEqualizerPopupWindowListener) {
        return new EqualizerPopupWindow(context, onClickEqualizerPopupWindowListener);
    }
}
