/*
 * Format checks for phone numbers and email addresses. Each check returns false for null and trims
 * surrounding whitespace before matching the whole text.
 */
package com.ixvera.commoncore.utils;

import java.util.regex.Pattern;

public class InputCheckUtil {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
