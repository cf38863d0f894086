/*
 * Describes one chat group of an application together with a snapshot of its latest message and
 * its members. toBasicDBObject turns it into a MongoDB document, nesting one sub-document per
 * MemberInfo, and while doing so marks the latest message as read for the member who sent it.
 * toString gives a pipe-separated line that embeds each member through MemberInfo.toString. The
 * group-level at_sender_id and at_seqid are held and exposed by accessors, but neither output
 * includes them.
 */
package com.green.control.net.model;

import com.mongodb.BasicDBObject;

import java.io.Serializable;
import java.util.List;

public class Group implements Serializable {
	/**
	 * Serialization version of this class; objects serialized under another value will not
	 * deserialize against it.
	 */
	private static final long serialVersionUID = 2L;
	private long app_id;
	private String group_id;
	private String group_name;
	private int group_type;
	private int is_public;
	private int msg_type;
	private int approval;
	private int max_user;
	private String owner;
	private String sender_id;
	private String sender_name;
	private String sender_avatar;
	private long msg_send_time;
	private String last_msg;
	private String last_msg_id;
	private int last_msg_seq;
	private String at_sender_id;
	private int at_seqid;
	private long create_time;
	/**
	 * Written out only when non-empty; a null list and an empty list both leave the member_list
	 * key out of the document.
	 */
	private List<MemberInfo> member_list;
	
	@Override
	public String toString() {
		// last_msg_seq is the only field given a label, written as last_msg_seq=N; member_list is
		// appended through List.toString, e.g. [u1|Ann|7|0|null|0], or as null when unset.
		return new StringBuffer()
		.append(app_id)
		.append("|")
		.append(group_id)
		.append("|")
		.append(group_type)
		.append("|")
		.append(group_name)
		.append("|")
		.append(is_public)
		.append("|")
		.append(msg_type)
		.append("|")
		.append(approval)
		.append("|")
		.append(max_user)
		.append("|")
		.append(owner)
		.append("|")
		.append(msg_send_time)
		.append("|")
		.append(sender_id)
		.append("|")
		.append(sender_name)
		.append("|")
		.append(sender_avatar)
		.append("|")
		.append(last_msg)
		.append("|")
		.append(last_msg_id)
		.append("|")
		.append("last_msg_seq="+last_msg_seq)
		.append("|")
		.append(create_time)
		.append("|")
		.append(member_list)
		.toString();
	}
	
	public BasicDBObject toBasicDBObject(){
		// Keys equal the field names; the order differs from toString, where msg_send_time comes
		// before the sender fields.
		BasicDBObject groupObj = new BasicDBObject();
		groupObj.put("app_id", app_id);
		groupObj.put("group_id", group_id);
		groupObj.put("group_type", group_type);
		groupObj.put("group_name", group_name);
		groupObj.put("is_public", is_public);
		groupObj.put("msg_type", msg_type);
		groupObj.put("approval", approval);
		groupObj.put("max_user", max_user);
		groupObj.put("owner", owner);
		groupObj.put("sender_id", sender_id);
		groupObj.put("sender_name", sender_name);
		groupObj.put("sender_avatar", sender_avatar);
		groupObj.put("msg_send_time", msg_send_time);
		groupObj.put("last_msg", last_msg);
		groupObj.put("last_msg_id", last_msg_id);
		groupObj.put("last_msg_seq", last_msg_seq);
		groupObj.put("create_time", create_time);
		
		// The array is filled slot by slot in list order, so member i of the list becomes element
		// i of member_list.
		if (member_list != null && member_list.size() > 0) {
			BasicDBObject[] userObj = new BasicDBObject[member_list.size()];
			for (int i = 0; i < member_list.size(); i++) {
				BasicDBObject obj = new BasicDBObject();
				// Five keys are stored per member; init_seqid is not written.
				obj.put("user_id", member_list.get(i).getUser_id());
				obj.put("user_name", member_list.get(i).getUser_name());
				obj.put("at_sender_id", member_list.get(i).getAt_sender_id());
				obj.put("at_seqid", member_list.get(i).getAt_seqid());
				// sender_id must be non-null here whenever the list has members, since equals is
				// called on it. The sender's read position jumps to last_msg_seq: with sender u1
				// and last_msg_seq 7, member u1 holding read_seqid 3 is saved as 7, while u2 keeps
				// its own 3.
				if (sender_id.equals(member_list.get(i).getUser_id())) {
					obj.put("read_seqid", last_msg_seq);	//消息发送者，本条消息为已读消息
				} else {
					// Other members keep the read_seqid they already carry; this value is a long,
					// while last_msg_seq above is an int.
					obj.put("read_seqid", member_list.get(i).getRead_seqid());
				}
				userObj[i] = obj;
			}
			groupObj.put("member_list", userObj);
		}
		return groupObj;
	}

	public long getApp_id() {
		return app_id;
	}

	public void setApp_id(long app_id) {
		this.app_id = app_id;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public int getGroup_type() {
		return group_type;
	}

	public void setGroup_type(int group_type) {
		this.group_type = group_type;
	}

	public int getIs_public() {
		return is_public;
	}

	public void setIs_public(int is_public) {
		this.is_public = is_public;
	}

	public int getApproval() {
		return approval;
	}

	public void setApproval(int approval) {
		this.approval = approval;
	}

	public int getMax_user() {
		return max_user;
	}

	public void setMax_user(int max_user) {
		this.max_user = max_user;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public long getMsg_send_time() {
		return msg_send_time;
	}

	public void setMsg_send_time(long msg_send_time) {
		this.msg_send_time = msg_send_time;
	}

	public String getSender_id() {
		return sender_id;
	}

	public void setSender_id(String sender_id) {
		this.sender_id = sender_id;
	}

	public String getSender_name() {
		return sender_name;
	}

	public void setSender_name(String sender_name) {
		this.sender_name = sender_name;
	}

	public String getSender_avatar() {
		return sender_avatar;
	}

	public void setSender_avatar(String sender_avatar) {
		this.sender_avatar = sender_avatar;
	}

	public int getMsg_type() {
		return msg_type;
	}

	public void setMsg_type(int msg_type) {
		this.msg_type = msg_type;
	}

	public String getLast_msg() {
		return last_msg;
	}

	public void setLast_msg(String last_msg) {
		this.last_msg = last_msg;
	}

	public String getLast_msg_id() {
		return last_msg_id;
	}

	public void setLast_msg_id(String last_msg_id) {
		this.last_msg_id = last_msg_id;
	}

	public int getLast_msg_seq() {
		return last_msg_seq;
	}

	public void setLast_msg_seq(int last_msg_seq) {
		this.last_msg_seq = last_msg_seq;
	}

	public String getAt_sender_id() {
		return at_sender_id;
	}

	public void setAt_sender_id(String at_sender_id) {
		this.at_sender_id = at_sender_id;
	}

	public int getAt_seqid() {
		return at_seqid;
	}

	public void setAt_seqid(int at_seqid) {
		this.at_seqid = at_seqid;
	}

	public long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public List<MemberInfo> getMember_list() {
		return member_list;
	}

	public void setMember_list(List<MemberInfo> member_list) {
		this.member_list = member_list;
	}

}
