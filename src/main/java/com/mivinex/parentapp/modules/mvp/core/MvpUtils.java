/*
 * Null-safe emptiness checks for collections and maps, in which null and empty count as the same;
 * each "contain data" method is the exact negation of its null-or-empty partner.
 */
package com.mivinex.parentapp.modules.mvp.core;

import java.util.Collection;
import java.util.Map;

public class MvpUtils {

    public static boolean isCollectionNullOrEmpty(Collection<?> collection) {
        // The null test runs first, so isEmpty is never called on null.
        return collection == null || collection.isEmpty();
    }

    public static boolean doesCollectionContainData(Collection<?> collection) {
        return !isCollectionNullOrEmpty(collection);
    }

    public static boolean isMapNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean doesMapContainData(Map<?, ?> map) {
        return !isMapNullOrEmpty(map);
    }
}
