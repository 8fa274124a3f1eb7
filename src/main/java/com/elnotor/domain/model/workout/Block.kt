package com.elnotor.domain.model.workout

/**
 * A workout block: the domain's WorkoutBlock, under the name the custom workout details use.
 */
typealias Block = WorkoutBlock
