/*
 * Wraps EquipToolbarContent as a function of a Composer and an Int. invoke leaves both parameters
 * unused and passes the navigation callback first, then the action callback.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class EquipToolbarComposable(
    private val onNavigationClick: () -> Unit,
    private val onActionClick: () -> Unit,
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        EquipToolbarContent(onNavigationClick, onActionClick)
    }
}
