package es.voghdev.pdfviewpager.library.link;

import android.graphics.RectF;

/**
 * Represents a single link in a PDF page.
 * Contains the link's bounding box (in PDF points)
 * and either an external URL or an internal page index.
 */
public class PdfLinkInfo {
    /**
     * The bounds use a top-left origin in PDF points, as built by PdfLinkExtractor, and the same
     * RectF instance is returned to callers.
     */
    private final RectF bounds;
    private final String uri;      // Non-null if external link
    /**
     * Set to -1 for external links.
     */
    private final int destPageIndex;  // >= 0 if internal link
    /**
     * The constructor chosen fixes this value; nothing else decides the link type.
     */
    private final boolean isExternalLink;

    /**
     * Creates an info object for an internal link (destination page).
     */
    public PdfLinkInfo(RectF bounds, int destPageIndex) {
        this.bounds = bounds;
        this.uri = null;
        this.destPageIndex = destPageIndex;
        this.isExternalLink = false;
    }

    /**
     * Creates an info object for an external link (URI).
     */
    public PdfLinkInfo(RectF bounds, String uri) {
        this.bounds = bounds;
        this.uri = uri;
        this.destPageIndex = -1;
        this.isExternalLink = true;
    }

    /**
     * @return True if the given (x,y) is inside this link's bounds.
     */
    public boolean containsPoint(float x, float y) {
        return bounds.contains(x, y);
    }

    /**
     * The bounding box in PDF page coordinates.
     */
    public RectF getBounds() {
        return bounds;
    }

    /**
     * If this is an internal link, returns the 0-based page index.
     * Otherwise, returns -1.
     */
    public int getDestPageIndex() {
        return destPageIndex;
    }

    /**
     * Scales the link's bounding box from the source page size
     * to the target size.
     *
     * Returns the scaled bounding box for the actual PdfLink coords
     */
    public RectF getScaledBounds(float sourcePageWidth, float sourcePageHeight,
                                 float targetWidth, float targetHeight) {
        // Both source sizes must be non-zero. For example, scaling a 595x842 page to 1190x1684
        // doubles every edge.
        float scaleX = targetWidth / sourcePageWidth;
        float scaleY = targetHeight / sourcePageHeight;
        return new RectF(
                bounds.left * scaleX,
                bounds.top * scaleY,
                bounds.right * scaleX,
                bounds.bottom * scaleY
        );
    }

    /**
     * If this is an external link, returns the URI. Otherwise null.
     */
    public String getUri() {
        return uri;
    }

    /**
     * @return True if this is an external link (URI),
     * False if internal (destination page).
     */
    public boolean isExternalLink() {
        return isExternalLink;
    }
}
