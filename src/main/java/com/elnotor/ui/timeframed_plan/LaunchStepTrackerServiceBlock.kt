/*
 * Sends the launch step tracker service effect only when permission is granted and the view model
 * is not in the obese flow.
 */
package com.elnotor.ui.timeframed_plan

import tech.torravel.fitapps_core.extention.send

internal class LaunchStepTrackerServiceBlock(private val model: TimeFramedPlanViewModel) {
    suspend operator fun invoke() {
        if (model.permissionGranted.value && !model.isObeseFlow) {
            model.effects.send(UiEffect.LaunchStepTrackerService)
        }
    }
}
