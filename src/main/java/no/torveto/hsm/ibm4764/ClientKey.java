/*
 * Identifies a client key by a name prefix and a 10-byte KSN rather than by key material.
 * getEncoded returns the KSN in "RAW" format, and getKeyName builds a label from the prefix and
 * the KSN. The constructor derives singleLength from the KSN, and setters can override it
 * afterwards.
 */
package no.torveto.hsm.ibm4764;

import com.payex.transaction.util.StringUtils;

import java.util.Arrays;

public class ClientKey extends ZoneKey {
    private static final long serialVersionUID = 1L;

    private String namePrefix;
    private byte[] ksn;
    private boolean singleLength = false;

    private boolean specialResponseKey = false;

    public ClientKey(String namePrefix, byte[] ksn) {
        this.namePrefix = namePrefix;
        this.ksn = ksn;
        if (namePrefix == null || namePrefix.length() == 0) {
            throw new IllegalArgumentException("Must have a valid namePrefix");
        }
        // Fields are assigned before validation; a null ksn fails here with NullPointerException,
        // not IllegalArgumentException.
        if (ksn.length != 10) {
            throw new IllegalArgumentException("KSN must be 10 bytes long");
        }
        // One bit specifies a single-length versus a double–length key.
        if ((ksn[3] >> 7) == 0) {
            // The byte is sign-extended before the shift, so the result is 0 only when the top bit
            // of ksn[3] is clear: 0x7F gives 0 (single length), while 0x80 gives -1 (double length
            // kept).
            singleLength = true;
        }
    }

    public ClientKey(byte[] ksn) {
        this("DBK4BNK", ksn);
    }

    @Override
    public String getFormat() {
        return "RAW";
    }

    @Override
    public byte[] getEncoded() {
        // Returns the KSN array held by this key, the one given to the constructor.
        return ksn;
    }

    public String getNamePrefix() {
        return namePrefix;
    }

    public byte[] getKsn() {
        return ksn;
    }

    @Override
    public String getKeyName() {
        // Keeps only the first six and next four characters of the upper-cased hex, e.g. prefix
        // "abc" with hex "0A1B2C3D4E…" gives "ABC.0A1B2C.3D4E".
        String keyNo = StringUtils.toHexString(ksn).toUpperCase();
        String part1 = keyNo.substring(0, 6);
        String part2 = keyNo.substring(6, 10);
        return namePrefix.toUpperCase() + "." + part1 + "." + part2;
    }

    public boolean isSingleLength() {
        return singleLength;
    }

    public void setSingleLength(boolean singleLength) {
        this.singleLength = singleLength;
    }

    public boolean isSpecialResponseKey() {
        return specialResponseKey;
    }

    public void setSpecialResponseKey(boolean specialResponseKey) {
        this.specialResponseKey = specialResponseKey;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Both flags feed the hash and equals, so calling a setter changes a key's identity in
        // hash-based collections.
        result = prime * result + Arrays.hashCode(ksn);
        result = prime * result + ((namePrefix == null) ? 0 : namePrefix.hashCode());
        result = prime * result + (singleLength ? 1231 : 1237);
        result = prime * result + (specialResponseKey ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison means a ClientKey2K3DESMac never equals a plain ClientKey with
        // the same KSN and prefix.
        if (getClass() != obj.getClass())
            return false;
        ClientKey other = (ClientKey) obj;
        if (singleLength != other.singleLength)
            return false;
        if (specialResponseKey != other.specialResponseKey)
            return false;
        if (!Arrays.equals(ksn, other.ksn))
            return false;
        if (namePrefix == null) {
            if (other.namePrefix != null)
                return false;
        } else if (!namePrefix.equals(other.namePrefix))
            return false;
        return true;
    }



}
