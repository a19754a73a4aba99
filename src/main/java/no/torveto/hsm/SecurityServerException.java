/*
 * Checked base exception for this package; SecurityServer operations declare it, and its three
 * constructors pass straight to Exception.
 */
package no.torveto.hsm;

public class SecurityServerException extends Exception {
    private static final long serialVersionUID = 1L;

    public SecurityServerException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public SecurityServerException(String msg) {
        super(msg);
    }

    public SecurityServerException(Throwable cause) {
        super(cause);
    }
}
