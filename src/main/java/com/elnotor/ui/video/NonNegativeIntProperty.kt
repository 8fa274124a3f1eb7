/*
 * Property delegate for an Int that ignores any assignment of a negative value and keeps the
 * previous one.
 */
package com.elnotor.ui.video

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class NonNegativeIntProperty(
    initialValue: Int
) : ObservableProperty<Int>(initialValue) {
    override fun beforeChange(property: KProperty<*>, oldValue: Int, newValue: Int) =
        newValue >= 0
}
