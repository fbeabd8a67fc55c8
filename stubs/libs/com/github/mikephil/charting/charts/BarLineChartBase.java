// Stand-in for MPAndroidChart v3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart on x and y axes: draws the grid, the data (by the subclass), the axis lines, the axis
 * labels and the data values. There are no gestures, so the view shows the data from its first x
 * value on, as much of it as the visible range allows.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawBorders = false;
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;

    /** The content area and the value ranges it shows, set at the start of each draw. */
    protected final RectF mContent = new RectF();
    private float mXLo, mXHi, mYLo, mYHi;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Zooms in so that at most 1/scaleX of the x range and 1/scaleY of the y range show. */
    public void setScaleMinima(float scaleX, float scaleY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
    }

    /** There are no gestures, so there is no zoom to switch off. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** There are no gestures, so there is no zoom to switch off. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** At most this many x units show at once. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
    }

    /** Space left of the first and right of the last x value, in x units. */
    protected abstract float getXSpace();

    /** Whether the y range always holds 0 (bars grow from 0). */
    protected abstract boolean isYFromZero();

    /** Draws the data shapes; px and py map values into mContent. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas) {
        calcRanges();

        // Labels first, as their sizes decide the content area.
        float dataXMin = mData.getXMin();
        float dataXMax = mData.getXMax();
        List<Float> xValues = axisValues(mXAxis, mXAxis.isForceLabelsEnabled() ? dataXMin : mXLo,
                mXAxis.isForceLabelsEnabled() ? dataXMax : mXHi);
        List<Float> leftValues = axisValues(mAxisLeft, mYLo, mYHi);
        List<Float> rightValues = axisValues(mAxisRight, mYLo, mYHi);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float margin = dp(8f);
        float left = getPaddingLeft() + margin + labelWidth(mAxisLeft, leftValues);
        float right = getWidth() - getPaddingRight() - margin - labelWidth(mAxisRight, rightValues);
        float top = getPaddingTop() + margin + textHeight;
        float bottom = getHeight() - getPaddingBottom() - margin;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        if (xLabels && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bottom -= textHeight + dp(4f);
        } else if (xLabels) {
            top += textHeight + dp(4f);
        }
        mContent.set(left, top, right, bottom);

        // Grid lines.
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            setLine(mXAxis.getGridColor(), mXAxis.getGridLineWidth());
            for (float x : xValues) {
                if (x >= mXLo && x <= mXHi) {
                    canvas.drawLine(px(x), mContent.top, px(x), mContent.bottom, mLinePaint);
                }
            }
        }
        drawYGrid(canvas, mAxisLeft, leftValues);
        drawYGrid(canvas, mAxisRight, rightValues);

        // Data, clipped to the content area.
        canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        canvas.restore();

        // Axis lines and borders.
        setLine(Color.GRAY, 1f);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? mContent.bottom : mContent.top;
            canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mLinePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mLinePaint);
        }
        if (mDrawBorders) {
            mLinePaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(mContent, mLinePaint);
        }

        // Axis labels.
        if (xLabels) {
            ValueFormatter formatter = formatterOf(mXAxis);
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? mContent.bottom + dp(4f) - fm.ascent : mContent.top - dp(4f) - fm.descent;
            for (float x : xValues) {
                if (x >= mXLo && x <= mXHi) {
                    canvas.drawText(formatter.getFormattedValue(x), px(x), y, mTextPaint);
                }
            }
        }
        drawYLabels(canvas, mAxisLeft, leftValues, Paint.Align.RIGHT, mContent.left - dp(4f));
        drawYLabels(canvas, mAxisRight, rightValues, Paint.Align.LEFT, mContent.right + dp(4f));

        // Values above their points.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            for (Entry e : set.getEntries()) {
                if (e.getX() >= mXLo && e.getX() <= mXHi) {
                    canvas.drawText(mDefaultFormatter.getFormattedValue(e.getY()), px(e.getX()),
                            py(e.getY()) - dp(4f), mTextPaint);
                }
            }
            mTextPaint.setTextSize(dp(10f));
        }
    }

    /** Maps an x value to its pixel column. */
    protected float px(float x) {
        return mContent.left + (x - mXLo) / (mXHi - mXLo) * mContent.width();
    }

    /** Maps a y value to its pixel row. */
    protected float py(float y) {
        return mContent.bottom - (y - mYLo) / (mYHi - mYLo) * mContent.height();
    }

    private void calcRanges() {
        mXLo = mData.getXMin() - getXSpace();
        mXHi = mData.getXMax() + getXSpace();
        if (mXHi - mXLo == 0f) {
            mXLo -= 0.5f;
            mXHi += 0.5f;
        }
        mXHi = mXLo + Math.min((mXHi - mXLo) / mScaleX, mVisibleXRangeMaximum);

        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (isYFromZero()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        if (yMax - yMin == 0f) {
            yMax += 1f;
            if (!isYFromZero()) {
                yMin -= 1f;
            }
        }
        // 10% room above the data, and below it unless the range starts at 0.
        float space = (yMax - yMin) * 0.1f;
        mYHi = yMax + space;
        mYLo = isYFromZero() && yMin == 0f ? 0f : yMin - space;
        mYHi = mYLo + (mYHi - mYLo) / mScaleY;
    }

    /**
     * The values an axis labels between from and to: with forced labels exactly labelCount of
     * them spread evenly, otherwise about labelCount at a round step no smaller than the
     * granularity.
     */
    private List<Float> axisValues(AxisBase axis, float from, float to) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        if (!axis.isEnabled() || count <= 0) {
            return values;
        }
        if (axis.isForceLabelsEnabled()) {
            if (count == 1 || to == from) {
                values.add(from);
                return values;
            }
            float step = (to - from) / (count - 1);
            for (int i = 0; i < count; i++) {
                values.add(from + step * i);
            }
            return values;
        }
        double raw = (to - from) / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double ratio = raw / magnitude;
        double step = magnitude * (ratio <= 1 ? 1 : ratio <= 2 ? 2 : ratio <= 5 ? 5 : 10);
        step = Math.max(step, axis.getGranularity());
        for (double v = Math.ceil(from / step) * step; v <= to + step * 1e-4; v += step) {
            values.add((float) v);
        }
        return values;
    }

    private ValueFormatter formatterOf(AxisBase axis) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter() : mDefaultFormatter;
    }

    private float labelWidth(YAxis axis, List<Float> values) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        float width = 0f;
        for (float v : values) {
            width = Math.max(width, mTextPaint.measureText(formatterOf(axis).getFormattedValue(v)));
        }
        return width + dp(4f);
    }

    private void drawYGrid(Canvas canvas, YAxis axis, List<Float> values) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        setLine(axis.getGridColor(), axis.getGridLineWidth());
        for (float y : values) {
            canvas.drawLine(mContent.left, py(y), mContent.right, py(y), mLinePaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, List<Float> values, Paint.Align align, float x) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(align);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (float y : values) {
            canvas.drawText(formatterOf(axis).getFormattedValue(y), x, py(y) - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }

    private void setLine(int color, float widthDp) {
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setColor(color);
        mLinePaint.setStrokeWidth(dp(widthDp));
    }
}
