package com.ixvera.BoozBeauty.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 (NO_WRAP) of UTF-8 text.
 */
public class Base64Utils {

    /**
     * Decodes Base64 text; "" for empty or invalid input.
     */
    public static String decodeToString(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return "";
        }
        try {
            return new String(Base64.decode(base64, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
