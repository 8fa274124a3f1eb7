/*
 * Payment target identified by an integer host id, shared across three flow markers.
 */
package com.elnotor.ui

data class InAppPaymentScreen(
    val hostId: Int
) : FromWorkoutBuilderScreen, FromMealPlanScreen, FromDayPlanScreen
