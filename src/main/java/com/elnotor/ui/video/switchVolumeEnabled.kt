package com.elnotor.ui.video

/**
 * Publishes a volume flag in mutableIsLoading and saves it. With no argument, it flips the current
 * value.
 */
internal suspend fun WorkoutVideoViewModel.switchVolumeEnabled(newValue: Boolean? = null) {
    val isVolumeEnabled = newValue ?: !mutableIsLoading.value
    mutableIsLoading.emit(isVolumeEnabled)
    setPlayerVolumeEnabledInteractor(isVolumeEnabled)
}
