/*
 * Backs a delegated property with one SharedPreferences entry. Reads go through getPreference with
 * the declared class and default, and writes go through putPreference, which applies the edit to
 * the shared instance at once.
 */
package tech.torravel.fitapps_core_android.delegator

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import tech.torravel.fitapps_core_android.extention.getPreference
import tech.torravel.fitapps_core_android.extention.putPreference

/**
 * A property kept in [prefs] under [key], reading as [default] until it is first written.
 */
class PreferencesDelegator<T : Any>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val clazz: KClass<T>,
    private val default: T,
) : ReadWriteProperty<Any, T> {

    /**
     * The elvis turns any null from getPreference back into default, so the property never reads
     * as null.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        getPreference(prefs, key, default, clazz) ?: default

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        putPreference(prefs, key, value)
    }
}
