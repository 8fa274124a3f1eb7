package com.elnotor.util.extention

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// converts a list to JSon
inline fun <reified T> Gson.toJsonList(list: List<T>?): String {
    // The anonymous TypeToken subclass keeps the reified element type that erasure would otherwise
    // drop.
    val type = object : TypeToken<List<T>>() {}.type
    return toJson(list, type)
}

// retrieves a List of type T from a JSon string
inline fun <reified T> Gson.fromListJson(jsonString: String?): List<T> {
    val type = object : TypeToken<List<T>>() {}.type
    return fromJson(jsonString, type)
}
