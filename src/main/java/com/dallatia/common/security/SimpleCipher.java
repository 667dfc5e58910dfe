/*
 * Encrypts and decrypts UTF-8 strings with AES-GCM under a key derived from a password by
 * PBKDF2-HmacSHA256, and returns one Base64 string. Encryption draws a fresh salt and IV and
 * writes salt, ciphertext, IV and tag in that order. Decryption cuts those pieces out by fixed
 * sizes and rejoins ciphertext and tag for the cipher. Only the two-argument methods do work; the
 * inherited one-argument forms and getAesKey() return null.
 */
package com.dallatia.common.security;

import android.util.Base64;

import com.dallatia.common.security.exception.AesCryptoException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SimpleCipher extends AesGcmCipher {
    private static final String cipherName = "SimpleAesGcmcipher";
    /**
     * The iteration count is not stored in the output, so encrypt and decrypt must use the same
     * count; changing it makes every earlier ciphertext fail on decrypt.
     */
    private static final int pbkdf2Iterations = 10096;

    public SimpleCipher() {
        super("");
    }

    private Key getAesKey(byte[] secret) {
        return new SecretKeySpec(secret, "AES");
    }

    /**
     * The password becomes bytes in the platform default charset, while cleartext uses UTF-8
     * explicitly. The same password and salt always derive the same key.
     */
    private byte[] getSecretKey(String password, byte[] salt) throws GeneralSecurityException {
        return Pbkdf2Utils.pbkdf2("HmacSHA256", password.getBytes(), salt, pbkdf2Iterations, 32);
    }

    @Override
    public String decrypt(String encrypted) throws AesCryptoException {
        return null;
    }

    /**
     * Reads back the layout: salt in bytes 0-31, tag in the last 16, IV in the 12 before the tag,
     * and ciphertext between them. A 63-byte input gives salt 0-31, ciphertext 32-34, IV 35-46 and
     * tag 47-62. Input under 60 bytes fails in the copies with a runtime exception, not
     * AesCryptoException.
     */
    public String decrypt(String password, String encrypted) throws AesCryptoException {
        byte[] raw = Base64.decode(encrypted, Base64.NO_WRAP);

        byte[] salt = new byte[32]; // 256-bit PBKDF2 salt
        System.arraycopy(raw, 0, salt, 0, 32);

        byte[] tag = new byte[16]; // 128-bit tag
        System.arraycopy(raw, raw.length - 16, tag, 0, 16);

        byte[] iv = new byte[12]; // 96-bit IV
        System.arraycopy(raw, raw.length -  16 - 12,
                iv,
                0,
                12);

        // The buffer holds ciphertext plus tag: 63 - 32 - 12 = 19, which is 3 ciphertext bytes and
        // 16 tag bytes.
        byte[] rawEncrypt = new byte[raw.length - 32 - 12];
        System.arraycopy(raw,
                32,
                rawEncrypt,
                0,
                rawEncrypt.length - 16);
        // The JCE GCM cipher expects the tag after the ciphertext on decrypt, so the tag stored at
        // the end of the block is appended here; a wrong password or any altered byte then fails
        // the tag check and becomes AesCryptoException.
        System.arraycopy(tag,
                0,
                rawEncrypt,
                rawEncrypt.length - 16,
                16);

        try {
            byte[] secret = getSecretKey(password, salt);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec parameterSpec = new GCMParameterSpec(128, iv, 0, 12);
            cipher.init(Cipher.DECRYPT_MODE, getAesKey(secret), parameterSpec);
            byte[] decrypted = new byte[cipher.getOutputSize(rawEncrypt.length)];
            cipher.doFinal(rawEncrypt, 0, rawEncrypt.length, decrypted, 0);

            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new AesCryptoException(e);
        }
    }

    @Override
    public String encrypt(String cleartext) throws AesCryptoException {
        return null;
    }

    public String encrypt(String password, String cleartext) throws AesCryptoException {
        SecureRandom random = new SecureRandom();

        // Salt and IV are new on each call, so encrypting the same text twice gives different
        // output; both are written into the result for decrypt.
        byte[] salt = random.generateSeed(32); // 256-bit PBKDF2 salt

        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] iv = random.generateSeed(12); // 96-bit IV
            GCMParameterSpec parameterSpec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.ENCRYPT_MODE,
                    getAesKey(getSecretKey(password, salt)),
                    parameterSpec);
            byte[] tmpIv = cipher.getIV();
            byte[] raw = cleartext.getBytes(StandardCharsets.UTF_8);
            byte[] encrypted = new byte[cipher.getOutputSize(raw.length)];
            // doFinal writes the ciphertext followed by the 16-byte tag, so 3 cleartext bytes give
            // 19 here and a final block of 32 + 19 + 12 = 63 bytes, which matches the offsets
            // decrypt computes.
            cipher.doFinal(raw, 0, raw.length, encrypted, 0);

            byte[] tag = new byte[16];
            // extract tag
            System.arraycopy(encrypted,
                    encrypted.length - 16,
                    tag,
                    0,
                    16);

            // salt(32) + encrypt + IV(12) + tag(16)
            byte[] currentBlock = new byte[salt.length + encrypted.length + iv.length];
            System.arraycopy(salt, 0, currentBlock, 0, salt.length); // 256-bit PBKDF2 salt
            // encrypt
            System.arraycopy(encrypted,
                    0,
                    currentBlock,
                    salt.length,
                    encrypted.length - 16);
            // Copying IV
            System.arraycopy(tmpIv,
                    0,
                    currentBlock,
                    salt.length + encrypted.length - 16,
                    12);
            // Copying Tag
            System.arraycopy(tag,
                    0,
                    currentBlock,
                    salt.length + encrypted.length - 16 + 12,
                    16);

            return Base64.encodeToString(currentBlock, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            throw new AesCryptoException(e);
        }
    }

    @Override
    protected Key getAesKey() throws AesCryptoException {
        return null;
    }
}
