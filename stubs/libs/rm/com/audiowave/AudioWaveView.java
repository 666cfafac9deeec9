// Stand-in for com.github.alxrm:audiowave-progressbar (AudioWaveView): draws the given samples as bars, the played part (progress 0-100) in full colour, and reports progress set in code or by dragging.
package rm.com.audiowave;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AudioWaveView extends View {
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG), unplayedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float chunkHeight, chunkWidth, chunkSpacing, chunkRadius, minChunkHeight;
    private final boolean touchable, animateExpansion;
    private float progress, expansion = 1f;
    private byte[] data = new byte[0];
    private OnProgressListener listener;

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        // The app's own ids for these attrs: aapt 1 can't give attrs the fixed 0x7f04.. ids of rm.com.audiowave.R
        // (it insists that attr be type 1), so that R's numbers never match what a layout writes.
        TypedArray a = context.obtainStyledAttributes(attrs, team.fenix.aln.R.styleable.AudioWaveView);
        chunkHeight = a.getDimension(team.fenix.aln.R.styleable.AudioWaveView_chunkHeight, 0f);
        chunkWidth = a.getDimension(team.fenix.aln.R.styleable.AudioWaveView_chunkWidth, 2 * dp);
        chunkSpacing = a.getDimension(team.fenix.aln.R.styleable.AudioWaveView_chunkSpacing, dp);
        chunkRadius = a.getDimension(team.fenix.aln.R.styleable.AudioWaveView_chunkRadius, 0f);
        minChunkHeight = a.getDimension(team.fenix.aln.R.styleable.AudioWaveView_minChunkHeight, 2 * dp);
        int waveColor = a.getColor(team.fenix.aln.R.styleable.AudioWaveView_waveColor, Color.BLACK);
        progress = a.getFloat(team.fenix.aln.R.styleable.AudioWaveView_progress, 0f);
        touchable = a.getBoolean(team.fenix.aln.R.styleable.AudioWaveView_touchable, true);
        animateExpansion = a.getBoolean(team.fenix.aln.R.styleable.AudioWaveView_animateExpansion, true);
        a.recycle();
        playedPaint.setColor(waveColor);
        unplayedPaint.setColor(waveColor);
        unplayedPaint.setAlpha(Color.alpha(waveColor) * 2 / 5);
    }

    /** Samples whose magnitude (0-127) gives each bar's height; more samples than bars are merged by their peak. */
    public void setScaledData(byte[] scaledData) {
        data = scaledData == null ? new byte[0] : scaledData;
        if (animateExpansion) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(400);
            animator.addUpdateListener(a -> {
                expansion = (Float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else invalidate();
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    private void setProgress(float value, boolean byUser) {
        progress = Math.max(0f, Math.min(100f, value));
        invalidate();
        if (listener != null) listener.onProgressChanged(progress, byUser);
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        listener = onProgressListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight(), height = getHeight() - getPaddingTop() - getPaddingBottom();
        int chunks = (int) ((width + chunkSpacing) / (chunkWidth + chunkSpacing));
        if (chunks <= 0) return;
        float maxHeight = chunkHeight > 0 ? Math.min(chunkHeight, height) : height, centerY = getPaddingTop() + height / 2f;
        float playedX = getPaddingLeft() + width * progress / 100f;
        for (int i = 0; i < chunks; i++) {
            int peak = 0;
            if (data.length > chunks) {
                for (int j = i * data.length / chunks; j < (i + 1) * data.length / chunks; j++) peak = Math.max(peak, Math.abs((int) data[j]));
            } else if (i < data.length) peak = Math.abs((int) data[i]);
            float h = Math.max(minChunkHeight, Math.min(127, peak) / 127f * maxHeight * expansion);
            float left = getPaddingLeft() + i * (chunkWidth + chunkSpacing);
            canvas.drawRoundRect(left, centerY - h / 2f, left + chunkWidth, centerY + h / 2f, chunkRadius, chunkRadius,
                    left + chunkWidth / 2f <= playedX ? playedPaint : unplayedPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable || !isEnabled()) return false;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float value = width <= 0 ? 0f : (event.getX() - getPaddingLeft()) / width * 100f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTracking(progress);
                setProgress(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTracking(progress);
                return true;
        }
        return false;
    }
}
