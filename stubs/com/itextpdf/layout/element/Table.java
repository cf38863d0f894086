// Stand-in for iText 7's Table (iText is AGPL and not used): turned into an OpenPDF PdfPTable
// with the same relative column widths when the document is written.
package com.itextpdf.layout.element;

import com.itextpdf.layout.properties.HorizontalAlignment;
import com.itextpdf.layout.properties.UnitValue;
import com.lowagie.text.Element;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells fill the rows left to right. Header cells come first and are repeated at the top of each
 * page. A row left incomplete is padded with empty borderless cells, so it is still printed.
 */
public class Table {

    private final float[] columnWidths;
    private final List<Cell> headerCells = new ArrayList<>();
    private final List<Cell> cells = new ArrayList<>();
    private UnitValue width;
    private HorizontalAlignment horizontalAlignment;
    private float marginTop;
    private float marginBottom;

    public Table(UnitValue[] columnWidths) {
        this.columnWidths = new float[columnWidths.length];
        for (int i = 0; i < columnWidths.length; i++) {
            this.columnWidths[i] = columnWidths[i].getValue();
        }
    }

    public Table setWidth(UnitValue width) {
        this.width = width;
        return this;
    }

    public Table setHorizontalAlignment(HorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
        return this;
    }

    public Table setMarginTop(float marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public Table setMarginBottom(float marginBottom) {
        this.marginBottom = marginBottom;
        return this;
    }

    public Table addHeaderCell(Cell cell) {
        headerCells.add(cell);
        return this;
    }

    public Table addCell(Cell cell) {
        cells.add(cell);
        return this;
    }

    /** Adds a cell holding {@code text} as one paragraph. */
    public Table addCell(String text) {
        return addCell(new Cell().add(new Paragraph(text)));
    }

    public int getNumberOfColumns() {
        return columnWidths.length;
    }

    /** The body cells in the order added (header cells not included). */
    public List<Cell> getCells() {
        return new ArrayList<>(cells);
    }

    public List<Cell> getHeaderCells() {
        return new ArrayList<>(headerCells);
    }

    /** The OpenPDF table, with every text in {@code baseFont}. */
    public PdfPTable toOpenPdf(BaseFont baseFont) {
        int columns = columnWidths.length;
        PdfPTable table = new PdfPTable(columnWidths);
        if (width != null && width.isPercentValue()) {
            table.setWidthPercentage(width.getValue());
        } else if (width != null) {
            table.setTotalWidth(width.getValue());
            table.setLockedWidth(true);
        }
        if (horizontalAlignment == HorizontalAlignment.LEFT) {
            table.setHorizontalAlignment(Element.ALIGN_LEFT);
        } else if (horizontalAlignment == HorizontalAlignment.RIGHT) {
            table.setHorizontalAlignment(Element.ALIGN_RIGHT);
        } else {
            table.setHorizontalAlignment(Element.ALIGN_CENTER);
        }
        table.setSpacingBefore(marginTop);
        table.setSpacingAfter(marginBottom);

        for (Cell cell : headerCells) {
            table.addCell(cell.toOpenPdf(baseFont));
        }
        int headerRows = (headerCells.size() + columns - 1) / columns;
        padRow(table, headerCells.size(), columns);
        table.setHeaderRows(headerRows);

        for (Cell cell : cells) {
            table.addCell(cell.toOpenPdf(baseFont));
        }
        padRow(table, cells.size(), columns);
        return table;
    }

    private static void padRow(PdfPTable table, int cellCount, int columns) {
        int rest = cellCount % columns;
        if (rest != 0) {
            for (int i = rest; i < columns; i++) {
                table.addCell(Cell.emptyOpenPdfCell());
            }
        }
    }
}
