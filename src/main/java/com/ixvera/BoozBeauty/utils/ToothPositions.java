package com.ixvera.BoozBeauty.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Formats a tooth-position list such as "23,16,11," (FDI numbers separated by commas or spaces)
 * for display: duplicates and empty entries dropped, numbers sorted ascending, separated by
 * single spaces ("11 16 23"). Non-numeric entries follow, in text order.
 */
public class ToothPositions {

    public static StringBuilder sorted(String toothPositions) {
        StringBuilder out = new StringBuilder();
        if (toothPositions == null) {
            return out;
        }
        Set<String> seen = new LinkedHashSet<>();
        for (String part : toothPositions.split("[,，\\s]+")) {
            if (!part.trim().isEmpty()) {
                seen.add(part.trim());
            }
        }
        List<Integer> numbers = new ArrayList<>();
        List<String> others = new ArrayList<>();
        for (String s : seen) {
            try {
                Integer n = Integer.valueOf(s);
                if (!numbers.contains(n)) {
                    numbers.add(n);
                }
            } catch (NumberFormatException e) {
                others.add(s);
            }
        }
        Collections.sort(numbers);
        Collections.sort(others);
        for (Integer n : numbers) {
            out.append(out.length() == 0 ? "" : " ").append(n);
        }
        for (String s : others) {
            out.append(out.length() == 0 ? "" : " ").append(s);
        }
        return out;
    }
}
