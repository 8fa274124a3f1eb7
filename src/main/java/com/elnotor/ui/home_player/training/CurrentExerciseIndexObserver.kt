/*
 * Int property delegate, starting at 0, that zeroes the view model's dimmingDuration after any
 * negative assignment, while the negative value itself is still stored.
 */
package com.elnotor.ui.home_player.training

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

private class CurrentExerciseIndexObserver(
    private val model: NewHomePlayerTrainingViewModel
) : ObservableProperty<Int>(0) {

    // Negative values are reset to zero
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (newValue < 0) {
            model.dimmingDuration = 0
        }
    }

}
