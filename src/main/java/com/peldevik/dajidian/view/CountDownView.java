/*
 * Shows a single large number that counts down from a start value of 1 to 15, one number per
 * second. Each number grows from zero size with a bounce over 500 ms, then shrinks back over 500
 * ms. When that pair of animations ends, the number is decremented and startAnimation runs again,
 * so the steps form a chain of callbacks rather than a loop. When the count reaches zero the
 * listener's onCountdownFinish is called, the listener is dropped and the view hides.
 */
package com.peldevik.dajidian.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;

import com.xinqidian.adcommon.util.DensityUtil;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class CountDownView extends View {

    private static final int DEFAULT_ANIMATION_DURATION = 1000;
    private static final int DEFAULT_TEXT_COLOR = 0xffffffff;
    /**
     * Static, so it is shared by every instance and reassigned to 133sp each time one is created.
     */
    private static int DEFAULT_TEXT_SIZE;
    /**
     * Fraction of the full text size, driven between 0 and 1 by the animators; at 0 nothing
     * visible is drawn.
     */
    private float mTextSizeScale;
    private Paint mPaint;

    private int mIntStartNumber;
    private OnCountDownListener mOnCountDownListener;

    public CountDownView(Context context) {

        super(context);
        init(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(context);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(DEFAULT_TEXT_COLOR);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTypeface(TypefaceUtils.load(context.getAssets(), "fonts/OPPOSans-B.ttf"));

        mTextSizeScale = 0.0f;
        mIntStartNumber = 0;
        DEFAULT_TEXT_SIZE = DensityUtil.sp2px(context, 133);
        // Hidden until a countdown starts; being clickable, the view takes touches while shown.
        setVisibility(View.GONE);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        mPaint.setTextSize(mTextSizeScale * DEFAULT_TEXT_SIZE);
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;

        // Centres the text vertically: top is negative and bottom positive, so e.g. height 400,
        // top -120 and bottom 30 give a baseline of 200 + 60 - 15 = 245.
        int baseLineY = (int) ((getHeight()) / 2f - top / 2 - bottom / 2);
        canvas.drawText(String.valueOf(mIntStartNumber), getWidth() / 2f, baseLineY, mPaint);
    }

    public boolean isRunning() {

        // A number still above zero means a chain of animations is still counting down.
        return mIntStartNumber > 0;
    }

    public void startCountDown(int intStartNumber, @NonNull OnCountDownListener onCountDownListener) {
        //防止之前已经启动过了倒计时
        if (mIntStartNumber <= 0) {
            // Zero finishes at once without animating; values below zero or above 15 are ignored
            // and leave the view as it is.
            if (intStartNumber == 0) {
                onCountDownListener.onCountdownFinish();
                setVisibility(View.GONE);
            } else if (intStartNumber >= 1 && intStartNumber <= 15) {
                mIntStartNumber = intStartNumber;
                mOnCountDownListener = onCountDownListener;
                // onCountdownOn fires before the first animation starts and before the view
                // becomes visible.
                mOnCountDownListener.onCountdownOn();
                startAnimation();
                setVisibility(View.VISIBLE);
            }
        }
    }

    private void startAnimation() {

        // Reached after the last number has shrunk; because the listener is cleared, a later call
        // at zero only hides the view.
        if (mIntStartNumber == 0 && mOnCountDownListener != null) {
            mOnCountDownListener.onCountdownFinish();
            mOnCountDownListener = null;
            setVisibility(View.GONE);
        } else if (mIntStartNumber >= 1 && mIntStartNumber <= 15) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Bounce on the way up and acceleration on the way down, played one after the other.
            animatorSet.playSequentially(createValueAnimator(0f, 1f, new BounceInterpolator()), createValueAnimator(1f, 0f, new AccelerateInterpolator()));
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {

                    super.onAnimationEnd(animation);
                    // Decrement, then recurse: from 3 this shows 3, 2 and 1, then takes the zero
                    // branch.
                    mIntStartNumber--;
                    startAnimation();
                }
            });
            animatorSet.start();
        } else {
            // Covers a count outside 1 to 15, and zero when no listener is set.
            setVisibility(View.GONE);
        }
    }

    private ValueAnimator createValueAnimator(final float start, final float end, TimeInterpolator interpolator) {

        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(start, end);
        // Each half gets 500 ms, so a number stays on screen for one second.
        scaleAnimator.setDuration(DEFAULT_ANIMATION_DURATION / 2);
        scaleAnimator.setInterpolator(interpolator);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // Every animation frame stores the scale and requests a redraw.
                mTextSizeScale = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        return scaleAnimator;
    }

    public interface OnCountDownListener {

        void onCountdownFinish();

        void onCountdownOn();
    }

    /**
     * No-op implementation, so callers override only the callback they need.
     */
    public static class SimpleCountDownListener implements OnCountDownListener {
        @Override
        public void onCountdownOn() {


        }

        @Override
        public void onCountdownFinish() {
        }
    }
}
