/*
 * Caller tags stored in ArgEquipsScreen; OTHER is the value used when none is passed.
 */
package com.elnotor.ui.workout.builder.equipments

enum class ScreenCaller {
    PLAN_SETTINGS,
    WORKOUT_PREVIEW,
    OTHER
}
