/*
 * Carries one login record of a user on an application: ids, login state, client and device
 * details, and login and logout times. Callers fill it through the setters, then either render it
 * as a pipe-separated line with toString or turn it into a MongoDB document with toBasicDBObject.
 * Both outputs list the same nine fields in the same order and leave out user_password, which only
 * its getter returns.
 */
package com.green.control.net.model;

import com.mongodb.BasicDBObject;

import java.io.Serializable;

public class AccessLog implements Serializable {
	/**
	 * Part of the Java serialized form; changing it makes streams written with the old value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/*
	 * 应用ID
	 */
	private long app_id;

	/*
	 * 用户ID
	 */
	private String user_id;

	/*
	 * 用户密码
	 */
	private String user_password;

	/*
	 * 登录状态
	 */
	private short login_state;

	/*
	 * 客户端key
	 */
	private String client_key;
	
	/*
	 * 操作系统类型
	 */
	private String os_type;
	
	/*
	 * 设备信息
	 */
	private String device_info;

	/*
	 * 手机类型
	 */
	private int phone_type;
	
	/*
	 * 登录时间
	 */
	private long login_time;

	/*
	 * 登出时间
	 */
	private long logout_time;
	
	@Override
	public String toString() {
		// Fields are joined by "|" with no escaping, so a value that itself contains "|" shifts
		// the later columns; a null string field prints as the text null.
		return new StringBuffer()
		.append(app_id)
		.append("|")
		.append(user_id)
		.append("|")
		.append(login_state)
		.append("|")
		.append(client_key)
		.append("|")
		.append(os_type)
		.append("|")
		.append(device_info)
		.append("|")
		.append(phone_type)
		.append("|")
		.append(login_time)
		.append("|")
		.append(logout_time)
		.toString();
	}
	
	public BasicDBObject toBasicDBObject(){
		// Keys match the field names; primitives are boxed, so login_state is stored as a Short
		// and both times as Longs.
		BasicDBObject userObj = new BasicDBObject();
		userObj.put("app_id", app_id);
		userObj.put("user_id", user_id);
		userObj.put("login_state", login_state);
		userObj.put("client_key", client_key);
		userObj.put("os_type", os_type);
		userObj.put("device_info", device_info);
		userObj.put("phone_type", phone_type);
		userObj.put("login_time", login_time);
		userObj.put("logout_time", logout_time);
		
		return userObj;
	}

	public long getApp_id() {
		return app_id;
	}

	public void setApp_id(long app_id) {
		this.app_id = app_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_password() {
		return user_password;
	}

	public void setUser_password(String user_password) {
		this.user_password = user_password;
	}

	public short getLogin_state() {
		return login_state;
	}

	public void setLogin_state(short login_state) {
		this.login_state = login_state;
	}

	public String getClient_key() {
		return client_key;
	}

	public void setClient_key(String client_key) {
		this.client_key = client_key;
	}

	public long getLogin_time() {
		return login_time;
	}

	public void setLogin_time(long login_time) {
		this.login_time = login_time;
	}

	public long getLogout_time() {
		return logout_time;
	}

	public void setLogout_time(long logout_time) {
		this.logout_time = logout_time;
	}

	public String getOs_type() {
		return os_type;
	}

	public void setOs_type(String os_type) {
		this.os_type = os_type;
	}
	
	public int getPhone_type() {
		return phone_type;
	}

	public void setPhone_type(int phone_type) {
		this.phone_type = phone_type;
	}

	public String getDevice_info() {
		return device_info;
	}

	public void setDevice_info(String device_info) {
		this.device_info = device_info;
	}

}
