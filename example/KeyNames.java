import java.util.HexFormat;

import no.torveto.hsm.ibm4764.ClientKey;

/**
 * Names a client key from a name prefix and a 10-byte KSN in hex, and tells its length.
 * Run after the build: java -cp target/classes example/KeyNames.java abc 0123456789abcdef0000
 */
public class KeyNames {
    public static void main(String[] args) {
        try {
            ClientKey key = new ClientKey(args[0], HexFormat.of().parseHex(args[1]));
            System.out.println(key.getKeyName() + (key.isSingleLength() ? " single" : " double"));
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
