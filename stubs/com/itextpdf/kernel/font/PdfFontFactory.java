// Stand-in for iText 7's PdfFontFactory (iText is AGPL and not used): loads a font file
// through OpenPDF with Identity-H encoding, so any Unicode text (e.g. Chinese) can be written.
package com.itextpdf.kernel.font;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.BaseFont;

import java.io.IOException;

public final class PdfFontFactory {

    public enum EmbeddingStrategy {
        PREFER_EMBEDDED,
        PREFER_NOT_EMBEDDED
    }

    private PdfFontFactory() {
    }

    /**
     * Loads the TrueType/OpenType font at {@code fontPath}.
     *
     * @throws IOException if the file cannot be read or is not a usable font
     */
    public static PdfFont createFont(String fontPath, EmbeddingStrategy embeddingStrategy)
            throws IOException {
        boolean embedded = embeddingStrategy != EmbeddingStrategy.PREFER_NOT_EMBEDDED;
        try {
            return new PdfFont(BaseFont.createFont(fontPath, BaseFont.IDENTITY_H, embedded));
        } catch (DocumentException e) {
            throw new IOException("Cannot load font " + fontPath, e);
        }
    }
}
