/*
 * Holds one web-side message as a mutable bean: app id, sender, receiver, route and trace bytes,
 * device type, sequence id, time, version, security flag, body and command. Unlike GccPackage it
 * keeps no length fields, ip, port or subcmd, and its setters store values as given without
 * deriving anything.
 */
package com.green.control.net.protobuf;

public class WebPackage {
	private long appId;
	/**
	 * The byte-array fields stay null until set; getters return the stored array itself, so a
	 * caller that changes it changes this package's data.
	 */
	private byte[] fromuid;
	private byte[] touid;
	private byte[] routeid;
	private byte[] trace;
	private short equipmentType;
	private long seqid;
	private long lastTime;
	private int version;
	private byte security;
	private byte[] msgBody;
	private short cmd;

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
	}

	public byte[] getTouid() {
		return touid;
	}

	public void setTouid(byte[] touid) {
		this.touid = touid;
	}

	public byte[] getRouteid() {
		return routeid;
	}

	public void setRouteid(byte[] routeid) {
		this.routeid = routeid;
	}

	public byte[] getTrace() {
		return trace;
	}

	public void setTrace(byte[] trace) {
		this.trace = trace;
	}

	public short getEquipmentType() {
		return equipmentType;
	}

	public void setEquipmentType(short equipmentType) {
		this.equipmentType = equipmentType;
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
}
