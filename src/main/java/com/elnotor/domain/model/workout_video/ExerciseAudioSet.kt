package com.elnotor.domain.model.workout_video

import com.elnotor.util.workout_video.DurationOfDim
import com.elnotor.util.workout_video.TimeToInsert

/**
 * The sounds mixed into one exercise's two clips (the exercise clip and the training clip), and
 * where the background music dims for them in each.
 */
data class ExerciseAudioSet(
    val exerciseVideoSounds: List<Any>,
    val trainingVideoSounds: List<Any>,
    val exerciseVideoInsertions: LinkedHashMap<TimeToInsert, DurationOfDim>,
    val trainingVideoInsertions: LinkedHashMap<TimeToInsert, DurationOfDim>,
)
