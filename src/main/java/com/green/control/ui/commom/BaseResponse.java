package com.green.control.ui.commom;

/**
 * The account server's answer: {"status":..,"msg":..,"data":..}. data is whatever Gson makes of
 * it: a String for a plain value, a map for an object.
 */
public class BaseResponse {

    private boolean status;

    private String msg;

    private Object data;

    public boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
