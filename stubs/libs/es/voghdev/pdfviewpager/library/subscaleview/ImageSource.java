// Stand-in for es.voghdev.pdfviewpager:library (subscaleview.ImageSource): the bitmap a SubsamplingScaleImageView shows.
package es.voghdev.pdfviewpager.library.subscaleview;

import android.graphics.Bitmap;

public final class ImageSource {
    final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }
}
