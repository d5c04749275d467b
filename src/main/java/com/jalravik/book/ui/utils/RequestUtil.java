/*
 * Builds a request signature. The fields are put in key order, joined into one query-style string
 * and hashed with MD5 into hex text.
 */
package com.jalravik.book.ui.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class RequestUtil {
    /**
     * Lowercase hex MD5 of the fields sorted by key and joined as k1=v1&k2=v2. The server checks it.
     */
    public static String skinEncrypt(Map<String, String> fields) {
        StringBuilder text = new StringBuilder();
        // The TreeMap copy sorts keys in natural String order without touching the caller's map.
        // For {b=2, a=1}, the text becomes a=1&b=2.
        for (Map.Entry<String, String> entry : new TreeMap<>(fields).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                // Each byte, negative ones included, becomes exactly two hex digits, so the result
                // is always 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
