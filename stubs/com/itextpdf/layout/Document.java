// Stand-in for iText 7's layout Document (iText is AGPL and not used). It writes the PDF for
// real through OpenPDF (com.lowagie.text) to the PdfWriter's output stream.
package com.itextpdf.layout;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Table;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;

import java.io.IOException;

/**
 * Pages of the given size with 36 pt margins. Elements are written in the font set by
 * {@link #setFont} at the time they are added (Helvetica if none was set, which cannot show
 * Chinese). {@link #close()} finishes the file and closes the output stream; a document with
 * nothing added gets one empty page.
 */
public class Document {

    private final com.lowagie.text.Document document;
    private final PdfWriter writer;
    private PdfFont font;
    private boolean empty = true;

    public Document(PdfDocument pdfDocument, PageSize pageSize) {
        document = new com.lowagie.text.Document(
                new Rectangle(pageSize.getWidth(), pageSize.getHeight()), 36f, 36f, 36f, 36f);
        writer = PdfWriter.getInstance(document, pdfDocument.getWriter().getOutputStream());
        document.open();
    }

    public Document setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public Document add(Table table) {
        document.add(table.toOpenPdf(baseFont()));
        empty = false;
        return this;
    }

    public void close() {
        if (empty) {
            writer.setPageEmpty(false);
        }
        document.close();
    }

    private BaseFont baseFont() {
        if (font != null) {
            return font.getBaseFont();
        }
        try {
            return BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
        } catch (IOException e) {
            throw new DocumentException(e);
        }
    }
}
