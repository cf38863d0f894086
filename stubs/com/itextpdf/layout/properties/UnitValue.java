// Stand-in for iText 7's UnitValue (iText is AGPL and not used): a length in points or percent.
package com.itextpdf.layout.properties;

public class UnitValue {

    public static final int POINT = 1;
    public static final int PERCENT = 2;

    private final int unitType;
    private final float value;

    public UnitValue(int unitType, float value) {
        this.unitType = unitType;
        this.value = value;
    }

    public static UnitValue createPercentValue(float percent) {
        return new UnitValue(PERCENT, percent);
    }

    /** Column widths as percentages of the whole, in the given proportions. */
    public static UnitValue[] createPercentArray(float[] relativeWidths) {
        float sum = 0f;
        for (float width : relativeWidths) {
            sum += width;
        }
        UnitValue[] values = new UnitValue[relativeWidths.length];
        for (int i = 0; i < relativeWidths.length; i++) {
            values[i] = createPercentValue(sum == 0f ? 0f : relativeWidths[i] * 100f / sum);
        }
        return values;
    }

    public int getUnitType() {
        return unitType;
    }

    public float getValue() {
        return value;
    }

    public boolean isPercentValue() {
        return unitType == PERCENT;
    }
}
