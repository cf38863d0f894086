// Stand-in for iText 7's Cell (iText is AGPL and not used): a table cell turned into an OpenPDF
// PdfPCell when the document is written.
package com.itextpdf.layout.element;

import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.renderer.CellRenderer;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A cell of one row and one column, with a thin box border unless told otherwise. */
public class Cell {

    private final List<Paragraph> paragraphs = new ArrayList<>();
    private TextAlignment textAlignment;
    private boolean noBorder;
    private CellRenderer nextRenderer;

    public Cell add(Paragraph paragraph) {
        paragraphs.add(paragraph);
        return this;
    }

    public Cell setTextAlignment(TextAlignment textAlignment) {
        this.textAlignment = textAlignment;
        return this;
    }

    /** {@link Border#NO_BORDER} (or null) removes the border. */
    public Cell setBorder(Border border) {
        this.noBorder = border == null || border == Border.NO_BORDER;
        return this;
    }

    /** Kept only; drawing is done by OpenPDF. */
    public void setNextRenderer(CellRenderer renderer) {
        this.nextRenderer = renderer;
    }

    public CellRenderer getNextRenderer() {
        return nextRenderer;
    }

    public List<Paragraph> getParagraphs() {
        return Collections.unmodifiableList(paragraphs);
    }

    PdfPCell toOpenPdf(BaseFont baseFont) {
        PdfPCell cell = new PdfPCell();
        for (Paragraph paragraph : paragraphs) {
            cell.addElement(paragraph.toOpenPdf(baseFont, textAlignment));
        }
        cell.setHorizontalAlignment(Paragraph.toOpenPdfAlignment(textAlignment));
        if (noBorder) {
            cell.setBorder(Rectangle.NO_BORDER);
        }
        return cell;
    }

    static PdfPCell emptyOpenPdfCell() {
        PdfPCell cell = new PdfPCell();
        cell.setBorder(Rectangle.NO_BORDER);
        return cell;
    }
}
