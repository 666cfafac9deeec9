// Stand-in for es.voghdev.pdfviewpager:library (BasePDFPagerAdapter): pages of a PDF file rendered to bitmaps with the framework's PdfRenderer (native: renders nothing on the plain JVM).
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

import es.voghdev.pdfviewpager.library.subscaleview.ImageSource;
import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

public class BasePDFPagerAdapter extends PagerAdapter {
    protected final Context context;
    protected final LayoutInflater inflater;
    protected PdfRenderer pdfRenderer;
    protected BitmapContainer bitmaps;
    protected float renderQuality = 2.0f;
    /**
     * offScreenSize is never read in this stub, which keeps one bitmap for each page it has shown.
     * In the library it sets the size of a shared bitmap pool.
     */
    protected int offScreenSize = 1;

    public BasePDFPagerAdapter(Context context, String filePath) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        try {
            pdfRenderer = new PdfRenderer(ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY));
            if (pdfRenderer.getPageCount() > 0) {
                PdfRenderer.Page first = pdfRenderer.openPage(0);
                bitmaps = new BitmapContainer(Math.max(1, (int) (first.getWidth() * renderQuality)), Math.max(1, (int) (first.getHeight() * renderQuality)));
                first.close();
            }
        } catch (IOException | RuntimeException e) { // RuntimeException: no native PDF renderer (plain JVM)
            Log.e("BasePDFPagerAdapter", "cannot open " + filePath, e);
            pdfRenderer = null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        SubsamplingScaleImageView view = new SubsamplingScaleImageView(context, null);
        if (bitmaps != null && getCount() > position) {
            PdfRenderer.Page page = pdfRenderer.openPage(position);
            Bitmap bitmap = bitmaps.get(position);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            view.setImage(ImageSource.bitmap(bitmap));
        }
        collection.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        if (bitmaps != null) bitmaps.remove(position);
    }

    @Override
    public int getCount() {
        return pdfRenderer != null ? pdfRenderer.getPageCount() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void close() {
        if (bitmaps != null) bitmaps.clear();
        if (pdfRenderer != null) pdfRenderer.close();
        pdfRenderer = null;
    }

    /** One white bitmap per page, sized to the first page at renderQuality, made when first asked for. */
    protected static class BitmapContainer {
        private final SparseArray<Bitmap> pages = new SparseArray<>();
        private final int width, height;

        BitmapContainer(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public Bitmap get(int position) {
            Bitmap bitmap = pages.get(position);
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                pages.put(position, bitmap);
            }
            bitmap.eraseColor(Color.WHITE);
            return bitmap;
        }

        void remove(int position) {
            Bitmap bitmap = pages.get(position);
            if (bitmap != null) bitmap.recycle();
            pages.remove(position);
        }

        void clear() {
            for (int i = 0; i < pages.size(); i++) pages.valueAt(i).recycle();
            pages.clear();
        }
    }
}
