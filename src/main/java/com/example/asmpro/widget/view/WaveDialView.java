package com.example.asmpro.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A step dial: a grey arc for the target, a green arc for the share walked, and the steps in the
 * middle.
 */
public class WaveDialView extends View {
    private static final float START = 135;
    private static final float SWEEP = 270;

    private int target;
    private int current;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public WaveDialView(Context context) {
        this(context, null);
    }

    public WaveDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32 * density);
        textPaint.setColor(Color.WHITE);
    }

    /**
     * Sets the step target and today's steps and redraws the dial.
     */
    public void setNum(int target, int current) {
        this.target = target;
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = arcPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        arcPaint.setColor(Color.parseColor("#66FFFFFF"));
        canvas.drawArc(oval, START, SWEEP, false, arcPaint);
        float share = target <= 0 ? 0 : Math.min(1f, (float) current / target);
        arcPaint.setColor(Color.WHITE);
        canvas.drawArc(oval, START, SWEEP * share, false, arcPaint);
        canvas.drawText(String.valueOf(current), getWidth() / 2f,
                getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
