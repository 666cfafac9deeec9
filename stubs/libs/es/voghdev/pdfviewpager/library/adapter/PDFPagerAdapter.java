// Stand-in for es.voghdev.pdfviewpager:library (PDFPagerAdapter): the plain PDF page adapter.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;

public class PDFPagerAdapter extends BasePDFPagerAdapter {
    public PDFPagerAdapter(Context context, String filePath) {
        super(context, filePath);
    }
}
