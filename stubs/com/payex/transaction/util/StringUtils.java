/*
 * Stand-in for the outside helper StringUtils that ClientKey imports and that no registry serves.
 * It holds only the member this library calls, and hands the work on to java.util.HexFormat.
 */
package com.payex.transaction.util;

import java.util.HexFormat;

public class StringUtils {

    /**
     * Two lower-case hex digits for each byte, in order.
     */
    public static String toHexString(byte[] bytes) {
        return HexFormat.of().formatHex(bytes);
    }
}
