/*
 * Computes the MD5 digest of a string's bytes in the platform default charset and returns it as
 * lowercase hex. One method gives all 32 characters, and the other gives the middle 16.
 */
package com.green.control.net.utils;

import java.security.MessageDigest;

public class Md5Util {
    public Md5Util() {
    }

    public static String encodeMD5(String value) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(value.getBytes());
        byte[] result = md.digest();
        StringBuffer hexString = new StringBuffer();

        for (int i = 0; i < result.length; ++i) {
            // High nibble first, then low nibble, so byte 0xA3 becomes "a3"; the masks stop a
            // sign-extended negative byte from producing extra digits.
            hexString.append(Character.forDigit((result[i] & 240) >> 4, 16));
            hexString.append(Character.forDigit(result[i] & 15, 16));
        }

        return hexString.toString();
    }

    public static String encodeMD5_16(String value) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(value.getBytes());
        byte[] result = md.digest();
        StringBuffer hexString = new StringBuffer();

        for (int i = 0; i < result.length; ++i) {
            hexString.append(Character.forDigit((result[i] & 240) >> 4, 16));
            hexString.append(Character.forDigit(result[i] & 15, 16));
        }

        // Characters 8 to 23 of the 32-character hex string, which are digest bytes 4 through 11.
        return hexString.toString().substring(8, 24);
    }

}
