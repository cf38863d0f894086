// Stand-in for iText 7's CellRenderer (iText is AGPL and not used). Drawing is done by
// OpenPDF, so a renderer set on a cell changes nothing.
package com.itextpdf.layout.renderer;

import com.itextpdf.layout.element.Cell;

public class CellRenderer {

    private final Cell modelElement;

    public CellRenderer(Cell modelElement) {
        this.modelElement = modelElement;
    }

    public Cell getModelElement() {
        return modelElement;
    }
}
