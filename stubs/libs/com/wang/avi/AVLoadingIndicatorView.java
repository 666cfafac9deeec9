// Stand-in for com.wang.avi:library (AVLoadingIndicatorView): a view that draws three pulsing dots while visible.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        // The library reads indicatorName and indicatorColor from attrs; this stub ignores attrs
        // and always draws these dots in the theme accent, or grey.
        paint.setColor(found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : 0xFF888888);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight(), h = getHeight() - getPaddingTop() - getPaddingBottom();
        float step = w / 3f, radius = Math.min(step, h) / 2f * 0.8f;
        long phase = getDrawingTime() % 750;
        for (int i = 0; i < 3; i++) {
            float t = ((phase + i * 120) % 750) / 750f;
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.cos(Math.PI * t));
            canvas.drawCircle(getPaddingLeft() + step * (i + 0.5f), getPaddingTop() + h / 2f, radius * scale, paint);
        }
        if (isShown()) postInvalidateOnAnimation();
    }
}
