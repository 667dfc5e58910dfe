package com.dallatia.common.security;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * PBKDF2 (RFC 8018) over raw password bytes with the given HMAC algorithm.
 */
public final class Pbkdf2Utils {

    private Pbkdf2Utils() {
    }

    /**
     * @param algorithm  HMAC name, e.g. "HmacSHA256"
     * @param keyLength  length of the derived key in bytes
     */
    public static byte[] pbkdf2(String algorithm, byte[] password, byte[] salt, int iterations, int keyLength)
            throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(password.length == 0 ? new byte[1] : password, algorithm));
        int hashLength = mac.getMacLength();
        int blocks = (keyLength + hashLength - 1) / hashLength;
        byte[] derived = new byte[keyLength];
        for (int block = 1; block <= blocks; block++) {
            mac.update(salt);
            mac.update(new byte[]{(byte) (block >>> 24), (byte) (block >>> 16), (byte) (block >>> 8), (byte) block});
            byte[] u = mac.doFinal();
            byte[] t = u.clone();
            for (int i = 1; i < iterations; i++) {
                u = mac.doFinal(u);
                for (int j = 0; j < t.length; j++) {
                    t[j] ^= u[j];
                }
            }
            int offset = (block - 1) * hashLength;
            System.arraycopy(t, 0, derived, offset, Math.min(hashLength, keyLength - offset));
        }
        return derived;
    }
}
