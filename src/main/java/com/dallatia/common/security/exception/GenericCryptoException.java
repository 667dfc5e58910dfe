/*
 * Crypto exception with no algorithm-specific type, built from a message or a cause.
 */
package com.dallatia.common.security.exception;

public class GenericCryptoException extends BaseCryptoException {

    public GenericCryptoException() {

    }

    public GenericCryptoException(String message) {
        super(message);
    }

    public GenericCryptoException(Throwable cause) {
        super(cause);
    }
}
