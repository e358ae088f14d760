/*
 * isNotEmpty treats null, zero-length text, and empty collections, maps and arrays as empty, and
 * treats every other object as not empty.
 */
package com.ixvera.BoozBeauty.utils;

import java.util.Collection;
import java.util.Map;

public class EmptyUtils {

    /**
     * False for null, empty text, and empty collections, maps and arrays.
     */
    public static boolean isNotEmpty(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() > 0;
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return !((Map<?, ?>) obj).isEmpty();
        }
        // The reflection call handles primitive arrays as well as object arrays, for example
        // int[0] returns false.
        if (obj.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(obj) > 0;
        }
        // Any other type counts as non-empty, including numbers such as 0 and Boolean false.
        return true;
    }
}
