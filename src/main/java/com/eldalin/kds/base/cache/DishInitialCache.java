/*
 * Keeps a process-wide map from a uuid string to an initial string, reached through the
 * synchronized getInstance; get returns null for a uuid never put.
 */
package com.eldalin.kds.base.cache;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

public class DishInitialCache {
    @Nullable
    private static DishInitialCache instance;

    public synchronized static DishInitialCache getInstance() {
        if (instance == null) {
            instance = new DishInitialCache();
        }
        return instance;
    }

    private ArrayMap<String, String> cache;

    public DishInitialCache() {
        cache = new ArrayMap<>();
    }

    /**
     * A later put for the same uuid replaces the earlier value.
     */
    public void put(String uuId, String initial) {
        cache.put(uuId, initial);
    }

    public String get(String uuId) {
        return cache.get(uuId);
    }
}
