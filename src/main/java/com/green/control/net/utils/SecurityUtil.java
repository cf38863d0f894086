/*
 * Encrypts and decrypts byte arrays with AES in ECB mode and PKCS5 padding. The 16-byte AES key is
 * the MD5 digest of the caller's key bytes, so a key of any length works and both directions
 * derive the same key. Errors are logged and reported to the caller as a null return.
 */
package com.green.control.net.utils;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecurityUtil {
    // 把一个key字符串转成符合AES算法的key
    public final static String aes_key_algorithm = "AES";
    // 操作模式
    public final static String cipher_algorithm = "AES/ECB/PKCS5Padding";

    private static final Logger logger = LoggerFactory.getLogger(SecurityUtil.class);

    /**
     * AES加密
     *
     * @param key  密钥
     * @param data 待加密数据
     * @return 加密后的数据，异常时返回null
     */
    public static byte[] encrypt(byte[] key, byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(key);
            // MD5 always gives 16 bytes, so the key is 128-bit AES whatever the length of the
            // input key.
            SecretKeySpec aesKey = new SecretKeySpec(md.digest(), 0, 16, aes_key_algorithm);
            // PKCS5 padding always adds padding, so ciphertext length is the data length rounded
            // up to the next multiple of 16 bytes: 20 bytes become 32, and 32 become 48.
            Cipher cipher = Cipher.getInstance(cipher_algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            try {
                return cipher.doFinal(data);
            } catch (Exception e) {
                logger.error("加密 Exception:54 " + e.getMessage());
            }
        } catch (Exception e) {
            logger.error("Exception:47 " + e.getMessage());
        }
        return null;

    }

    /**
     * Mirrors encrypt with the same key derivation. Ciphertext whose length is not a multiple of
     * 16, or whose padding does not check out after decryption (as a wrong key usually produces),
     * throws and returns null.
     */
    public static byte[] decrypt(byte[] key, byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(key);
            SecretKeySpec aesKey = new SecretKeySpec(md.digest(), 0, 16, aes_key_algorithm);
            Cipher cipher = Cipher.getInstance(cipher_algorithm);
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            try {
                return cipher.doFinal(data);
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("解密 Exception:86 " + e.getMessage());
            }
        } catch (Exception e) {
            logger.error("Exception:78 " + e.getMessage());
        }
        return null;
    }

    /**
     * Round-trips a UTF-8 sample through encrypt and decrypt, then logs the elapsed time and the
     * recovered text.
     */
    public static void main(String[] args) throws FileNotFoundException, UnsupportedEncodingException {
        long start = System.currentTimeMillis();
        byte[] data = encrypt("123214124wqre3sad1231241!_141".getBytes("utf-8"), "方程1241325365768fbdsavbadgvadhsfhnth!@*&##&#%%ertwertrewtwerte4543534535345345345345345345".getBytes("utf-8"));
        byte[] ddata = decrypt("123214124wqre3sad1231241!_141".getBytes("utf-8"), data);
        long end = System.currentTimeMillis();
        logger.info("spend=" + (end - start));
        try {
            logger.info("utf8=" + new String(ddata, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
