/*
 * Holds one member of a group: user id and name, the read, init and at sequence numbers, and
 * at_sender_id. Group.toBasicDBObject reads it through the getters and stores every field except
 * init_seqid.
 */
package com.green.control.net.model;

import java.io.Serializable;

public class MemberInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String user_id;
	private String user_name;
	/**
	 * A long, while Group sets the sender's stored value from its int last_msg_seq.
	 */
	private long read_seqid;
	private long init_seqid;
	private String at_sender_id;
	private long at_seqid;
	
	/**
	 * Six fields are joined by "|" in declaration order; Group.toString embeds this output for
	 * each member of its list, e.g. u1|Ann|7|0|null|0.
	 */
	@Override
	public String toString() {
		return new StringBuffer()
		.append(user_id)
		.append("|")
		.append(user_name)
		.append("|")
		.append(read_seqid)
		.append("|")
		.append(init_seqid)
		.append("|")
		.append(at_sender_id)
		.append("|")
		.append(at_seqid)
		.toString();
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public long getRead_seqid() {
		return read_seqid;
	}

	public void setRead_seqid(long read_seqid) {
		this.read_seqid = read_seqid;
	}

	public long getInit_seqid() {
		return init_seqid;
	}

	public void setInit_seqid(long init_seqid) {
		this.init_seqid = init_seqid;
	}

	public String getAt_sender_id() {
		return at_sender_id;
	}

	public void setAt_sender_id(String at_sender_id) {
		this.at_sender_id = at_sender_id;
	}

	public long getAt_seqid() {
		return at_seqid;
	}

	public void setAt_seqid(long at_seqid) {
		this.at_seqid = at_seqid;
	}

}
