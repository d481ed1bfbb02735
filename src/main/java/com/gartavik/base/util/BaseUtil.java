/*
 * Null-safe emptiness checks for text, which counts as empty when trimming leaves nothing, and for
 * lists.
 */
package com.gartavik.base.util;

import java.util.List;

public class BaseUtil {

    /**
     * Blank text counts as empty.
     */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean hasList(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
