// Stand-in for iText 7's Paragraph (iText is AGPL and not used): text turned into an OpenPDF
// paragraph when the document is written.
package com.itextpdf.layout.element;

import com.itextpdf.layout.properties.TextAlignment;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.BaseFont;

public class Paragraph {

    /** Size used when none was set, in points. */
    public static final float DEFAULT_FONT_SIZE = 12f;

    private final String text;
    private Float fontSize;
    private TextAlignment textAlignment;

    public Paragraph(String text) {
        this.text = text;
    }

    public Paragraph setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public Paragraph setTextAlignment(TextAlignment textAlignment) {
        this.textAlignment = textAlignment;
        return this;
    }

    public String getText() {
        return text;
    }

    /**
     * The OpenPDF paragraph, in {@code baseFont}; the paragraph's own alignment wins over
     * {@code inheritedAlignment} (either may be null = left).
     */
    com.lowagie.text.Paragraph toOpenPdf(BaseFont baseFont, TextAlignment inheritedAlignment) {
        float size = fontSize != null ? fontSize : DEFAULT_FONT_SIZE;
        com.lowagie.text.Paragraph paragraph =
                new com.lowagie.text.Paragraph(text, new Font(baseFont, size));
        TextAlignment alignment = textAlignment != null ? textAlignment : inheritedAlignment;
        paragraph.setAlignment(toOpenPdfAlignment(alignment));
        return paragraph;
    }

    static int toOpenPdfAlignment(TextAlignment alignment) {
        if (alignment == null) {
            return Element.ALIGN_LEFT;
        }
        switch (alignment) {
            case CENTER:
                return Element.ALIGN_CENTER;
            case RIGHT:
                return Element.ALIGN_RIGHT;
            case JUSTIFIED:
                return Element.ALIGN_JUSTIFIED;
            default:
                return Element.ALIGN_LEFT;
        }
    }
}
