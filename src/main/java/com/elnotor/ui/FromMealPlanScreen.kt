/*
 * Sealed marker for meal plan targets; implementers must share this module and package.
 */
package com.elnotor.ui

sealed interface FromMealPlanScreen
