// Stand-in for es.voghdev.pdfviewpager:library (subscaleview.SubsamplingScaleImageView): an image view that shows a page bitmap fitted to the view and maps view points to bitmap points (no tiling or pinch zoom).
package es.voghdev.pdfviewpager.library.subscaleview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {
    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public final void setImage(ImageSource imageSource) {
        setImageBitmap(imageSource.bitmap);
    }

    public final int getSWidth() {
        Drawable d = getDrawable();
        return d == null ? 0 : d.getIntrinsicWidth();
    }

    public final int getSHeight() {
        Drawable d = getDrawable();
        return d == null ? 0 : d.getIntrinsicHeight();
    }

    /** The point of the source image under the view point (vx, vy), or null when no image is shown. */
    public final PointF viewToSourceCoord(float vx, float vy) {
        Matrix inverse = new Matrix();
        if (getDrawable() == null || !getImageMatrix().invert(inverse)) return null;
        float[] point = {vx - getPaddingLeft(), vy - getPaddingTop()};
        inverse.mapPoints(point);
        return new PointF(point[0], point[1]);
    }
}
