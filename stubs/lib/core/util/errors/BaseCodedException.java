// Stand-in for the vendor library lib.core (not published), written from this app's callers: an
// exception that carries an integer error code.
package lib.core.util.errors;

public class BaseCodedException extends Exception {

    private final int code;

    public BaseCodedException(int code) {
        super("error " + code);
        this.code = code;
    }

    public BaseCodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public BaseCodedException(int code, Throwable cause) {
        super("error " + code, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
