/*
 * Sealed marker for day plan targets, so a when over it can be exhaustive.
 */
package com.elnotor.ui

sealed interface FromDayPlanScreen
