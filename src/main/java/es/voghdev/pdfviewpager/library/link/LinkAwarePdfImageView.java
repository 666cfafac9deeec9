package es.voghdev.pdfviewpager.library.link;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A SubsamplingScaleImageView that supports PDF links.
 * Tap detection is handled by an internal GestureDetector,
 * which listens to taps and, if a link is hit, forwards the event.
 * Otherwise, it passes the event back to the base class to handle
 * pan, zoom, etc.
 */
public class LinkAwarePdfImageView extends SubsamplingScaleImageView {

    /**
     * Log tag; debug logging runs on every tap.
     */
    private static final String TAG = "LinkAwarePdfImageView";

    private List<PdfLinkInfo> links = new ArrayList<>();
    private float pdfPageWidth;
    private float pdfPageHeight;
    private OnPdfLinkClickListener linkClickListener;
    private GestureDetector tapDetector;

    public LinkAwarePdfImageView(Context context, AttributeSet attr) {
        super(context, attr);
        initTapDetector(context);
    }

    public LinkAwarePdfImageView(Context context) {
        super(context, null);
        initTapDetector(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors must see every event, so they are evaluated separately rather than with a
        // short-circuit ||. Otherwise a consumed pan would hide taps from the detector, or a tap
        // would stop zooming.
        boolean tapDetected = tapDetector.onTouchEvent(event);
        boolean scaleDetected = super.onTouchEvent(event);
        return scaleDetected || tapDetected;
    }

    private void initTapDetector(final Context context) {
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onSingleTapConfirmed fires only after the double-tap timeout, so a double tap
                // that zooms never triggers a link.
                Log.d(TAG, "onSingleTapConfirmed - x: " + e.getX() + ", y: " + e.getY());
                Log.d(TAG, "linkClickListener: " + (linkClickListener != null) + ", links count: " + links.size());

                if (linkClickListener != null && !links.isEmpty()) {
                    // Convert from view coordinates to source image coordinates
                    PointF sourcePoint = viewToSourceCoord(e.getX(), e.getY());
                    if (sourcePoint == null) {
                        Log.d(TAG, "sourcePoint is null");
                        // Returns null while no image is loaded yet.
                        return false;
                    }

                    Log.d(TAG, "sourcePoint - x: " + sourcePoint.x + ", y: " + sourcePoint.y);

                    // Check if any of our links contain the tapped point
                    PdfLinkInfo hitLink = findLinkAtPoint(sourcePoint.x, sourcePoint.y);
                    if (hitLink != null) {
                        Log.d(TAG, "Link clicked! External: " + hitLink.isExternalLink());
                        if (hitLink.isExternalLink()) {
                            linkClickListener.onExternalLinkClicked(hitLink.getUri());
                        } else {
                            linkClickListener.onInternalLinkClicked(hitLink.getDestPageIndex());
                        }
                        return true;
                    } else {
                        Log.d(TAG, "No link found at this point");
                    }
                } else {
                    Log.d(TAG, "No listener or no links, returning false");
                }
                return false;
            }
        });
    }

    /**
     * Performs a hit test for a point given in source image coordinates,
     * after scaling it to PDF page coordinates.
     * Returns the PdfLinkInfo whose bounds contain the given (sx, sy),
     * or null if none found.
     */
    private PdfLinkInfo findLinkAtPoint(float sx, float sy) {
        Log.d(TAG, "findLinkAtPoint - viewX: " + sx + ", viewY: " + sy);

        // A zero page size comes from a closed extractor, and the division below would give a
        // meaningless point.
        if (links.isEmpty() || pdfPageWidth <= 0 || pdfPageHeight <= 0) {
            Log.d(TAG, "Early return - links empty or invalid page size");
            return null;
        }

        // Get the actual source image dimensions
        int sourceWidth = getSWidth();  // Source image width
        int sourceHeight = getSHeight(); // Source image height

        Log.d(TAG, "sourceWidth: " + sourceWidth + ", sourceHeight: " + sourceHeight);
        Log.d(TAG, "pdfPageWidth: " + pdfPageWidth + ", pdfPageHeight: " + pdfPageHeight);

        if (sourceWidth <= 0 || sourceHeight <= 0) {
            Log.d(TAG, "Invalid source dimensions");
            return null;
        }

        // Convert source coordinates to PDF coordinates
        float pdfX = (sx / sourceWidth) * pdfPageWidth;
        float pdfY = (sy / sourceHeight) * pdfPageHeight;

        Log.d(TAG, "Converted to PDF coords - pdfX: " + pdfX + ", pdfY: " + pdfY);

        // The first match in list order wins when link areas overlap.
        for (PdfLinkInfo link : links) {
            RectF bounds = link.getBounds();
            Log.d(TAG, "Checking link bounds: " + bounds);
            if (bounds.contains(pdfX, pdfY)) {
                Log.d(TAG, "Found matching link!");
                return link;
            }
        }

        return null;
    }

    /**
     * Sets the PDF links for the current page, and the page size
     * in PDF points (width and height) so we can scale appropriately.
     */
    public void setLinks(List<PdfLinkInfo> links, float pageWidth, float pageHeight) {
        // Null is stored as an empty list, so callers never need a null check.
        this.links = links != null ? links : new ArrayList<>();
        this.pdfPageWidth = pageWidth;
        this.pdfPageHeight = pageHeight;
        Log.d(TAG, "setLinks called - links: " + this.links.size() +
                ", pageWidth: " + pageWidth + ", pageHeight: " + pageHeight);
    }

    /**
     * Sets a listener that will be called when a link is tapped.
     */
    public void setOnPdfLinkClickListener(OnPdfLinkClickListener listener) {
        this.linkClickListener = listener;
    }
}
