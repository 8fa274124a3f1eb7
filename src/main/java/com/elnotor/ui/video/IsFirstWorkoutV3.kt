/*
 * Sends the result of isFirstWorkoutV3Interactor to the given collector.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun WorkoutVideoViewModel.isFirstWorkoutV3(collector: FlowCollector<Boolean>) {
    collector.emit(isFirstWorkoutV3Interactor())
}
