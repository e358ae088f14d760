/*
 * Converts full-width punctuation, digits and Latin letters in a string to their ASCII forms,
 * returning null for null input.
 */
package com.ixvera.BoozBeauty.utils;

public class TextFormatUtil {

    /**
     * Full-width characters to half-width (ideographic space to space, U+FF01..U+FF5E to ASCII).
     */
    public static String ToDBC(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] >= '\uFF01' && c[i] <= '\uFF5E') {
                // Each full-width character sits 0xFEE0 above its ASCII twin; for example, U+FF21
                // minus 0xFEE0 is U+0041, "A".
                c[i] = (char) (c[i] - 0xFEE0);
            }
        }
        return new String(c);
    }
}
