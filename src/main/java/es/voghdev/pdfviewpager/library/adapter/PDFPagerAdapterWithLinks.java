/*
 * Builds the pages of a PDF view pager so that each rendered page also responds to taps on links
 * in the document. The constructor opens a PdfLinkExtractor on the same file. When a page view is
 * created, it gets that page's link rectangles, its size in PDF points, and a listener that routes
 * taps. External links go to the caller's listener or, if none is set, to a browser intent.
 * Internal links reach only the internal listener. close releases the base resources first, then
 * the extractor.
 */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import es.voghdev.pdfviewpager.library.R;
import es.voghdev.pdfviewpager.library.link.LinkAwarePdfImageView;
import es.voghdev.pdfviewpager.library.link.OnPdfLinkClickListener;
import es.voghdev.pdfviewpager.library.link.PdfLinkExtractor;
import es.voghdev.pdfviewpager.library.link.PdfLinkInfo;
import es.voghdev.pdfviewpager.library.subscaleview.ImageSource;

import java.io.IOException;
import java.util.List;

/**
 * A PDF adapter that supports interactive links.
 * You can open external links (http/https etc.) in the default browser
 * or handle internal jumps by listening to OnInternalLinkClickListener.
 *
 */
public class PDFPagerAdapterWithLinks extends BasePDFPagerAdapter {

    private static final String TAG = "PDFPagerAdapterLinks";

    /**
     * Null if opening the document failed or after close; pages then still render but carry no
     * links.
     */
    private PdfLinkExtractor linkExtractor;
    private OnPdfLinkClickListener externalLinkClickListener;
    private OnInternalLinkClickListener internalLinkClickListener;

    public PDFPagerAdapterWithLinks(Context context, String filePath) {
        super(context, filePath);
        initLinkExtractor(filePath);
    }

    /**
     * A parse or file failure is logged instead of thrown, so the pager can still display pages
     * without link support.
     */
    private void initLinkExtractor(String filePath) {
        try {
            linkExtractor = new PdfLinkExtractor(context);
            linkExtractor.openDocument(filePath);
        } catch (IOException e) {
            Log.e(TAG, "Failed to initialize link extractor", e);
            linkExtractor = null;
        }
    }

    /**
     * Opens an external link in the system browser.
     */
    private void openExternalLink(String uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing any explicit component and selector leaves resolution to the action, the
            // URI and the browsable category alone.
            intent.setComponent(null);
            intent.setSelector(null);
            // Required when the context is not an Activity, since starting an activity from such a
            // context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "Failed to open link: " + uri, e);
        }
    }

    /**
     * Overrides instantiateItem to provide link-aware view
     */
    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        View currentView = inflater.inflate(
                R.layout.view_pdf_page_with_links,
                collection,
                false
        );

        LinkAwarePdfImageView imageView = currentView.findViewById(R.id.linkAwarePdfImageView);
        if (pdfRenderer != null && getCount() >= position) {
            PdfRenderer.Page page = pdfRenderer.openPage(position);
            Bitmap bitmap = bitmaps.get(position);
            imageView.setImage(ImageSource.bitmap(bitmap));
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // PdfRenderer allows only one open page at a time, so the page must be closed before
            // another item is instantiated.
            page.close();

            if (linkExtractor != null) {
                List<PdfLinkInfo> links = linkExtractor.getLinksForPage(position);
                // The view uses these points to scale taps from bitmap pixels. For example, on a
                // 612-point-wide page rendered into a 1224-pixel-wide bitmap, a tap at source x
                // 612 maps to 306 points.
                float[] pageSize = linkExtractor.getPageSize(position);
                imageView.setLinks(links, pageSize[0], pageSize[1]);
                // The anonymous listener reads the adapter's fields at tap time, so listeners set
                // after a page was created still take effect.
                imageView.setOnPdfLinkClickListener(new OnPdfLinkClickListener() {
                    @Override
                    public void onExternalLinkClicked(String uri) {
                        if (externalLinkClickListener != null) {
                            externalLinkClickListener.onExternalLinkClicked(uri);
                        } else {
                            openExternalLink(uri);
                        }
                    }

                    @Override
                    public void onInternalLinkClicked(int pageIndex) {
                        // Without an internal listener, taps on internal links are dropped
                        // silently.
                        if (internalLinkClickListener != null) {
                            internalLinkClickListener.onPageLinkClicked(pageIndex);
                        }
                    }
                });
            }
            collection.addView(currentView, 0);
        }
        return currentView;
    }

    @Override
    public void close() {
        super.close();
        // Nulling the field makes a second close call a no-op for the extractor.
        if (linkExtractor != null) {
            linkExtractor.close();
            linkExtractor = null;
        }
    }

    public void setOnExternalLinkClickListener(OnPdfLinkClickListener listener) {
        this.externalLinkClickListener = listener;
    }

    public void setOnInternalLinkClickListener(OnInternalLinkClickListener listener) {
        this.internalLinkClickListener = listener;
    }

    /**
     * Interface for handling internal (intra-PDF) link clicks
     */
    public interface OnInternalLinkClickListener {
        void onPageLinkClicked(int pageIndex);
    }

    public static class Builder {

        public final Context context;
        public String pdfPath = "";
        public float renderQuality = 2.0f;
        public int offScreenSize = 1;
        public OnPdfLinkClickListener externalLinkClickListener;
        public OnInternalLinkClickListener internalLinkClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The constructor has already opened the file and the extractor before these settings are
         * written onto the adapter; null listeners are allowed and select the default handling.
         */
        public PDFPagerAdapterWithLinks create() {
            PDFPagerAdapterWithLinks adapter = new PDFPagerAdapterWithLinks(context, pdfPath);
            adapter.renderQuality = renderQuality;
            adapter.offScreenSize = offScreenSize;
            adapter.setOnExternalLinkClickListener(externalLinkClickListener);
            adapter.setOnInternalLinkClickListener(internalLinkClickListener);
            return adapter;
        }

        public Builder setOffScreenSize(int size) {
            offScreenSize = size;
            return this;
        }

        public Builder setOnExternalLinkClickListener(OnPdfLinkClickListener listener) {
            externalLinkClickListener = listener;
            return this;
        }

        public Builder setOnInternalLinkClickListener(OnInternalLinkClickListener listener) {
            internalLinkClickListener = listener;
            return this;
        }

        public Builder setPdfPath(String path) {
            pdfPath = path;
            return this;
        }

        public Builder setRenderQuality(float quality) {
            renderQuality = quality;
            return this;
        }
    }
}
