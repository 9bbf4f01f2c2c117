/*
 * Null-tolerant list helpers: isEmpty treats null as empty, and newArrayList returns a new mutable
 * ArrayList, empty when given a null array or no elements.
 */
package com.brivevel.mtq.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Lists {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... elements) {
        ArrayList<T> list = new ArrayList<>();
        if (elements != null) {
            Collections.addAll(list, elements);
        }
        return list;
    }
}
