/*
 * Sealed marker for workout builder targets; an exhaustive when must handle every implementer.
 */
package com.elnotor.ui

sealed interface FromWorkoutBuilderScreen
