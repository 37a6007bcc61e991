/*
 * Draws a square gauge made of four parts: a grey 270-degree track, a yellow arc over it showing
 * the current value, an inner grey ring, and a small yellow needle that points at the end of the
 * yellow arc. The value is rotateDegree, from 0 to 270. It starts at 135, half way, and is changed
 * only by increaseOrDecreaseProgress, in 5-degree steps. onMeasure and onLayout fix the size and
 * precompute two rectangles centred on the origin. onDraw relies on that by first translating the
 * canvas to the view centre.
 */
package com.peldevik.dajidian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.peldevik.dajidian.app.AdApplication;
import com.xinqidian.adcommon.util.DensityUtil;

public class DashBoardView extends View {

    /**
     * Pixel sizes are computed from the application instance, not the view's own context.
     */
    private final int DEFAULT_WIDTH = DensityUtil.dip2px(AdApplication.getInstance(), 117);
    private final int DEFAULT_PADDING = DensityUtil.dip2px(AdApplication.getInstance(), 3);
    private final int DEFAULT_ROUND_RECT_RADIUS = DensityUtil.dip2px(AdApplication.getInstance(), 1.5f);

    private Paint paint1Yellow;
    private Paint paint1Grey;
    private Paint paint2Grey;
    private Paint paint3Yellow;
    private int size;
    private int radius;
    private int rotateDegree = 135;
    private RectF rectF1 = new RectF();
    private RectF rectF2 = new RectF();

    public DashBoardView(Context context) {

        super(context);
        init();
    }

    public DashBoardView(Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);
        init();
    }

    public DashBoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DashBoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        paint1Yellow = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1Yellow.setStyle(Paint.Style.STROKE);
        paint1Yellow.setStrokeWidth(DensityUtil.dip2px(AdApplication.getInstance(), 3));
        paint1Yellow.setColor(Color.parseColor("#FEE40B"));
        // Copies the yellow stroke setup, so only the colour differs; paint2Grey then widens it to
        // 6dp, and paint3Yellow switches to fill for the needle.
        paint1Grey = new Paint(paint1Yellow);
        paint1Grey.setColor(Color.parseColor("#333335"));
        paint2Grey = new Paint(paint1Grey);
        paint2Grey.setStrokeWidth(DensityUtil.dip2px(AdApplication.getInstance(), 6));
        paint3Yellow = new Paint(paint1Yellow);
        paint3Yellow.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int width = getFactSize(widthMeasureSpec);
        final int height = getFactSize(heightMeasureSpec);
        // The smaller side wins, so the gauge is always square.
        size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);
        size = Math.min(getWidth(), getHeight());
        // The inner ring sits 3dp of padding plus an 8dp gap inside the outer arc.
        radius = (int) (size / 2f - DEFAULT_PADDING - DensityUtil.dip2px(AdApplication.getInstance(), 8));
        final float sizeRadius = size / 2f;
        final float leftTop = -sizeRadius + DEFAULT_PADDING;
        final float rightBottom = sizeRadius - DEFAULT_PADDING;
        // Arc bounds are centred on the origin, because onDraw translates the canvas to the view
        // centre.
        rectF1.set(leftTop, leftTop, rightBottom, sizeRadius - DEFAULT_PADDING);
        final float height1 = DensityUtil.dip2px(AdApplication.getInstance(), 10);
        final float height2 = DensityUtil.dip2px(AdApplication.getInstance(), 16);
        // The needle is 3dp wide and 16dp long, starts 10dp inside the inner ring, and sits
        // straight above the centre.
        rectF2.set(-DEFAULT_ROUND_RECT_RADIUS, -radius + height1, DEFAULT_ROUND_RECT_RADIUS, -radius + height1 + height2);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        canvas.translate(size / 2f, size / 2f);
        // Angles run clockwise from 3 o'clock, so -225 degrees is the lower left and the
        // 270-degree sweep ends at the lower right, leaving the bottom open.
        canvas.drawArc(rectF1, -225f, 270f, false, paint1Grey);
        canvas.drawArc(rectF1, -225f, rotateDegree, false, paint1Yellow);
        canvas.drawCircle(0f, 0f, radius, paint2Grey);
        // At the default 135 the needle stays upright. At 0 it turns -135 to the lower-left start
        // of the arc, and at 270 it turns +135 to the lower-right end.
        canvas.rotate(rotateDegree - 135);
        canvas.drawRoundRect(rectF2, DEFAULT_ROUND_RECT_RADIUS, DEFAULT_ROUND_RECT_RADIUS, paint3Yellow);
    }

    private int getFactSize(int measureSpec) {

        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            // e.g. wrap_content with 500px available gives min(117dp, 500px); an unbounded parent
            // gets 117dp.
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(DEFAULT_WIDTH, specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                result = DEFAULT_WIDTH;
        }
        return result;
    }


    public void increaseOrDecreaseProgress(boolean isInCrease) {

        final int DEFAULT_MAX_DEGREE = 270;
        if (isInCrease) {
            // Clamped to 0..270, e.g. 265 + 5 gives 270, and further increases stay at 270.
            rotateDegree = Math.min(DEFAULT_MAX_DEGREE, rotateDegree + 5);
        } else {
            rotateDegree = Math.max(0, rotateDegree - 5);
        }
        postInvalidate();
    }
}
