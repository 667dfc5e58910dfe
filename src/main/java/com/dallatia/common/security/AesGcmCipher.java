package com.dallatia.common.security;

import android.util.Base64;

import com.dallatia.common.security.exception.AesCryptoException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES-GCM text cipher with the key its subclass supplies (getAesKey). The encrypted form is
 * Base64 (no wrap) of IV(12) + ciphertext + tag(16).
 */
public abstract class AesGcmCipher {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    /** Names the key this cipher uses. */
    protected final String keyAlias;

    protected AesGcmCipher(String keyAlias) {
        this.keyAlias = keyAlias;
    }

    protected abstract Key getAesKey() throws AesCryptoException;

    public String encrypt(String cleartext) throws AesCryptoException {
        if (cleartext == null) {
            throw new AesCryptoException(AesCryptoException.encryptErrorMessage);
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, getAesKey(), new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(cleartext.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new AesCryptoException(e);
        }
    }

    public String decrypt(String encrypted) throws AesCryptoException {
        if (encrypted == null) {
            throw new AesCryptoException(AesCryptoException.decryptErrorMessage);
        }
        try {
            byte[] raw = Base64.decode(encrypted, Base64.NO_WRAP);
            if (raw.length <= IV_LENGTH) {
                throw new AesCryptoException(AesCryptoException.decryptErrorMessage);
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getAesKey(), new GCMParameterSpec(TAG_BITS, raw, 0, IV_LENGTH));
            byte[] decrypted = cipher.doFinal(raw, IV_LENGTH, raw.length - IV_LENGTH);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new AesCryptoException(e);
        }
    }
}
