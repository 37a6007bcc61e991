/*
 * Draws a pill-shaped bar that fills from left to right in 300 steps, one step every 200 ms, so a
 * full run lasts 60 seconds. startOrContinue sets mFlagUpdate and schedules the first redraw. Each
 * onDraw that finds a step due advances the progress by one and schedules the next redraw, so the
 * timing lives in onDraw rather than in a timer. pause stops the chain by clearing the flag. reset
 * also returns progress to zero.
 */
package com.peldevik.dajidian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.xinqidian.adcommon.util.DensityUtil;

public class PlayProgressView extends View {

    private static final int DEFAULT_BG_COLOR = Color.argb(150, 255, 255, 255);
    private static final int DEFAULT_PROGRESS_COLOR = 0xffffffff;
    /**
     * Number of steps in a full bar; 60000 ms / 300 = 200 ms per step, matching the refresh gap.
     */
    private static final int DEFAULT_PROGRESS_MAX = 300;

    // 默认刷新频率
    private static final int DEFAULT_REFRESH_GAP_TIME = 200;
    // 默认的总时长
    private static final int DEFAULT_TOTAL_TIME = 60000;
    // 默认视图的高度
    private static final float DEFAULT_HEIGHT = 5.0f;
    /**
     * True between startOrContinue and the next pause or reset; onDraw only advances while it is
     * set.
     */
    private boolean mFlagUpdate;
    private float mViewWidth;
    private float mViewHeight;
    private float mViewRadius;
    /**
     * Pixels added per step.
     */
    private float mDivisionWidth;

    private int mCurrentProgress;
    /**
     * Uptime at which the next step may be taken; it is 0 at first, so the first due check passes
     * at once.
     */
    private long mLongNextStepMillis;
    private Paint mPaintBG;
    private Paint mPaintProgress;
    private OnRecordProgressListener mOnRecordProgressListener;
    /**
     * Kept for the dp conversion in onMeasure.
     */
    private Context mContext;

    public PlayProgressView(Context context) {

        super(context);
        init(context);
    }

    public PlayProgressView(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(context);
    }

    public PlayProgressView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context) {

        mContext = context;
        mCurrentProgress = 0;
        mFlagUpdate = false;

        mPaintBG = new Paint();
        mPaintBG.setAntiAlias(true);
        mPaintBG.setColor(DEFAULT_BG_COLOR);
        mPaintBG.setStyle(Paint.Style.FILL);

        mPaintProgress = new Paint();
        mPaintProgress.setAntiAlias(true);
        mPaintProgress.setColor(DEFAULT_PROGRESS_COLOR);
        mPaintProgress.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            // A non-exact height is replaced by exactly 5dp, so a parent with no height limit does
            // not measure the bar as 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    DensityUtil.dip2px(mContext, DEFAULT_HEIGHT), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);
        mViewWidth = getWidth();
        mViewHeight = getHeight();
        mViewRadius = mViewHeight / 2;
        // Each rounded end takes one radius, leaving the middle for the steps; e.g. width 600 and
        // height 15 give (600 - 15) / 300 = 1.95px per step.
        mDivisionWidth = (mViewWidth - 2 * mViewRadius) / DEFAULT_PROGRESS_MAX;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        if (mCurrentProgress == 0) {
            // A progress of 0 draws the empty bar and moves to 1, so the first step after starting
            // draws 2.
            drawProgress(canvas, mCurrentProgress++);
            return;
        }
        boolean boolInvalidate = false;
        // One step per refresh gap however many redraws arrive: a redraw before the step is due
        // schedules nothing, so only one chain of frames runs. Each step draws its new progress.
        if (mFlagUpdate && mCurrentProgress < DEFAULT_PROGRESS_MAX && SystemClock.uptimeMillis() >= mLongNextStepMillis) {
            drawProgress(canvas, ++mCurrentProgress);
            // Counted from this frame, not from the previous step, so a late frame shifts all
            // later steps.
            mLongNextStepMillis = SystemClock.uptimeMillis() + DEFAULT_REFRESH_GAP_TIME;
            boolInvalidate = true;
        } else {
            drawProgress(canvas, mCurrentProgress);
        }
        // At the maximum no further frame is scheduled. onFinish runs once, on the step that draws
        // the full bar.
        if (boolInvalidate && mCurrentProgress >= DEFAULT_PROGRESS_MAX) {
            if (mOnRecordProgressListener != null) {
                mOnRecordProgressListener.onFinish();
            }
        } else if (boolInvalidate) {
            postInvalidateDelayed(DEFAULT_TOTAL_TIME / DEFAULT_PROGRESS_MAX);
        }
    }

    private void drawProgress(Canvas canvas, int updateProgress) {

        // Values outside 0 to 300 draw nothing, not even the background.
        if (updateProgress < 0 || updateProgress > DEFAULT_PROGRESS_MAX) {
            return;
        }

        //在指定区域内画
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        //绘制背景
        canvas.drawRoundRect(rectF, mViewRadius, mViewRadius, mPaintBG);
        //绘制部分扇形
        rectF = new RectF(0, 0, mViewRadius * 2, mViewHeight);
        // A half circle sweeping 180 degrees clockwise from 6 o'clock forms the left cap, filled
        // even at progress 0.
        canvas.drawArc(rectF, 90, 180, true, mPaintProgress);
        //绘制中间矩形
        canvas.drawRect(mViewRadius, 0, mViewRadius + updateProgress * mDivisionWidth, mViewHeight, mPaintProgress);
        //绘制部分完整扇形
        if (updateProgress >= DEFAULT_PROGRESS_MAX) {
            rectF = new RectF(mViewWidth - mViewRadius * 2, 0, mViewWidth, mViewHeight);
            canvas.drawArc(rectF, 0, 360, true, mPaintProgress);
        }
    }

    public void setOnRecordProgressListener(OnRecordProgressListener onRecordProgressListener) {

        mOnRecordProgressListener = onRecordProgressListener;
    }

    /**
     * Keeps the current progress, so calling it after pause resumes where the bar stopped.
     */
    public void startOrContinue() {

        mFlagUpdate = true;
        // The first step comes about 200 ms after the call.
        postInvalidateDelayed(DEFAULT_TOTAL_TIME / DEFAULT_PROGRESS_MAX);
    }

    public void pause() {

        // The redraw repaints the current progress without advancing it.
        mFlagUpdate = false;
        postInvalidate();
    }

    public void reset() {

        // The redraw then takes the zero branch in onDraw and draws the empty bar.
        mCurrentProgress = 0;
        mFlagUpdate = false;
        postInvalidate();
    }

    public interface OnRecordProgressListener {

        void onFinish();
    }
}
