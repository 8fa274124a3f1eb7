/*
 * A shared no-op callback whose invoke does nothing.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.runtime.Immutable

@Immutable
internal object ProgressContainerEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
