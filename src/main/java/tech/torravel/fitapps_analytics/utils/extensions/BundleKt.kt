package tech.torravel.fitapps_analytics.utils.extensions

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Event params as a Bundle for the SDKs that take one; null params give an empty Bundle and
 * values the Bundle can't hold are sent as text.
 */
fun Map<String, Any?>?.toBundle(): Bundle {
    if (this == null) return Bundle()
    val pairs = map { (key, value) ->
        key to when (value) {
            null, is String, is Int, is Long, is Double, is Float, is Boolean, is Short, is Byte, is Char -> value
            else -> value.toString()
        }
    }
    return bundleOf(*pairs.toTypedArray())
}
