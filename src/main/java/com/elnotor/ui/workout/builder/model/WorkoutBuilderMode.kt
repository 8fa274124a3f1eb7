/*
 * The builder runs in one of three modes: two kinds of create, or edit.
 */
package com.elnotor.ui.workout.builder.model

enum class WorkoutBuilderMode {
    CREATE_FROM_BOTTOM_NAVIGATION, CREATE_GLOBAL, EDIT
}
