/*
 * Checked exception with a message and an optional wrapped Exception, which is kept in its own
 * field rather than handed to the superclass.
 */
package app.errors;

import app.core.sdk.common.annotations.ExceptionMarker;

@ExceptionMarker
public class AppException extends Exception {
    private static final long serialVersionUID = -8157193447924764523L;

    private final Exception cause;

    public AppException(String detailMessage) {
        super(detailMessage);
        cause = null;
    }

    public AppException(String detailMessage, Exception ex) {
        super(detailMessage);
        this.cause = ex;
    }

    /**
     * Returns null when the message-only constructor was used.
     */
    public Exception getInnerException() {
        return cause;
    }
}
