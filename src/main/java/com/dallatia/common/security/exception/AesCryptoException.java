/*
 * Exception for AES failures, built from a message or a wrapped cause; the two static strings are
 * ready-made messages for encrypt and decrypt errors.
 */
package com.dallatia.common.security.exception;

public class AesCryptoException extends BaseCryptoException {
    public static String encryptErrorMessage = "encrypt AES error";
    public static String decryptErrorMessage = "decrypt AES error";

    public AesCryptoException() {

    }

    public AesCryptoException(String message) {
        super(message);
    }

    public AesCryptoException(Throwable cause) {
        super(cause);
    }
}
