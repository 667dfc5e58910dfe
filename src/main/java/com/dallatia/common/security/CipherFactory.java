package com.dallatia.common.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.dallatia.common.security.exception.AesCryptoException;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's ciphers: getCipher keeps stored secrets (device passwords, config values) under an
 * AES key of this install; getSimpleCipher encrypts with a password (exported device lists).
 */
public final class CipherFactory {

    private static final String KEY_ALIAS = "dallatia_app_aes_key";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String KEY_PREFS = "dallatia_cipher_keys";

    private static AesGcmCipher sCipher;

    private CipherFactory() {
    }

    public static synchronized AesGcmCipher getCipher(Context context) {
        if (sCipher == null) {
            sCipher = new InstallKeyCipher(context.getApplicationContext(), KEY_ALIAS);
        }
        return sCipher;
    }

    public static SimpleCipher getSimpleCipher() {
        return new SimpleCipher();
    }

    /**
     * AES-256 key of this install: made and kept by the Android key store; where the system has
     * no key store, a random key kept in the app's private preferences.
     */
    private static final class InstallKeyCipher extends AesGcmCipher {
        private final Context context;
        private Key key;

        InstallKeyCipher(Context context, String keyAlias) {
            super(keyAlias);
            this.context = context;
        }

        @Override
        protected synchronized Key getAesKey() throws AesCryptoException {
            if (key == null) {
                key = hasAndroidKeyStore() ? keyStoreKey() : preferencesKey();
            }
            return key;
        }

        private static boolean hasAndroidKeyStore() {
            try {
                KeyStore.getInstance(ANDROID_KEY_STORE);
                return true;
            } catch (GeneralSecurityException e) {
                return false;
            }
        }

        private Key keyStoreKey() throws AesCryptoException {
            try {
                KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
                keyStore.load(null);
                if (keyStore.containsAlias(keyAlias)) {
                    return keyStore.getKey(keyAlias, null);
                }
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
                generator.init(new KeyGenParameterSpec.Builder(keyAlias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .build());
                return generator.generateKey();
            } catch (GeneralSecurityException | java.io.IOException e) {
                throw new AesCryptoException(e);
            }
        }

        private Key preferencesKey() {
            SharedPreferences prefs = context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE);
            String stored = prefs.getString(keyAlias, null);
            byte[] raw;
            if (stored == null) {
                raw = new byte[32];
                new SecureRandom().nextBytes(raw);
                prefs.edit().putString(keyAlias, Base64.encodeToString(raw, Base64.NO_WRAP)).commit();
            } else {
                raw = Base64.decode(stored, Base64.NO_WRAP);
            }
            return new SecretKeySpec(raw, "AES");
        }
    }
}
