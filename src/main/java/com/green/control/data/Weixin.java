/*
 * Five boolean limit flags: lives, look, Xcx, video and game.
 */
package com.green.control.data;

public class Weixin {

    public boolean limitLives;

    public boolean limitLook;

    public boolean limitXcx;

    public boolean limitVideo;

    public boolean limitGame;
}
