// Stand-in for Android-PickerView 4.1.9 / WheelView (not served by any registry): only the members this app calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of text items. Dragging turns it by whole items; when the finger lifts, the
 * item in the middle becomes the current one and the listener hears about it.
 */
public class WheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private String label;
    private boolean cyclic = true;
    private int currentItem;
    private int visibleCount = 7;
    private float textSize;
    /** How far the current drag has moved the items, in pixels. */
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textSize = 18 * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    /** The current item, kept inside the adapter's range. */
    public int getCurrentItem() {
        int count = itemsCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        textSize = size * density;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        return (int) (textSize * 2);
    }

    /** The item shown at this index, or null above the first / below the last (not cyclic). */
    private String textAt(int index) {
        int count = itemsCount();
        if (count == 0) {
            return null;
        }
        if (cyclic) {
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return null;
        }
        return String.valueOf(adapter.getItem(index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float textWidth = 0;
        for (int i = 0; i < itemsCount(); i++) {
            textWidth = Math.max(textWidth, paint.measureText(String.valueOf(adapter.getItem(i))));
        }
        if (label != null) {
            textWidth += 2 * paint.measureText(label);
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight() + (int) (16 * density);
        int height = itemHeight() * visibleCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        paint.setTextSize(textSize);
        // Lines above and below the middle item.
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        int shift = Math.round(dragOffset / itemHeight);
        float rest = dragOffset - shift * itemHeight;
        int half = visibleCount / 2 + 1;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = -half; i <= half; i++) {
            String text = textAt(currentItem - shift + i);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + rest;
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(text, centerX, y + baseline, paint);
            if (i == 0 && label != null) {
                float x = centerX + paint.measureText(text) / 2 + paint.measureText(label) / 2 + 4 * density;
                canvas.drawText(label, x, y + baseline, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragOffset = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /** Moves to the item that the drag left in the middle and reports it if it changed. */
    private void settle() {
        int count = itemsCount();
        int old = getCurrentItem();
        int target = currentItem - Math.round(dragOffset / itemHeight());
        dragOffset = 0;
        if (count > 0) {
            target = cyclic ? ((target % count) + count) % count : Math.max(0, Math.min(target, count - 1));
            currentItem = target;
            if (target != old && listener != null) {
                listener.onItemSelected(target);
            }
        }
        invalidate();
    }
}
