/*
 * Turns each emitted value into a navigation call on the activity's nav controller.
 */
package com.elnotor.ui.main

import com.elnotor.util.extention.navigateTo
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class MainActivityNavigateCollector<T>(private val activity: MainActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        // This unchecked cast throws ClassCastException for any non-Int value.
        val action = value as Int
        activity.navController.navigateTo(action)
    }
}
