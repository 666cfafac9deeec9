/*
 * Zooms the image view by setting its own scale around the fingers' focus point as a pinch goes
 * on.
 */
package team.fenix.aln.parvareshafkar.Component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms with two fingers (1x to 4x).
 */
public class TouchImageView extends AppCompatImageView {

    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scale factors multiply and are clamped to 1–4: at 3.5, a factor of 1.5 gives
                // 5.25, which is kept at 4.
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 4f));
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returning true keeps the view receiving the rest of each gesture's events; no click is
        // handled.
        return true;
    }
}
