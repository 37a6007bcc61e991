/*
 * Draws one line of outlined text with a rounded horizontal gradient bar over its lower part, both
 * configured from XML attributes. The constructor measures the text once. It then renders the
 * gradient into a bitmap as wide as the text and a third as tall. onMeasure sizes the view to
 * exactly the text bounds, and onDraw paints the text followed by the cached bitmap. With no text
 * set, the view measures like a plain View and draws nothing.
 */
package com.peldevik.dajidian.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.peldevik.dajidian.R;
import com.xinqidian.adcommon.util.DensityUtil;

/**
 * <p>文件描述：自定义标签文本控件<p>
 */
public class LabelTextView extends View {

    private Paint paintDrawText;
    private Paint paintDrawGradient;
    private Bitmap bitmapGradient;
    private String strText;
    private Rect rect;

    /**
     * This is the only constructor, so the view must be given an AttributeSet, as when it is
     * inflated from a layout.
     */
    public LabelTextView(Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelTextView);
        strText = typedArray.getString(R.styleable.LabelTextView_labelText);
        float textSize = typedArray.getDimension(R.styleable.LabelTextView_labelTextSize, DensityUtil.sp2px(context, 16));
        int textColor = typedArray.getColor(R.styleable.LabelTextView_labelTextColor, Color.WHITE);
        int startColor = typedArray.getColor(R.styleable.LabelTextView_labelStartColor, Color.parseColor("#FEE40B"));
        int endColor = typedArray.getColor(R.styleable.LabelTextView_labelEndColor, Color.BLACK);
        float radius = typedArray.getDimension(R.styleable.LabelTextView_labelRadius, DensityUtil.dip2px(context, 3));
        typedArray.recycle();
        paintDrawText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintDrawText.setTextSize(textSize);
        paintDrawText.setColor(textColor);
        // STROKE draws the glyph outlines rather than filled letters.
        paintDrawText.setStyle(Paint.Style.STROKE);
        paintDrawGradient = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new Rect();
        if (!TextUtils.isEmpty(strText)) {
            // These measured bounds fix both the view size and the bar size.
            paintDrawText.getTextBounds(strText, 0, strText.length(), rect);
            // The gradient runs from startColor on the left to endColor on the right; radius
            // rounds its corners.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
            // Integer division: text 40px tall gives a 13px bar.
            gradientDrawable.setSize(rect.width(), rect.height() / 3);
            gradientDrawable.setCornerRadius(radius);
            bitmapGradient = Bitmap.createBitmap(rect.width(), rect.height() / 3, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapGradient);
            gradientDrawable.draw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (TextUtils.isEmpty(strText)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Ignores the parent's constraints and uses the text bounds exactly.
            setMeasuredDimension(rect.width(), rect.height());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        if (!TextUtils.isEmpty(strText)) {
            canvas.drawColor(Color.TRANSPARENT);
            // The baseline sits at the bottom edge of the measured height.
            canvas.drawText(strText, 0, rect.height(), paintDrawText);
            // The gradient bar fills the bottom third of the view.
            canvas.drawBitmap(bitmapGradient, 0, rect.height() - bitmapGradient.getHeight(), paintDrawGradient);
        }
    }
}
