/*
 * Draws a text watermark at a random spot and moves it every five seconds while the view is
 * attached. The mover runnable clears x, invalidates the view and reschedules itself. onDraw then
 * sees the cleared x and picks a new place. Colour and text size come from ClsSharedPreference
 * when they are set.
 */
package team.fenix.aln.parvareshafkar.Component;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import java.util.Random;

/**
 * Watermark drawn over the video player; it jumps to a new random place every few seconds so that
 * it can't be cropped away. Colour and size come from the settings Act_Main stores.
 */
public class WaterMarkMovable extends View {

    private static final long MOVE_INTERVAL_MS = 5000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private String text = "";
    /**
     * A negative x signals that the next draw must choose a new position.
     */
    private float x = -1, y = -1;
    private final Runnable mover = new Runnable() {
        @Override
        public void run() {
            x = -1;
            invalidate();
            postDelayed(this, MOVE_INTERVAL_MS);
        }
    };

    public WaterMarkMovable(Activity activity) {
        super(activity);
        ClsSharedPreference sharedPreference = new ClsSharedPreference(activity);
        // The default is half-transparent white; a stored colour that Color can't parse keeps this
        // default.
        int color = Color.argb(120, 255, 255, 255);
        try {
            if (sharedPreference.get_wm_color() != null) {
                color = Color.parseColor(sharedPreference.get_wm_color());
            }
        } catch (IllegalArgumentException ignored) {
        }
        paint.setColor(color);
        // The size is in sp, and is 14 when the stored size isn't positive.
        int size = sharedPreference.get_wm_size() > 0 ? sharedPreference.get_wm_size() : 14;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Moving starts on attach and stops on detach, so a detached view doesn't keep posting
        // itself.
        postDelayed(mover, MOVE_INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mover);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textWidth = paint.measureText(text);
        if (x < 0) {
            // Math.max(1, ...) keeps each range positive when the text is larger than the view. y
            // starts at the text size, so the baseline leaves room for the text above it.
            x = random.nextFloat() * Math.max(1, getWidth() - textWidth);
            y = paint.getTextSize() + random.nextFloat() * Math.max(1, getHeight() - paint.getTextSize());
        }
        canvas.drawText(text, x, y, paint);
    }
}
