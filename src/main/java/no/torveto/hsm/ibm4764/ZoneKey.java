/*
 * Abstract Key base for security server keys that adds getKeyName; getAlgorithm returns null
 * unless a subclass overrides it.
 */
package no.torveto.hsm.ibm4764;

import java.security.Key;

public abstract class ZoneKey implements Key {


    @Override
    public String getAlgorithm() {
        return null;
    }

    @Override
    public abstract byte[] getEncoded();

    @Override
    public abstract String getFormat();

    public abstract String getKeyName();

}
