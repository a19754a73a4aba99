/*
 * Checked failure declared by most PIN verification methods of SecurityServer.
 */
package no.torveto.hsm;

public class WrongPinException extends SecurityServerException {
    private static final long serialVersionUID = 1L;

    public WrongPinException(String msg) {
        super(msg);
    }
}
