/*
 * Declares the closed set of inputs the pre/post training screen sends; eight carry no data, while
 * OpenChangeExercise carries an exercise and OnTimePassed carries an exercise id with elapsed
 * seconds.
 */
package com.elnotor.ui.gym_player.pre_post_training

import com.elnotor.domain.model.workout.Exercise

sealed interface PrePostTrainingEvent {

    data object OnVideoZoom : PrePostTrainingEvent
    data object OnReportClicked : PrePostTrainingEvent
    data object CloseScreen : PrePostTrainingEvent
    data object OpenExerciseDetails : PrePostTrainingEvent
    data object OnStartPrePostTraining : PrePostTrainingEvent
    data object OnOpenExercisesListClicked : PrePostTrainingEvent
    data class OpenChangeExercise(val exercise: Exercise) : PrePostTrainingEvent
    data object OnLogExercise : PrePostTrainingEvent

    /**
     * Ties the elapsed seconds to an exercise id, so each count belongs to one exercise.
     */
    data class OnTimePassed(
        val exerciseId: Int,
        val timePassedSec: Int
    ) : PrePostTrainingEvent

    data object OnTimeFinished : PrePostTrainingEvent
}
