/*
 * Signals a data encryption failure as a SecurityServerException, so handlers of the base type
 * also catch it.
 */
package no.torveto.hsm;

public class DataEncryptionException extends SecurityServerException {
    public DataEncryptionException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public DataEncryptionException(String msg) {
        super(msg);
    }

    public DataEncryptionException(Throwable cause) {
        super(cause);
    }
}
