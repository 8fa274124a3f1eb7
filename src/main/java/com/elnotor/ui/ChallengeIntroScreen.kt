/*
 * A FromDayPlanScreen whose only field, typed Nothing?, is always null.
 */
package com.elnotor.ui

data class ChallengeIntroScreen(val challenge: Nothing? = null) : FromDayPlanScreen
