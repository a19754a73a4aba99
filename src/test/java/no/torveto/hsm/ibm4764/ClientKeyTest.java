/*
 * Checks how ClientKey turns a name prefix and a 10-byte KSN into a key name and a single or
 * double length, which input it rejects and with what message, and how keys compare.
 */
package no.torveto.hsm.ibm4764;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HexFormat;

import org.junit.Test;

public class ClientKeyTest {

    /**
     * Fourth byte 0x67 has its high bit clear, so this KSN gives a single-length key.
     */
    private static final byte[] SINGLE_KSN = HexFormat.of().parseHex("0123456789abcdef0000");
    /**
     * Fourth byte 0x80 has its high bit set, so this KSN gives a double-length key.
     */
    private static final byte[] DOUBLE_KSN = HexFormat.of().parseHex("00000a8012ff00000001");

    @Test
    public void namesKeyFromPrefixAndFirstFiveKsnBytes() {
        // The prefix is upper-cased, then joined by dots to KSN bytes 00 00 0A and 80 12 as
        // upper-case hex.
        assertEquals("TERM.00000A.8012", new ClientKey("Term", DOUBLE_KSN).getKeyName());
    }

    @Test
    public void lengthFollowsHighBitOfFourthKsnByte() {
        assertTrue(new ClientKey("abc", SINGLE_KSN).isSingleLength());
        assertFalse(new ClientKey("abc", DOUBLE_KSN).isSingleLength());
    }

    @Test
    public void ksnOnlyConstructorUsesDefaultPrefix() {
        assertEquals("DBK4BNK.012345.6789", new ClientKey(SINGLE_KSN).getKeyName());
    }

    @Test
    public void refusesEmptyPrefixAndKsnNotTenBytes() {
        IllegalArgumentException prefix = assertThrows(IllegalArgumentException.class,
                () -> new ClientKey("", SINGLE_KSN));
        assertEquals("Must have a valid namePrefix", prefix.getMessage());
        IllegalArgumentException ksn = assertThrows(IllegalArgumentException.class,
                () -> new ClientKey("abc", new byte[9]));
        assertEquals("KSN must be 10 bytes long", ksn.getMessage());
    }

    @Test
    public void equalKeysHashAlikeButSubclassNeverEqualsClientKey() {
        ClientKey key = new ClientKey("abc", SINGLE_KSN);
        // Equality holds with a separate array of the same bytes, so it compares KSN contents.
        ClientKey same = new ClientKey("abc", SINGLE_KSN.clone());
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        // The length flag is part of equality.
        same.setSingleLength(false);
        assertNotEquals(key, same);
        // Same prefix and KSN, yet the subclass instance is still unequal.
        assertNotEquals(key, new ClientKey2K3DESMac("abc", SINGLE_KSN));
    }
}
