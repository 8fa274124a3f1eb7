package tech.torravel.fitapps_core_android.extention

import android.content.SharedPreferences
import java.time.LocalDate
import kotlin.reflect.KClass

/**
 * Reads [key] as [clazz] (String, Int, Long, Float, Boolean, a string set or a LocalDate kept as
 * its ISO text), or [default] while the key is absent.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> getPreference(prefs: SharedPreferences, key: String, default: T?, clazz: KClass<T>): T? {
    if (!prefs.contains(key)) return default
    return when (clazz) {
        String::class -> prefs.getString(key, default as String?)
        Int::class -> prefs.getInt(key, (default as Int?) ?: 0)
        Long::class -> prefs.getLong(key, (default as Long?) ?: 0L)
        Float::class -> prefs.getFloat(key, (default as Float?) ?: 0f)
        Boolean::class -> prefs.getBoolean(key, (default as Boolean?) ?: false)
        Set::class -> prefs.getStringSet(key, default as Set<String>?)
        LocalDate::class -> prefs.getString(key, null)?.let(LocalDate::parse)
        else -> throw IllegalArgumentException("${clazz.simpleName} can't be kept in SharedPreferences")
    } as T?
}

/**
 * Writes [value] under [key]; null removes the key.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> putPreference(prefs: SharedPreferences, key: String, value: T?) {
    val editor = prefs.edit()
    when (value) {
        null -> editor.remove(key)
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Set<*> -> editor.putStringSet(key, value as Set<String>)
        is LocalDate -> editor.putString(key, value.toString())
        else -> throw IllegalArgumentException("${value::class.simpleName} can't be kept in SharedPreferences")
    }
    editor.apply()
}
