// Stand-in for MagicIndicator (not served by any registry): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of circle outlines, one per page, centred in the view; a filled circle sits on the
 * current page and follows the pager while it scrolls. A tap reports the nearest circle's index.
 * Sizes are in pixels.
 */
public class CircleNavigator extends View implements IPagerNavigator {

    private int mRadius;
    private int mCircleColor = Color.LTGRAY;
    private int mStrokeWidth;
    private int mCircleSpacing;
    private int mCircleCount;
    private int mCurrentIndex;
    private float mOffset;
    private OnCircleClickListener mCircleClickListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = (int) (3 * density);
        mStrokeWidth = (int) (1 * density);
        mCircleSpacing = (int) (8 * density);
    }

    public void setRadius(int radius) {
        mRadius = radius;
        requestLayout();
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        requestLayout();
        invalidate();
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
        requestLayout();
        invalidate();
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        requestLayout();
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        mCircleClickListener = circleClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = rowWidth() + getPaddingLeft() + getPaddingRight();
        int height = 2 * mRadius + 2 * mStrokeWidth + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        float cy = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(circleX(i), cy, mRadius, mPaint);
        }
        if (mCircleCount > 0) {
            float x = circleX(mCurrentIndex);
            if (mCurrentIndex + 1 < mCircleCount) {
                x += (circleX(mCurrentIndex + 1) - x) * mOffset;
            }
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, cy, mRadius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCircleClickListener == null || mCircleCount == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < mCircleCount; i++) {
                if (Math.abs(circleX(i) - event.getX()) < Math.abs(circleX(nearest) - event.getX())) {
                    nearest = i;
                }
            }
            mCircleClickListener.onClick(nearest);
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentIndex = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        mOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Width of the row of circles, strokes included. */
    private int rowWidth() {
        if (mCircleCount == 0) {
            return 0;
        }
        return mCircleCount * (2 * mRadius + mStrokeWidth) + (mCircleCount - 1) * mCircleSpacing;
    }

    /** Centre x of circle i. */
    private float circleX(int i) {
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth()) / 2f;
        return left + mStrokeWidth / 2f + mRadius + i * (2 * mRadius + mStrokeWidth + mCircleSpacing);
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
