/*
 * Signals a MAC generation failure as a SecurityServerException, so handlers of the base type also
 * catch it.
 */
package no.torveto.hsm;

public class MacGenerateException extends SecurityServerException {
    public MacGenerateException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public MacGenerateException(String msg) {
        super(msg);
    }

    public MacGenerateException(Throwable cause) {
        super(cause);
    }
}
