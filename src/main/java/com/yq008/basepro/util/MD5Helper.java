/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns 32 lowercase hex digits; null input
 * gives null.
 */
package com.yq008.basepro.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要（小写十六进制）
 */
public class MD5Helper {
    private static final MD5Helper instance = new MD5Helper();

    public static MD5Helper getInstance() {
        return instance;
    }

    public String convertToMD5(String text) {
        if (text == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned and %02x pads it to two digits, so
                // byte -1 gives ff and byte 10 gives 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
