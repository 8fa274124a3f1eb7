/*
 * Workout origins, each ranked by an explicit order value.
 */
package com.elnotor.domain.model.enums.workout

/**
 * order matches declaration position but is fixed, so reordering the constants leaves it
 * unchanged.
 */
enum class WorkoutSource(val order: Int) {
    MAIN(0),
    CHALLENGE(1),
    BUILDER(2),
    BUILDER_COMPLETED(3),
    WARM_WELCOME(4)
}
