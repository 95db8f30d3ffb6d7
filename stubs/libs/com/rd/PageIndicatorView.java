// Stand-in for the PageIndicatorView library, written for this project: only the members the app calls.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;

/** A row of dots, one a page; the selected dot is filled, blending into the next while swiping. */
public class PageIndicatorView extends View {
    private static final int SELECTED_COLOR = Color.parseColor("#1E88E5");
    private static final int UNSELECTED_COLOR = Color.parseColor("#BDBDBD");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int count;
    private int selected;
    private int selecting;
    private float progress;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        selected = selecting = Math.min(selected, Math.max(count - 1, 0));
        requestLayout();
        invalidate();
    }

    /** Moves the selection towards selectingPosition; a progress of 1 completes the move. */
    public void setProgress(int selectingPosition, float progress) {
        selecting = selectingPosition;
        this.progress = progress;
        if (progress >= 1f) selected = selectingPosition;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * radius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = (getWidth() - count * radius * 4) / 2 + radius * 2;
        for (int i = 0; i < count; i++) {
            // This stub always blends the colours of the two dots, whereas the library animates
            // the swipe according to its chosen animation type, colour being only one of them.
            float weight = i == selecting ? progress : 0f;
            if (i == selected) weight = selected == selecting ? 1f : 1f - progress;
            paint.setColor(ColorUtils.blendARGB(UNSELECTED_COLOR, SELECTED_COLOR, weight));
            canvas.drawCircle(start + i * radius * 4, getHeight() / 2f, radius, paint);
        }
    }
}
