/*
 * Converts objects to and from JSON with a new Gson instance on each call. getWebPackageJson
 * copies the header fields and body of a GccPackage into a WebPackage and serialises that copy,
 * with two special cases that depend on version and cmd.
 */
package com.green.control.net.utils;

import com.google.gson.Gson;
import com.green.control.net.protobuf.GccPackage;
import com.green.control.net.protobuf.WebPackage;

public class JsonUtil {
    public static String objToJson(Object o) {
        Gson gson = new Gson();
        return gson.toJson(o);
    }

    /**
     * Returns Object, so the caller must cast to clazz; a null or empty json input yields null
     * from Gson.
     */
    public static Object jsonToObj(String json, Class<?> clazz) {
        Gson gson = new Gson();
        return gson.fromJson(json, clazz);
    }

    public static String getWebPackageJson(GccPackage pkg) {
        WebPackage wp = new WebPackage();
        wp.setCmd(pkg.getCmd());
        wp.setAppId(pkg.getAppId());
        wp.setEquipmentType(pkg.getEquipmentType());
        wp.setFromuid(pkg.getFromuid());
        wp.setTouid(pkg.getTouid());
        wp.setSeqid(pkg.getSeqid());
        wp.setLastTime(pkg.getLastTime());
        wp.setVersion(pkg.getVersion());
        // The security field is copied only for version 2 and above, so older packages serialise
        // without it.
        if (pkg.getVersion() > 1) {
            wp.setSecurity(pkg.getSecurity());
        }
        wp.setMsgBody(pkg.getMsgBody());
        Gson gson = new Gson();
        String json = gson.toJson(wp);
        // For cmd 2 the full serialised copy is discarded and replaced by a JSON object holding
        // only cmd.
        if (pkg.getCmd() == 2) {
            json = "{\"cmd\":2}";
        }
        return json;
    }
}
