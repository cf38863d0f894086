// Stand-in for iText 7's HorizontalAlignment (iText is AGPL and not used): where a block sits.
package com.itextpdf.layout.properties;

public enum HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT
}
