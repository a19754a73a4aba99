package no.torveto.hsm.ibm4764;

/**
 * Host side key, identified by its full key name in the server's key storage; its key material
 * stays inside the server.
 */
public class HISOKey extends ZoneKey {
    private static final long serialVersionUID = 1L;

    private String keyName;

    public HISOKey(String keyName) {
        this.keyName = keyName;
    }

    @Override
    public String getFormat() {
        return null;
    }

    @Override
    public byte[] getEncoded() {
        // Null, as for getFormat: the key material stays inside the server, so only the name
        // identifies it.
        return null;
    }

    @Override
    public String getKeyName() {
        return keyName;
    }

}
