package com.green.control.net.model;

import com.mongodb.BasicDBObject;

import io.netty.channel.Channel;

/**
 * A server's address, load and weight. toBasicDBObject and toString cover only the reported
 * fields; channel, effectiveWeight and currentWeight are kept in memory only.
 */
public class ServerInfo {
	private int serverType;
	private String hostName;
	private String ipLAN;
	private int portLAN;
	private String ipWAN;
	private int portWAN;
	/**
	 * currentLoad and maxLoad are stored as given, and nothing here checks one against the other.
	 */
	private int currentLoad;
	private int maxLoad;
	/**
	 * These are public as well as having setters, so callers can change them without going through
	 * setWeight.
	 */
	public int effectiveWeight;
	public int currentWeight;
	private int weight;
	private long lastUpdate;
	private int state;
	private float cpuUsed;
	private float memUsed;
	private String netUsed;
	/**
	 * The Netty connection for this server. It is never written to the document or the string.
	 */
	private Channel channel;

	/**
	 * Pipe-joined in the same field order as toBasicDBObject.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append(this.serverType).append("|");
		result.append(this.hostName).append("|");
		result.append(this.ipLAN).append("|");
		result.append(this.portLAN).append("|");
		result.append(this.ipWAN).append("|");
		result.append(this.portWAN).append("|");
		result.append(this.currentLoad).append("|");
		result.append(this.maxLoad).append("|");
		result.append(this.weight).append("|");
		result.append(this.lastUpdate).append("|");
		result.append(this.state).append("|");
		result.append(this.cpuUsed).append("|");
		result.append(this.memUsed).append("|");
		result.append(this.netUsed);

		return result.toString();
	}

	public BasicDBObject toBasicDBObject() {
		BasicDBObject basicDBObject = new BasicDBObject();
		basicDBObject.put("serverType", this.serverType);
		basicDBObject.put("hostName", this.hostName);
		basicDBObject.put("ipLAN", this.ipLAN);
		basicDBObject.put("portLAN", this.portLAN);
		basicDBObject.put("ipWAN", this.ipWAN);
		basicDBObject.put("portWAN", this.portWAN);
		basicDBObject.put("currentLoad", this.currentLoad);
		basicDBObject.put("maxLoad", this.maxLoad);
		basicDBObject.put("weight", this.weight);
		basicDBObject.put("lastUpdate", this.lastUpdate);
		basicDBObject.put("state", this.state);
		basicDBObject.put("cpuUsed", this.cpuUsed);
		basicDBObject.put("memUsed", this.memUsed);
		basicDBObject.put("netUsed", this.netUsed);

		return basicDBObject;
	}

	/**
	 * @return the serverType
	 */
	public int getServerType() {
		return serverType;
	}

	/**
	 * @param serverType
	 *            the serverType to set
	 */
	public void setServerType(int serverType) {
		this.serverType = serverType;
	}

	/**
	 * @return the hostName
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * @param hostName
	 *            the hostName to set
	 */
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	/**
	 * @return the ipLAN
	 */
	public String getIpLAN() {
		return ipLAN;
	}

	/**
	 * @param ipLAN
	 *            the ipLAN to set
	 */
	public void setIpLAN(String ipLAN) {
		this.ipLAN = ipLAN;
	}

	/**
	 * @return the portLAN
	 */
	public int getPortLAN() {
		return portLAN;
	}

	/**
	 * @param portLAN
	 *            the portLAN to set
	 */
	public void setPortLAN(int portLAN) {
		this.portLAN = portLAN;
	}

	/**
	 * @return the ipWAN
	 */
	public String getIpWAN() {
		return ipWAN;
	}

	/**
	 * @param ipWAN
	 *            the ipWAN to set
	 */
	public void setIpWAN(String ipWAN) {
		this.ipWAN = ipWAN;
	}

	/**
	 * @return the portWAN
	 */
	public int getPortWAN() {
		return portWAN;
	}

	/**
	 * @param portWAN
	 *            the portWAN to set
	 */
	public void setPortWAN(int portWAN) {
		this.portWAN = portWAN;
	}

	/**
	 * @return the currentLoad
	 */
	public int getCurrentLoad() {
		return currentLoad;
	}

	/**
	 * @param currentLoad
	 *            the currentLoad to set
	 */
	public void setCurrentLoad(int currentLoad) {
		this.currentLoad = currentLoad;
	}

	/**
	 * @return the maxLoad
	 */
	public int getMaxLoad() {
		return maxLoad;
	}

	/**
	 * @param maxLoad
	 *            the maxLoad to set
	 */
	public void setMaxLoad(int maxLoad) {
		this.maxLoad = maxLoad;
	}

	/**
	 * @return the weight
	 */
	public int getWeight() {
		return weight;
	}

	/**
	 * @param weight
	 *            the weight to set; also resets effectiveWeight and currentWeight
	 */
	public void setWeight(int weight) {
		// Changing weight restarts both derived values. Weight 5 gives effectiveWeight 5 and
		// currentWeight 0, dropping whatever currentWeight had built up.
		this.weight = weight;
		this.effectiveWeight = weight;
		this.currentWeight = 0;
	}

	/**
	 * @return the lastUpdate
	 */
	public long getLastUpdate() {
		return lastUpdate;
	}

	/**
	 * @param lastUpdate
	 *            the lastUpdate to set
	 */
	public void setLastUpdate(long lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	/**
	 * @return the state
	 */
	public int getState() {
		return state;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setState(int state) {
		this.state = state;
	}

	/**
	 * @return the cpuUsed
	 */
	public float getCpuUsed() {
		return cpuUsed;
	}

	/**
	 * @param cpuUsed
	 *            the cpuUsed to set
	 */
	public void setCpuUsed(float cpuUsed) {
		this.cpuUsed = cpuUsed;
	}

	/**
	 * @return the memUsed
	 */
	public float getMemUsed() {
		return memUsed;
	}

	/**
	 * @param memUsed
	 *            the memUsed to set
	 */
	public void setMemUsed(float memUsed) {
		this.memUsed = memUsed;
	}

	/**
	 * @return the netUsed
	 */
	public String getNetUsed() {
		return netUsed;
	}

	/**
	 * @param netUsed
	 *            the netUsed to set
	 */
	public void setNetUsed(String netUsed) {
		this.netUsed = netUsed;
	}

	public Channel getChannel() {
		return channel;
	}

	public void setChannel(Channel channel) {
		this.channel = channel;
	}

	public int getEffectiveWeight() {
		return effectiveWeight;
	}

	/**
	 * This leaves weight alone, so a value set here is replaced on the next setWeight.
	 */
	public void setEffectiveWeight(int effectiveWeight) {
		this.effectiveWeight = effectiveWeight;
	}

	public int getCurrentWeight() {
		return currentWeight;
	}

	public void setCurrentWeight(int currentWeight) {
		this.currentWeight = currentWeight;
	}

}
