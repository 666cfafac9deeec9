package es.voghdev.pdfviewpager.library.link;

import android.content.Context;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.SparseArray;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for extracting link data from a PDF using PdfiumAndroid.
 * Link bounds are converted to a top-left origin by flipping the y axis
 * against the page height.
 */
public class PdfLinkExtractor {

    private static final String TAG = "PdfLinkExtractor";

    /**
     * Each open call passes this context to a new PdfiumCore instance.
     */
    private final Context context;
    private PdfiumCore pdfiumCore;
    private PdfDocument pdfDocument;
    /**
     * Keyed by page index. Entries live until close() or openDocument(), including empty lists for
     * pages without links.
     */
    private final SparseArray<List<PdfLinkInfo>> pageLinksCache;
    private final SparseArray<float[]> pageSizeCache;

    public PdfLinkExtractor(Context context) {
        this.context = context;
        pageLinksCache = new SparseArray<>();
        pageSizeCache = new SparseArray<>();
    }

    /**
     * It is safe to call repeatedly, and a later openDocument() reuses the same instance.
     */
    public void close() {
        if (pdfDocument != null && pdfiumCore != null) {
            pdfiumCore.closeDocument(pdfDocument);
            pdfDocument = null;
        }
        pageLinksCache.clear();
        pageSizeCache.clear();
    }

    /**
     * Extracts links from the given page index.
     * Bounds are flipped on the y axis so that they use a top-left origin.
     */
    private List<PdfLinkInfo> extractLinksFromPage(int pageIndex) {
        List<PdfLinkInfo> result = new ArrayList<>();

        if (pdfDocument == null || pdfiumCore == null) {
            Log.d(TAG, "extractLinksFromPage: pdfDocument or pdfiumCore is null");
            return result;
        }

        try {
            // Pdfium must load the page before its links or sizes can be read.
            pdfiumCore.openPage(pdfDocument, pageIndex);

            // Retrieve raw links from PdfiumAndroid
            List<PdfDocument.Link> rawLinks = pdfiumCore.getPageLinks(pdfDocument, pageIndex);
            Log.d(TAG, "Page " + pageIndex + " has " + rawLinks.size() + " links");

            float pageHeight = pdfiumCore.getPageHeightPoint(pdfDocument, pageIndex);

            for (PdfDocument.Link link : rawLinks) {

                RectF bounds = link.getBounds();
                if (bounds == null) continue;

                Log.d(TAG, "Original PDF bounds: " + bounds);

                // Flip the y axis: PDF bounds use a bottom-left origin
                float correctedTop = pageHeight - Math.max(bounds.top, bounds.bottom);
                float correctedBottom = pageHeight - Math.min(bounds.top, bounds.bottom);

                RectF pageBounds = new RectF(
                        Math.min(bounds.left, bounds.right),
                        correctedTop,
                        Math.max(bounds.left, bounds.right),
                        correctedBottom
                );

                String uri = link.getUri();
                Integer destPage = link.getDestPageIdx();

                Log.d(TAG, "Link found - URI: " + uri + ", destPage: " + destPage + ", normalized bounds: " + pageBounds);

                // A non-empty URI takes precedence. A link with neither a URI nor a non-negative
                // destination is dropped.
                if (uri != null && !uri.isEmpty()) {
                    // It is an external link (e.g., https://...)
                    result.add(new PdfLinkInfo(pageBounds, uri));
                } else if (destPage != null && destPage >= 0) {
                    // It is an internal link to another page
                    result.add(new PdfLinkInfo(pageBounds, destPage));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error extracting links from page " + pageIndex, e);
        }

        Log.d(TAG, "Total links extracted for page " + pageIndex + ": " + result.size());

        return result;
    }

    /**
     * Retrieves cached links for the page, or extracts them if not cached.
     */
    public List<PdfLinkInfo> getLinksForPage(int pageIndex) {
        List<PdfLinkInfo> cached = pageLinksCache.get(pageIndex);
        if (cached != null) {
            return cached;
        }
        List<PdfLinkInfo> links = extractLinksFromPage(pageIndex);
        pageLinksCache.put(pageIndex, links);
        return links;
    }

    /**
     * Returns how many pages are in the loaded PDF document.
     */
    public int getPageCount() {
        if (pdfDocument != null && pdfiumCore != null) {
            return pdfiumCore.getPageCount(pdfDocument);
        }
        return 0;
    }

    /**
     * Retrieves the width and height of the specified page
     * (in PDF points). Cached so repeated calls are quick.
     */
    public float[] getPageSize(int pageIndex) {
        // The cached array is returned as is, so callers must not modify it.
        float[] size = pageSizeCache.get(pageIndex);
        if (size != null) {
            return size;
        }
        if (pdfDocument != null && pdfiumCore != null) {
            pdfiumCore.openPage(pdfDocument, pageIndex);
            float width = pdfiumCore.getPageWidthPoint(pdfDocument, pageIndex);
            float height = pdfiumCore.getPageHeightPoint(pdfDocument, pageIndex);
            size = new float[]{width, height};
            pageSizeCache.put(pageIndex, size);
            return size;
        }
        // This placeholder is not cached, so a later call after the document is opened returns the
        // real size.
        return new float[]{0f, 0f};
    }

    /**
     * Opens the PDF document at the given file path.
     */
    public void openDocument(String filePath) throws FileNotFoundException {
        // Resets both caches so entries from a previous document never apply to the new one.
        close(); // Clear any existing resources
        pdfiumCore = new PdfiumCore(context);
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(
                new File(filePath),
                ParcelFileDescriptor.MODE_READ_ONLY
        );
        // On success the descriptor is handed to the document and is not closed here.
        boolean opened = false;
        try {
            pdfDocument = pdfiumCore.newDocument(pfd);
            opened = true;
        } finally {
            if (!opened) {
                try {
                    pfd.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
