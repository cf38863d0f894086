/*
 * Immutable event carrying fid, cmd and a message string. Each is set once in the constructor, has
 * no setter, and is read back through a getter.
 */
package com.green.control.data;

public class MessageEvent {
    private String message;
    private int cmd;
    private String fid;

    public MessageEvent(String fid, int cmd, String message){
        this.fid = fid;
        this.cmd = cmd;
        this.message = message;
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

}
