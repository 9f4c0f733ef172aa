package com.mg.base;

import com.google.common.io.BaseEncoding;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keyed digests for device ids, signature checks and config names.
 */
public class CryptoUtils {
    /**
     * HMAC-MD5 of value under key, as 32 lower-case hex digits. An empty key counts as one zero byte.
     */
    public static String hash(String value, String key) {
        try {
            byte[] keyBytes = key.isEmpty() ? new byte[1] : key.getBytes(StandardCharsets.UTF_8);
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(keyBytes, "HmacMD5"));
            return BaseEncoding.base16().lowerCase().encode(mac.doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
