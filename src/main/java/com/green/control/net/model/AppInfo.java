/*
 * Holds the settings of one application under a company key, including its push fields, as mutable
 * bean properties. toString renders all ten fields as one pipe-separated line, and toBasicDBObject
 * copies the same ten fields, in the same order, into a MongoDB document keyed by field name. The
 * two outputs stay in step only if a new field is added to each of them.
 */
package com.green.control.net.model;

import com.mongodb.BasicDBObject;

import java.io.Serializable;

public class AppInfo implements Serializable {
	/**
	 * Serialization version; a different value makes instances serialized under the old one
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String company_key;
	private long app_id;
	private String app_full_name;
	private String app_key;
	private String app_name;
	/**
	 * Kept as a string, not a number like the time fields in the other models, so it is stored and
	 * printed exactly as set.
	 */
	private String create_time;
	private String app_push_tips;
	private String app_push_key;
	private String app_push_secret;
	private String app_push_type;
	
	@Override
	public String toString() {
		// Every field is written in declaration order, separated by "|"; a null field appears as
		// the text null.
		return new StringBuffer()
		.append(company_key)
		.append("|")
		.append(app_id)
		.append("|")
		.append(app_full_name)
		.append("|")
		.append(app_key)
		.append("|")
		.append(app_name)
		.append("|")
		.append(create_time)
		.append("|")
		.append(app_push_tips)
		.append("|")
		.append(app_push_key)
		.append("|")
		.append(app_push_secret)
		.append("|")
		.append(app_push_type)
		.toString();
	}
	
	public BasicDBObject toBasicDBObject(){
		// create_time goes in as a String value, while app_id is boxed to a Long.
		BasicDBObject appObj = new BasicDBObject();
		appObj.put("company_key", company_key);
		appObj.put("app_id", app_id);
		appObj.put("app_full_name", app_full_name);
		appObj.put("app_key", app_key);
		appObj.put("app_name", app_name);
		appObj.put("create_time", create_time);
		appObj.put("app_push_tips", app_push_tips);
		appObj.put("app_push_key", app_push_key);
		appObj.put("app_push_secret", app_push_secret);
		appObj.put("app_push_type", app_push_type);
		return appObj;
	}

	public String getCompany_key() {
		return company_key;
	}

	public void setCompany_key(String company_key) {
		this.company_key = company_key;
	}

	public long getApp_id() {
		return app_id;
	}

	public void setApp_id(long app_id) {
		this.app_id = app_id;
	}

	public String getApp_full_name() {
		return app_full_name;
	}

	public void setApp_full_name(String app_full_name) {
		this.app_full_name = app_full_name;
	}

	public String getApp_key() {
		return app_key;
	}

	public void setApp_key(String app_key) {
		this.app_key = app_key;
	}

	public String getApp_name() {
		return app_name;
	}

	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getApp_push_tips() {
		return app_push_tips;
	}

	public void setApp_push_tips(String app_push_tips) {
		this.app_push_tips = app_push_tips;
	}

	public String getApp_push_key() {
		return app_push_key;
	}

	public void setApp_push_key(String app_push_key) {
		this.app_push_key = app_push_key;
	}

	public String getApp_push_secret() {
		return app_push_secret;
	}

	public void setApp_push_secret(String app_push_secret) {
		this.app_push_secret = app_push_secret;
	}

	public String getApp_push_type() {
		return app_push_type;
	}

	public void setApp_push_type(String app_push_type) {
		this.app_push_type = app_push_type;
	}

}
