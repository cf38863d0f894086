/*
 * Immutable event carrying fid, cmd, a message string and a protobuf PbImGetMsgResponse. The
 * constructor sets all four values, there are no setters, and getters expose them, so a receiver
 * sees exactly what the sender passed.
 */
package com.green.control.data;

import com.green.control.net.protobuf.PbGccReq;

public class LogListEvent {

    private String message;
    private int cmd;
    private String fid;
    private PbGccReq.PbImGetMsgResponse msgList;

    public LogListEvent(String fid, int cmd, String message, PbGccReq.PbImGetMsgResponse msgList){
        this.fid = fid;
        this.cmd = cmd;
        this.message = message;
        this.msgList = msgList;
    }

    public  String getMessage(){
        return message;
    }

    public  int getCmd(){
        return cmd;
    }

    public String getFid(){
        return fid;
    }

    public PbGccReq.PbImGetMsgResponse getMsgList(){
        return msgList;
    }

}
