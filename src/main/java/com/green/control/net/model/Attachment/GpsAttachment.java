package com.green.control.net.model.Attachment;

/**
 * A GeoJSON point: coordinates hold longitude, then latitude.
 */
public class GpsAttachment {
    private double[] coordinates;

    public double[] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(double[] coordinates) {
        this.coordinates = coordinates;
    }
}
