/*
 * Backs a nullable property with one SharedPreferences entry under a fixed key: reads call
 * getPreference with a null default and the stored class, and writes pass the value, null
 * included, to putPreference.
 */
package tech.torravel.fitapps_core_android.delegator

import android.content.SharedPreferences
import kotlin.PublishedApi
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import tech.torravel.fitapps_core_android.extention.getPreference
import tech.torravel.fitapps_core_android.extention.putPreference

@PublishedApi
internal class PreferencesNullableDelegator<T : Any>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val clazz: KClass<T>
) : ReadWriteProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return getPreference(prefs, key, null, clazz)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        putPreference(prefs, key, value)
    }
}
