/*
 * Pairs a client key string with a GccPackage message so the two travel together as one value,
 * with plain accessors only.
 */
package com.green.control.net.model;

import com.green.control.net.protobuf.GccPackage;

public class MsgInfo {

	private String clientKey;
	private GccPackage message;

	public String getClientKey() {
		return clientKey;
	}

	public void setClientKey(String clientKey) {
		this.clientKey = clientKey;
	}

	public GccPackage getMessage() {
		return message;
	}

	public void setMessage(GccPackage message) {
		this.message = message;
	}

}
