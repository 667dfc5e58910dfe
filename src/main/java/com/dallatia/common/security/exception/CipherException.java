package com.dallatia.common.security.exception;

/**
 * Base of the cipher failures (AES, RSA, generic; see BaseCryptoException), for callers that
 * handle any of them alike.
 */
public class CipherException extends Exception {
    private static final long serialVersionUID = 1L;

    public CipherException() {
    }

    public CipherException(String message) {
        super(message);
    }
}
