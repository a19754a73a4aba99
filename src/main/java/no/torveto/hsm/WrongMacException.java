/*
 * SecurityServerException for a MAC mismatch that can carry a negative MAC, which is null until
 * setNegativeMac is called.
 */
package no.torveto.hsm;

public class WrongMacException extends SecurityServerException {

    private byte[] negativeMac = null;


    public WrongMacException(String msg) {
        super(msg);
    }


    public byte[] getNegativeMac() {
        return negativeMac;
    }

    public void setNegativeMac(byte[] negativeMac) {
        this.negativeMac = negativeMac;
    }


}
