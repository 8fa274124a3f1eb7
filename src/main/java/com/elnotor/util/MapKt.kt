package com.elnotor.util

/**
 * Adds every entry of [other], replacing the values of keys already present; null adds nothing.
 */
fun <K, V> MutableMap<K, V>.putAllFrom(other: Map<out K, V>?) {
    if (other != null) putAll(other)
}
