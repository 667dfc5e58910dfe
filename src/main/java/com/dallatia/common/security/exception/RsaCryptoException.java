/*
 * Exception for RSA failures, built from a message or a wrapped cause; the static strings are
 * ready-made messages for encrypt and decrypt errors.
 */
package com.dallatia.common.security.exception;

public class RsaCryptoException extends BaseCryptoException {
    public static String encryptErrorMessage = "encrypt RSA error";
    public static String decryptErrorMessage = "decrypt RSA error";

    public RsaCryptoException() {

    }

    public RsaCryptoException(String message) {
        super(message);
    }

    public RsaCryptoException(Throwable cause) {
        super(cause);
    }
}
