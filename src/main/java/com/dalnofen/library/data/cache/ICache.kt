/*
 * String-keyed store of non-null values with lookup, removal and clearing.
 */
package com.dalnofen.library.data.cache

/**
 * 键值缓存。
 */
interface ICache {

    fun put(key: String, value: Any)

    fun get(key: String): Any?

    fun contains(key: String): Boolean

    fun remove(key: String)

    fun clear()
}
