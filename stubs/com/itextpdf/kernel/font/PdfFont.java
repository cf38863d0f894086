// Stand-in for iText 7's PdfFont (iText is AGPL and not used): wraps an OpenPDF BaseFont.
package com.itextpdf.kernel.font;

import com.lowagie.text.pdf.BaseFont;

public class PdfFont {

    private final BaseFont baseFont;

    PdfFont(BaseFont baseFont) {
        this.baseFont = baseFont;
    }

    /** The OpenPDF font used to write text in this font. */
    public BaseFont getBaseFont() {
        return baseFont;
    }
}
