/*
 * Pairs a channel name with the time this object was created; neither changes afterwards.
 */
package com.green.control.net.model;

import java.util.Date;

public class ChannelInfo {
	public final String channelName;
	public final Date lastTime;

	public ChannelInfo(String channelName) {
		this.channelName = channelName;
		this.lastTime = new Date();
	}
}
