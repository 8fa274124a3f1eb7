package com.elnotor.ui.workout.builder.enums

enum class WorkoutSource(val order: Int) {
    MAIN(order = 0),
    CHALLENGE(order = 1),
    BUILDER(order = 2),
    BUILDER_COMPLETED(order = 3),
    WARM_WELCOME(order = 4)
}
