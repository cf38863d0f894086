/*
 * Holds one message frame: sender, receiver, route and trace bytes, a command and subcommand,
 * device type, address, sequence, version, security flag and body. The setters for fromuid, touid,
 * routeid and trace also store the array's length in the matching length field, which stays
 * consistent only if the explicit length setter is not called afterwards. getToUDID, getPushID and
 * getFromUDID build string keys by prefixing the app id to the UTF-8 text of a uid.
 */
package com.green.control.net.protobuf;

import java.io.UnsupportedEncodingException;

public class GccPackage {
	/**
	 * Stored as given; nothing here computes it from the other fields.
	 */
	private int pakageLength;
	private long appId;
	private short cmd;
	private short subcmd;
	private int uidlen;
	private byte[] fromuid;
	private int touidlen;
	private byte[] touid;
	private int routeidlen;
	private byte routeid[];
	private int tracelen;
	private byte trace[];
	private short equipmentType;
	private long ip;
	private int port;
	private long seqid;
	private long lastTime;
	private int version;
	private byte security;
	private byte[] msgBody;



	public int getPakageLength() {
		return pakageLength;
	}

	public void setPakageLength(int pakageLength) {
		this.pakageLength = pakageLength;
	}

	public long getAppId() {
		return appId;
	}

	public void setAppId(long appId) {
		this.appId = appId;
	}

	public byte[] getFromuid() {
		return fromuid;
	}

	public void setFromuid(byte[] fromuid) {
		this.fromuid = fromuid;
		// Reads the array's length directly, so fromuid must be non-null here.
		this.uidlen = fromuid.length;
	}

	public byte[] getTouid() {
		return touid;
	}

	public void setTouid(byte[] touid) {
		this.touid = touid;
		// A null array and an empty array both give a length of 0.
		if (touid != null && touid.length > 0) {
			this.touidlen = touid.length;
		} else {
			this.touidlen = 0;
		}
	}

	public int getRouteidlen() {
		return routeidlen;
	}

	/**
	 * Overwrites the length derived by setRouteid, so calling it after that setter can leave
	 * routeidlen different from routeid.length.
	 */
	public void setRouteidlen(int routeidlen) {
		this.routeidlen = routeidlen;
	}

	public byte[] getRouteid() {
		return routeid;
	}

	public void setRouteid(byte[] routeid) {
		this.routeid = routeid;
		if (routeid != null && routeid.length > 0) {
			this.routeidlen = routeid.length;
		} else {
			this.routeidlen = 0;
		}
	}

	public int getTracelen() {
		return tracelen;
	}

	public void setTracelen(int tracelen) {
		this.tracelen = tracelen;
	}

	public byte[] getTrace() {
		return trace;
	}

	public void setTrace(byte[] trace) {
		this.trace = trace;
		if (trace != null && trace.length > 0) {
			this.tracelen = trace.length;
		} else {
			this.tracelen = 0;
		}
	}

	public short getEquipmentType() {
		return equipmentType;
	}

	public void setEquipmentType(short equipmentType) {
		this.equipmentType = equipmentType;
	}

	public long getIp() {
		return ip;
	}

	public void setIp(long ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public long getLastTime() {
		return lastTime;
	}

	public void setLastTime(long lastTime) {
		this.lastTime = lastTime;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public byte getSecurity() {
		return security;
	}

	public void setSecurity(byte security) {
		this.security = security;
	}

	public byte[] getMsgBody() {
		return msgBody;
	}

	public void setMsgBody(byte[] msgBody) {
		this.msgBody = msgBody;
	}

	public short getCmd() {
		return cmd;
	}

	public void setCmd(short cmd) {
		this.cmd = cmd;
	}

	public short getSubcmd() {
		return subcmd;
	}

	public void setSubcmd(short subcmd) {
		this.subcmd = subcmd;
	}

	public int getUidlen() {
		return uidlen;
	}

	public void setUidlen(int uidlen) {
		this.uidlen = uidlen;
	}

	public int getTouidlen() {
		return touidlen;
	}

	public void setTouidlen(int touidlen) {
		this.touidlen = touidlen;
	}

	public String getToUDID() {
		String udid = "";
		// A null or empty touid leaves udid empty, so appId 7 gives "7:", while touid bytes of
		// "abc" give "7:abc".
		if (this.touid != null && this.touid.length > 0) {
			try {
				udid = new String(this.touid, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is a charset every Java platform supports, so this branch does not run in
				// practice.
				e.printStackTrace();
			}
		}
		return appId + ":" + udid;
	}

	public String getPushID() {
		String udid = "";
		try {
			udid = new String(this.touid, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Uses "_" instead of ":", so appId 7 with touid "abc" gives "7_abc"; touid is decoded
		// directly here, so it must be set first.
		return appId + "_" + udid;
	}


	public String getFromUDID() {
		String udid = "";

		try {
			udid = new String(this.fromuid, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Same ":" format as getToUDID but built from fromuid, which must be non-null because it
		// is decoded without a check.
		return appId + ":" + udid;
	}

}
