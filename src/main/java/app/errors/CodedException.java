/*
 * Defines integer error codes and an exception that carries one of them; every constructor
 * forwards the code, with an optional message or cause, to BaseCodedException, and the code is
 * read back through the inherited getCode.
 */
package app.errors;

import lib.core.util.errors.BaseCodedException;

public class CodedException extends BaseCodedException {

    /**
     * Negative, so it never equals any of the positive codes below.
     */
    public static final int UNKNOWN_CODE = -1;

    public static final int ERROR_1 = 1;
    public static final int ERROR_1000 = 1000;
    public static final int ERROR_1001 = 1001;

    public static final int ERROR_1002 = 1002;

    public static final int ERROR_1003 = 1003;

    public static final int ERROR_1004 = 1004;

    public static final int ERROR_1005 = 1005;

    public static final int ERROR_1006 = 1006;

    public static final int ERROR_1007 = 1007;

    public static final int ERROR_1008 = 1008;

    public static final int ERROR_1009 = 1009;

    public static final int ERROR_1010 = 1010;

    public static final int ERROR_1011 = 1011;

    public static final int ERROR_1012 = 1012;

    public static final int ERROR_1013 = 1013;

    /**
     * Hex literals match the decimal in each name, for example 0x259 is 601 and 0x2BB is 699.
     */
    public static final int ERROR_2 = 0x02;

    public static final int ERROR_601 = 0x259;

    public static final int ERROR_602 = 0x25A;

    public static final int ERROR_603 = 0x25B;

    public static final int ERROR_604 = 0x25C;

    public static final int ERROR_605 = 0x25D;

    public static final int ERROR_650 = 0x28A;

    public static final int ERROR_699 = 0x2BB;

    public CodedException(int code) {
        super(code);
    }

    public CodedException(int code, String message) {
        super(code, message);
    }

    public CodedException(int code, Throwable cause) {
        super(code, cause);
    }

    /**
     * Deprecated alias that returns the same value as getCode.
     */
    @Deprecated
    public int getErrorCode() {
        return getCode();
    }

}
