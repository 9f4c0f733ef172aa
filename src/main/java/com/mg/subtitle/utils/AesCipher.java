/*
 * Symmetric AES/CBC/PKCS5Padding helpers built on one fixed key and IV held as static fields:
 * encrypt returns Base64 text bytes with no line breaks, and decrypt turns exactly that form back
 * into the plain bytes. Each call builds its own Cipher, so no cipher state is carried between
 * calls, and both methods report any failure as a null return.
 */
package com.mg.subtitle.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密工具类
 */
public class AesCipher {
    // AES密钥
    public static final byte[] aesKey = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);

    // AES密钥向量
    public static final byte[] aesIv = "YOUR_16_BYTE_IV_".getBytes(StandardCharsets.UTF_8);

    /**
     * 使用AES-CBC进行解密
     *
     * @param encryptedData Base64编码的密文
     */
    public static byte[] decrypt(byte[] encryptedData) {


        try {
            SecretKeySpec aesKeySpec = new SecretKeySpec(aesKey, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(aesIv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, aesKeySpec, ivParameterSpec);
            // Input must be the Base64 text that encrypt produces. Decoding happens before
            // doFinal, so malformed Base64 or a wrong block count ends in the catch and gives
            // null.
            byte[] decodeBase64 = Base64.decode(encryptedData, Base64.NO_WRAP);
            return cipher.doFinal(decodeBase64, 0, decodeBase64.length);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            System.gc();
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 使用AES-CBC进行加密
     *
     * @param originData 明文
     */
    public static byte[] encrypt(byte[] originData) {
        try {
            SecretKeySpec aesKeySpec = new SecretKeySpec(aesKey, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(aesIv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, aesKeySpec, ivParameterSpec);
            // PKCS5 padding always adds 1 to 16 bytes. A 5-byte input gives 16 bytes of ciphertext
            // and then 24 Base64 characters; a 16-byte input gives 32 bytes and 44 characters.
            byte[] encryptData = cipher.doFinal(originData, 0, originData.length);
            return Base64.encode(encryptData, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
