package com.elnotor.ui.workout.builder.enums

/**
 * Sealed, so every implementation must sit in this package and module.
 */
sealed interface BigImageItem
