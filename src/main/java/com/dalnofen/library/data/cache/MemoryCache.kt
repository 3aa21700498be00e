/*
 * Adapts Android's LruCache to ICache, each entry counting as size one, with every method
 * synchronized on this instance.
 */
package com.dalnofen.library.data.cache

import android.util.LruCache

/**
 * 内存中的 LRU 缓存，最多保留 [maxSize] 项，超出时丢掉最久未用的。
 */
class MemoryCache(maxSize: Int = 64) : ICache {

    private val cache = LruCache<String, Any>(maxSize)

    @Synchronized
    override fun put(key: String, value: Any) {
        cache.put(key, value)
    }

    @Synchronized
    override fun get(key: String): Any? = cache.get(key)

    /**
     * Uses get, so a membership check also marks the entry as recently used.
     */
    @Synchronized
    override fun contains(key: String): Boolean = cache.get(key) != null

    @Synchronized
    override fun remove(key: String) {
        cache.remove(key)
    }

    @Synchronized
    override fun clear() {
        cache.evictAll()
    }
}
