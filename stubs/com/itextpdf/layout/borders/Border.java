// Stand-in for iText 7's Border (iText is AGPL and not used): only the "no border" choice.
package com.itextpdf.layout.borders;

public final class Border {

    /** Draws no border. */
    public static final Border NO_BORDER = new Border();

    private Border() {
    }
}
