/*
 * Static helpers for formatting timestamps, making hyphen-free UUIDs and building log text from
 * GccPackage fields, with getLogMark appending a comma-terminated mark to an existing UTF-8 byte
 * trace.
 */
package com.green.control.net.utils;

import com.green.control.net.protobuf.GccPackage;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.apache.log4j.Logger;

public class StringUtils {
    private static Logger logger = Logger.getLogger(StringUtils.class);

    /**
     * Returns null for a null or zero time; otherwise formats it as month, day, hour and minute
     * with Chinese unit labels. A new formatter is built per call.
     */
    public static String long2DateString(Long sysTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH点mm分");
        if (sysTime == null || sysTime == 0L) {
            return null;
        }
        return sdf.format(new Date(sysTime));
    }

    /**
     * The 36-character random UUID loses its four hyphens, leaving 32 hex characters.
     */
    public static String getUuid() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * Decodes the existing bytes as UTF-8, appends the mark and a comma, and re-encodes, so
     * repeated calls build a list such as "a,b,". Null or empty input starts from an empty string.
     */
    public static byte[] getLogMark(byte[] sourceByte, String addString) {
        String logStr = "";
        if (sourceByte != null && sourceByte.length > 0) {
            try {
                logStr = new String(sourceByte, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        logStr += addString + ",";
        return logStr.getBytes();
    }

    public static String getLogString(GccPackage gccPackage) {
        byte[] trace = gccPackage.getTrace();
        String traceLog = "";
        if (trace != null && trace.length > 0) {
            try {
                traceLog = new String(trace, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Fields are colon-separated in the order seqid, sender, equipment type, receiver, trace;
        // the int cast makes the equipment type print as a number.
        return gccPackage.getSeqid() + ":" + gccPackage.getFromUDID() + ":" + (int) gccPackage.getEquipmentType() + ":" + gccPackage.getToUDID() + ":" + traceLog;
    }

    public static void main(String[] args) {
        String s = long2DateString(System.currentTimeMillis());
        logger.info(s);
        System.out.println(Integer.MAX_VALUE);
    }
}
