/*
 * Converts an API exercise into the domain Exercise. Most fields copy across directly. Time goes
 * from seconds to milliseconds, METs prefer the base value, and the preview can be swapped for a
 * fixed URL from an id-keyed table when the caller asks. Target area is left null here;
 * BuilderWorkoutMapper's join overlay sets it when it resolves block exercises.
 */
package com.elnotor.data.local.db.mapper

import com.elnotor.data.network.model.ExerciseApiModel
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseAudio
import com.elnotor.domain.model.workout.ExerciseVideo
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ExercisesMapper {

    companion object {

        /**
         * Fixed preview URLs for these exercise ids; they replace the API gif only when conversion
         * is requested.
         */
        private val videoUrlsById = mapOf(
            250 to "https://media.example/!VIDEO/Men%60s%20App/Public/GIFs/plank%20leg%20lift.gif",
            246 to "https://media.example/!VIDEO/Men%60s%20App/Public/GIFs/plank%20lungese.gif",
            235 to "https://media.example/!VIDEO/Men%60s%20App/Public/GIFs/plank%20shoulder%20tap.gif",
            243 to "https://media.example/!VIDEO/Men%60s%20App/Public/GIFs/plankups.gif",
            271 to "https://media.example/!VIDEO/Men%60s%20App/Public/GIFs/tricep%20stretch%20%28left%29.gif",
            270 to "https://media.example/!VIDEO/Men%60s%20App/Public/GIFs/trticep%20stretch%20%28right%29.gif",
            267 to "https://media.example/!VIDEO/Men%60s%20App/Public/GIFs/wallsit.gif",
            225 to "https://media.example/!VIDEO/Men%60s%20App/Public/GIFs/Single%20Leg%20rdl%20%28left%29.gif",
            224 to "https://media.example/!VIDEO/Men%60s%20App/Public/GIFs/Single%20Leg%20rdl%20%28right%29.gif",
            218 to "https://media.example/!VIDEO/Men%60s%20App/Public/GIFs/Overhead%20lunge.gif",
            221 to "https://media.example/!VIDEO/Men%60s%20App/Public/GIFs/Alternating%20Reverse%20Lunges.gif",
        )

        fun toExercise(model: ExerciseApiModel, convertGifIntoMp4: Boolean): Exercise {

            // A listed id with the flag on takes the table URL. Otherwise, when the flag is off or
            // the id is unlisted, the API gif URL is kept, so id 250 with the flag false keeps
            // model.gifUrl.
            val gifUrl = if (convertGifIntoMp4 && model.id in videoUrlsById.keys) {
                videoUrlsById[model.id].orEmpty()
            } else {
                model.gifUrl
            }

            // Time is turned into whole seconds by toInt, dropping any fraction, then into
            // milliseconds, so 30 gives 30000; a null time becomes 0. Video and voice get
            // lastModified 0, and a null audio URL becomes empty in voice.
            return Exercise(
                id = model.id,
                name = model.name,
                muscle = model.imgUrl,
                videoPreview = gifUrl,
                videoOriginal = model.videoUrl,
                voiceOriginal = model.audioUrl,
                pace = model.pace,
                time = model.time?.toInt()?.toDuration(DurationUnit.SECONDS)?.inWholeMilliseconds
                    ?: 0,
                type = Exercise.Type.fromId(model.type),
                repetition = model.repetition,
                video = ExerciseVideo(model.id, model.videoUrl, lastModified = 0),
                voice = ExerciseAudio(model.id, model.audioUrl.orEmpty(), lastModified = 0),
                basePace = model.basePace,
                mets = model.baseMets ?: model.mets,
                relatedExercises = model.relatedExercises,
                exercisePicId = model.id,
                position = model.position,
                targetArea = null,
                symmetry = Exercise.Symmetry.fromKey(model.symmetry),
                symmetricalExerciseId = model.symmetricalExerciseId,
                equipmentIds = model.equipmentIds,
                weight = model.weight,
                recommendations = model.recommendations?.map { it.toExerciseRoundLoad() }.orEmpty(),
            )
        }
    }
}
