/*
 * Holds one user record, its coordinates and three lists of SessionInfo entries, and turns it into
 * either a pipe-joined string or a MongoDB BasicDBObject. Fields are filled through setters, then
 * toBasicDBObject copies each scalar field under a key spelled like the field and converts each
 * list into an array of sub-documents. The lists are held by reference, so changes made through a
 * list returned by a getter show up in later conversions.
 */
package com.green.control.net.model;

import com.mongodb.BasicDBObject;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable {
	private static final long serialVersionUID = 1L;

	private long app_id;
	private String user_id;
	private long user_long_id;
	private String user_password;
	private long create_time;
	private long update_time;
	private String user_activated;
	private double user_latitude;
	private double user_longitude;
	/**
	 * All three lists hold SessionInfo entries, are converted the same way, and may each be null.
	 */
	private List<SessionInfo> group_list;
	private List<SessionInfo> room_list;
	private List<SessionInfo> friend_list;

	@Override
	public String toString() {
		// Joins the fields with "|" in a fixed order where friend_list comes before room_list,
		// unlike the declaration order; a null field prints as "null" and lists use their own
		// toString, so app_id 3 and user_id "u1" start the result as "3|u1|".
		return new StringBuffer().append(app_id).append("|").append(user_id).append("|").append(user_long_id).append("|")
				.append(user_password).append("|").append(create_time).append("|").append(update_time).append("|")
				.append(user_activated).append("|").append(user_latitude).append("|").append(user_longitude).append("|")
				.append(group_list).append("|").append(friend_list).append("|").append(room_list).toString();
	}

	public BasicDBObject toBasicDBObject() {
		// Every scalar field is written, including zero coordinates and null strings, under a key
		// identical to its field name.
		BasicDBObject object = new BasicDBObject();
		object.put("app_id", app_id);
		object.put("user_id", user_id);
		object.put("user_long_id", user_long_id);
		object.put("user_password", user_password);
		object.put("create_time", create_time);
		object.put("update_time", update_time);
		object.put("user_activated", user_activated);
		object.put("user_latitude", user_latitude);
		object.put("user_longitude", user_longitude);
		// A list is written only when it is non-null and non-empty, so an empty or null list
		// leaves its key out of the document instead of storing an empty array.
		if (group_list != null && group_list.size() > 0) {
			// Each SessionInfo becomes a sub-object with group_type, group_id and group_name at
			// the same index, so a two-entry list gives a two-element array in list order.
			BasicDBObject[] objectArry = new BasicDBObject[group_list.size()];
			for (int i = 0; i < group_list.size(); i++) {
				BasicDBObject objectgroup = new BasicDBObject();
				objectgroup.put("group_type", group_list.get(i).getGroup_type());
				objectgroup.put("group_id", group_list.get(i).getGroup_id());
				objectgroup.put("group_name", group_list.get(i).getGroup_name());
				objectArry[i] = objectgroup;
			}
			object.put("group_list", objectArry);
		}
		// Room entries use the same three keys as group entries.
		if (room_list != null && room_list.size() > 0) {
			BasicDBObject[] objectroomArry = new BasicDBObject[room_list.size()];
			for (int i = 0; i < room_list.size(); i++) {
				BasicDBObject objectroom = new BasicDBObject();
				objectroom.put("group_type", room_list.get(i).getGroup_type());
				objectroom.put("group_id", room_list.get(i).getGroup_id());
				objectroom.put("group_name", room_list.get(i).getGroup_name());
				objectroomArry[i] = objectroom;
			}
			object.put("room_list", objectroomArry);
		}
		// Friend entries use those same keys too, so the three arrays differ only by their
		// top-level key.
		if (friend_list != null && friend_list.size() > 0) {
			BasicDBObject[] objectfriendArry = new BasicDBObject[friend_list.size()];
			for (int i = 0; i < friend_list.size(); i++) {
				BasicDBObject objectfriend = new BasicDBObject();
				objectfriend.put("group_type", friend_list.get(i).getGroup_type());
				objectfriend.put("group_id", friend_list.get(i).getGroup_id());
				objectfriend.put("group_name", friend_list.get(i).getGroup_name());
				objectfriendArry[i] = objectfriend;
			}
			object.put("friend_list", objectfriendArry);
		}

		return object;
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

	public long getUser_long_id() {
		return user_long_id;
	}

	public void setUser_long_id(long user_long_id) {
		this.user_long_id = user_long_id;
	}

	public String getUser_password() {
		return user_password;
	}

	public void setUser_password(String user_password) {
		this.user_password = user_password;
	}

	public long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public long getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(long update_time) {
		this.update_time = update_time;
	}

	public String getUser_activated() {
		return user_activated;
	}

	public void setUser_activated(String user_activated) {
		this.user_activated = user_activated;
	}

	public double getUser_latitude() {
		return user_latitude;
	}

	public void setUser_latitude(double user_latitude) {
		this.user_latitude = user_latitude;
	}

	public double getUser_longitude() {
		return user_longitude;
	}

	public void setUser_longitude(double user_longitude) {
		this.user_longitude = user_longitude;
	}

	public List<SessionInfo> getGroup_list() {
		return group_list;
	}

	public void setGroup_list(List<SessionInfo> group_list) {
		this.group_list = group_list;
	}

	public List<SessionInfo> getRoom_list() {
		return room_list;
	}

	public void setRoom_list(List<SessionInfo> room_list) {
		this.room_list = room_list;
	}

	public List<SessionInfo> getFriend_list() {
		return friend_list;
	}

	public void setFriend_list(List<SessionInfo> friend_list) {
		this.friend_list = friend_list;
	}

}
