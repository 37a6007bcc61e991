/*
 * Draws a strip of white vertical bars, anchored to the bottom of a 65dp-tall area, whose heights
 * wander at random to suggest audio levels. The constructor sizes one bar per 4dp slot across the
 * screen width. calculateHeight then seeds each bar's top from its left neighbour. onDraw paints
 * the bars, jitters their tops while playback is on, and schedules itself again every 500 ms.
 * switchPlayStatus, which data binding can also reach, only sets the flag and requests a redraw.
 */
package com.peldevik.dajidian.view;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class AudioBarGraph extends View {

    private float itemWidth;
    private float itemGap;
    private float itemMaxHeight;
    private float itemFirstHeight;
    private float height;
    private RectF[] itemRectF;
    private Paint paint;
    private long longRefresh = 0;
    /**
     * Seeded with the current time, so each instance gets a different bar pattern.
     */
    private Random random = new Random(System.currentTimeMillis());
    private boolean isPlay;

    public AudioBarGraph(Context context) {

        this(context, null);
    }

    public AudioBarGraph(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public AudioBarGraph(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        itemWidth = dp2px(context, 3);
        itemGap = dp2px(context, 1);
        itemMaxHeight = dp2px(context, 25);
        itemFirstHeight = dp2px(context, 4);
        height = dp2px(context, 65);
        // The slot count uses the display width, not the view width, plus one so a partial bar
        // fills the right edge; e.g. 1080px at density 3 gives 1080 / (9 + 3) + 1 = 91 bars.
        int count = (int) ((context.getResources().getDisplayMetrics().widthPixels) / (itemWidth + itemGap)) + 1;
        itemRectF = new RectF[count];
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        calculateHeight();
    }

    @BindingAdapter("isPlay")
    public static void switchPlayStatus(AudioBarGraph audioBarGraph, boolean isPlay) {

        audioBarGraph.switchPlayStatus(isPlay);
    }

    public void switchPlayStatus(boolean isPlay) {
        this.isPlay = isPlay;
        postInvalidate();
    }

    private void calculateHeight() {
        // Turns the 4dp first height into a top coordinate: 65dp - 4dp = 61dp, so the first bar is
        // 4dp tall.
        itemFirstHeight = height - itemFirstHeight;
        for (int i = 0; i < itemRectF.length; i++) {
            float curItemLeft = (itemWidth + itemGap) * i;
            float curItemRight = curItemLeft + itemWidth;
            if (i == 0) {
                itemRectF[i] = new RectF(curItemLeft, itemFirstHeight, curItemRight, height);
            } else {
                float curTop;
                while (true) {
                    // Scales the neighbour's top by a factor in [0.5, 1.5) and retries until the
                    // top lies between 40dp and 65dp (at most 25dp tall, never zero) and differs
                    // from the neighbour's.
                    curTop = itemRectF[i - 1].top * (1 + (random.nextFloat() - 0.5f));
                    if (curTop < height && curTop >= (height - itemMaxHeight) && curTop != itemRectF[i - 1].top) {
                        break;
                    }
                }
                itemRectF[i] = new RectF(curItemLeft, curTop, curItemRight, height);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        for (RectF rectF : itemRectF) {
            canvas.drawRect(rectF, paint);
        }
        for (RectF rectF : itemRectF) {
            // longRefresh is 0 only on the first bar of the first frame, which enters without
            // jittering and bumps the counter; after that, bars are revisited, and their tops
            // changed, only while isPlay is true.
            if (longRefresh == 0 || isPlay) {
                canvas.drawRect(rectF, paint);
                if (longRefresh++ != 0) {
                    float curTop;
                    while (true) {
                        // Here the factor lies in [0, 2); the loop keeps the same 40dp to 65dp
                        // bounds as calculateHeight.
                        curTop = rectF.top * (1 + (random.nextFloat() * 2 - 1));
                        if (curTop < height && curTop >= (height - itemMaxHeight) && curTop != rectF.top) {
                            break;
                        }
                    }
                    rectF.top = curTop;
                }
            }
        }
        // Redraws every 500 ms even while paused, so a later switchPlayStatus(true) takes effect
        // without any other call.
        postInvalidateDelayed(500);
    }

    /**
     * e.g. 3dp at density 2.0 gives 6px.
     */
    public static float dp2px(Context context, final float dpValue) {

        final float scale = context.getResources().getDisplayMetrics().density;
        return dpValue * scale;
    }
}
