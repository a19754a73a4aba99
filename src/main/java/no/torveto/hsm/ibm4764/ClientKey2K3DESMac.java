/*
 * A ClientKey that is otherwise identical but reports algorithm "X9.52", where ZoneKey reports
 * null.
 */
package no.torveto.hsm.ibm4764;

public class ClientKey2K3DESMac extends ClientKey {

    public ClientKey2K3DESMac(String namePrefix, byte[] ksn) {
        super(namePrefix, ksn);
    }

    public ClientKey2K3DESMac(byte[] ksn) {
        super(ksn);
    }

    @Override
    public String getAlgorithm() {
        return "X9.52";
    }

}
