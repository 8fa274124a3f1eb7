/*
 * Collects a flow of any values, only its first when limitFirst is true, and on each emission
 * resets parts of the fragment's plan screen.
 */
package com.elnotor.ui.plan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun  CollectPlanFlow(flow: Flow<Any?>, limitFirst : Boolean, fragment: PlanFragment) {
    flow.run {
        if (limitFirst) {
            take(1)
        } else {
            this
        }
    }.collect {
        // The emitted value is never read, and every emission repeats the same calls with all six
        // progress arguments set to -1.
        fragment.trackProgressBarValue(-1, -1, -1, -1, -1, -1)
        fragment.hideConfetti()
        fragment.hideNotificationPermissionRequest()
        fragment.hideProgressionSection()
        fragment.hidePayWall()
        fragment.hideBuyButton()
        fragment.hideTooltip()
    }
}
