/*
 * Declares the one-off step tracker effects as singleton objects nested in the marker interface.
 */
package com.elnotor.ui.plan.day_plan.items.steptracker.model

interface UiEffect {
    data object LaunchStepTrackerService : UiEffect
    data object ShowStepTrackerPermissionRationale : UiEffect
}
