/*
 * Base of the crypto exceptions, under CipherException. Constructors that take a cause attach it
 * with initCause; the Throwable-only one also reuses its message, so a null cause throws
 * NullPointerException.
 */
package com.dallatia.common.security.exception;

public class BaseCryptoException extends CipherException {
    private static final long serialVersionUID = 1L;

    public BaseCryptoException() {

    }

    public BaseCryptoException(String message) {
        super(message);
    }

    public BaseCryptoException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }

    public BaseCryptoException(Throwable cause) {
        super(cause.getMessage());
        initCause(cause);
    }
}
