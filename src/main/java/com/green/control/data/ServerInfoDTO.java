/*
 * Identifies a server by type, WAN IP and WAN port. It can render itself as a pipe-separated
 * string or as a BasicDBObject for MongoDB. equals and hashCode both use all three fields, so two
 * instances with equal values match in hash-based collections.
 */
package com.green.control.data;

import com.mongodb.BasicDBObject;

public class ServerInfoDTO {
    private int serverType;
    private String ipWAN;
    private int portWAN;

    @Override
    public String toString() {
        // Joins the fields with "|"; e.g. type 2, ipWAN "h" and port 8080 give "2|h|8080".
        StringBuffer sb = new StringBuffer();
        sb.append(serverType).append("|").append(ipWAN).append("|").append(portWAN);
        return sb.toString();
    }
    public BasicDBObject toBasicDBObject(){
        // The keys match the field names, so the document holds serverType, ipWAN and portWAN
        // entries.
        BasicDBObject serverInfoObj = new BasicDBObject();
        serverInfoObj.put("serverType",serverType);
        serverInfoObj.put("ipWAN",ipWAN);
        serverInfoObj.put("portWAN",portWAN);
        return serverInfoObj;
    }

    public int getServerType() {
        return serverType;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public String getIpWAN() {
        return ipWAN;
    }

    public void setIpWAN(String ipWAN) {
        this.ipWAN = ipWAN;
    }

    public int getPortWAN() {
        return portWAN;
    }

    public void setPortWAN(int portWAN) {
        this.portWAN = portWAN;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServerInfoDTO that = (ServerInfoDTO) o;
        // ipWAN is dereferenced here and in hashCode, so both expect it to be set on this object.
        return serverType == that.serverType &&
                portWAN == that.portWAN &&
                ipWAN.equals(that.ipWAN);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix; e.g. type 1 and port 80 give (31*1 + ipWAN.hashCode())*31 +
        // 80.
        int result = serverType;
        result = 31 * result + ipWAN.hashCode();
        result = 31 * result + portWAN;
        return result;
    }
}
