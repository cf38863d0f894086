// Stand-in for iText 7's TextAlignment (iText is AGPL and not used): how text lines are aligned.
package com.itextpdf.layout.properties;

public enum TextAlignment {
    LEFT,
    CENTER,
    RIGHT,
    JUSTIFIED
}
