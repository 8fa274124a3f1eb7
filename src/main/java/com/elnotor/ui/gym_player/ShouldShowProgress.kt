package com.elnotor.ui.gym_player

private fun shouldShowProgressOf(
    isInWorkout: Boolean,
    isRestVisible: Boolean
) = isInWorkout || isRestVisible
