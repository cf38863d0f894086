/*
 * Holds the data of one voice attachment as a mutable bean: id, name, voice_durition, URL, size
 * and upload time, each reached only through its own getter and setter with no checks or derived
 * values.
 */
package com.green.control.net.model.Attachment;

public class VoiceAttachment {
	private String voice_id;
	private String voice_name;
	/**
	 * The numeric fields stay 0 and the string fields stay null until their setters are called.
	 */
	private int voice_durition;
	private String voice_url;
	private int voice_size;
	private long voice_upload_time;

	public String getVoice_id() {
		return voice_id;
	}

	public void setVoice_id(String voice_id) {
		this.voice_id = voice_id;
	}

	public String getVoice_name() {
		return voice_name;
	}

	public void setVoice_name(String voice_name) {
		this.voice_name = voice_name;
	}

	public int getVoice_durition() {
		return voice_durition;
	}

	public void setVoice_durition(int voice_durition) {
		this.voice_durition = voice_durition;
	}

	public String getVoice_url() {
		return voice_url;
	}

	public void setVoice_url(String voice_url) {
		this.voice_url = voice_url;
	}

	public int getVoice_size() {
		return voice_size;
	}

	public void setVoice_size(int voice_size) {
		this.voice_size = voice_size;
	}

	public long getVoice_upload_time() {
		return voice_upload_time;
	}

	public void setVoice_upload_time(long voice_upload_time) {
		this.voice_upload_time = voice_upload_time;
	}

}
