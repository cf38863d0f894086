/*
 * Holds the data of one location attachment as a mutable bean: coordinates, an attached image's
 * id, URL and size, an address name, an upload time, a channel and a range. It has no logic of its
 * own; each field is read and written only through its own getter and setter, and no value is
 * checked or derived.
 */
package com.green.control.net.model.Attachment;

public class LocationAttachment {
	/**
	 * Latitude and longitude are plain doubles with no range check, and both stay 0.0 until their
	 * setters are called.
	 */
	private double latitude;
	private double longitude;
	private String location_image_id;
	private String location_image_url;
	private int location_image_size;
	private String address_name;
	private long location_upload_time;
	private String location_channel;
	/**
	 * An int that stays 0 until setRange is called.
	 */
	private int range;

	public String getAddress_name() {
		return address_name;
	}

	public void setAddress_name(String address_name) {
		this.address_name = address_name;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getLocation_image_id() {
		return location_image_id;
	}

	public void setLocation_image_id(String location_image_id) {
		this.location_image_id = location_image_id;
	}

	public String getLocation_image_url() {
		return location_image_url;
	}

	public void setLocation_image_url(String location_image_url) {
		this.location_image_url = location_image_url;
	}

	public int getLocation_image_size() {
		return location_image_size;
	}

	public void setLocation_image_size(int location_image_size) {
		this.location_image_size = location_image_size;
	}

	public long getLocation_upload_time() {
		return location_upload_time;
	}

	public void setLocation_upload_time(long location_upload_time) {
		this.location_upload_time = location_upload_time;
	}

	public String getLocation_channel() {
		return location_channel;
	}

	public void setLocation_channel(String location_channel) {
		this.location_channel = location_channel;
	}

	public int getRange() {
		return range;
	}

	public void setRange(int range) {
		this.range = range;
	}

}
