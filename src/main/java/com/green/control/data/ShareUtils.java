package com.green.control.data;

import android.content.Context;
import android.widget.Toast;

import com.green.control.ui.my.FreeVipActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * Shares files through WeChat's opensdk (the same app id as FreeVipActivity).
 */
public class ShareUtils {

    /**
     * Sends the file to WeChat; scene is SendMessageToWX.Req.WXSceneSession (0, a chat) or another
     * WeChat scene. Without WeChat installed the user is told so.
     */
    public static void shareFileToWechat(Context context, File file, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, FreeVipActivity.APP_ID, true);
        api.registerApp(FreeVipActivity.APP_ID);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信，无法分享！", Toast.LENGTH_SHORT).show();
            return;
        }
        WXFileObject fileObject = new WXFileObject();
        fileObject.setFilePath(file.getAbsolutePath());
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = fileObject;
        msg.title = file.getName();
        msg.description = "绿提守护易错单词默写打印版";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
