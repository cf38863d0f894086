package com.green.control.data;

/**
 * Three boolean flags: limitWeixin, limitAlipay and limitJd.
 */
public class Forbid {

    public boolean limitWeixin;

    public boolean limitAlipay;

    public boolean limitJd;
}
