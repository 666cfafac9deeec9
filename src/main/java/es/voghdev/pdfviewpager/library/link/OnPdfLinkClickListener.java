package es.voghdev.pdfviewpager.library.link;

/**
 * Interface used to respond to link click events from a LinkAwarePdfImageView.
 */
public interface OnPdfLinkClickListener {
    /**
     * Called when an external link is clicked.
     *
     * @param uri The URI to open (http://, etc).
     */
    void onExternalLinkClicked(String uri);

    /**
     * Called when an internal link is clicked.
     *
     * @param pageIndex The destination page index (0-based).
     */
    void onInternalLinkClicked(int pageIndex);
}
