package com.green.control.net.model;

import com.mongodb.BasicDBObject;

import java.io.Serializable;

/**
 * One count keyed by app_id, day and type. toBasicDBObject writes these four fields under their
 * own names, and toString joins them with "|".
 */
public class Statistics implements Serializable {

	/**
	 * 序列化的ID
	 */
	private static final long serialVersionUID = 1L;
	// 服务器的APPID
	private long app_id;
	// 统计日期
	private String day;
	// 统计数量
	private long count;
	// 统计类型
	private int type;

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append(this.app_id).append("|");
		result.append(this.day).append("|");
		result.append(this.count).append("|");
		result.append(this.type);

		return result.toString();
	}

	public BasicDBObject toBasicDBObject() {
		BasicDBObject basicDBObject = new BasicDBObject();
		basicDBObject.put("app_id", this.app_id);
		// day is stored as the given string, so all writers must use one format for records of the
		// same day to match.
		basicDBObject.put("day", this.day);
		basicDBObject.put("count", this.count);
		basicDBObject.put("type", this.type);

		return basicDBObject;
	}

	/**
	 * @return the app_id
	 */
	public long getApp_id() {
		return app_id;
	}

	/**
	 * @param app_id
	 *            the app_id to set
	 */
	public void setApp_id(long app_id) {
		this.app_id = app_id;
	}

	/**
	 * @return the day
	 */
	public String getDay() {
		return day;
	}

	/**
	 * @param day
	 *            the day to set
	 */
	public void setDay(String day) {
		this.day = day;
	}

	/**
	 * @return the count
	 */
	public long getCount() {
		return count;
	}

	/**
	 * @param count
	 *            the count to set
	 */
	public void setCount(long count) {
		this.count = count;
	}

	/**
	 * @return the type
	 */
	public int getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}
}
