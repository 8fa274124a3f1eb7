/*
 * Lays out audio tracks on a workout timeline as a list of alternating silences and sounds. The
 * constructor splits the tracks into anchored ones (caption, say-something and set-rest
 * categories) and regular ones. buildSoundSequence places each track of a given list by its
 * category offsets, records its start second and length in the matching insertions map, drops
 * overlapping sounds by priority weight and pads with silence up to the given duration.
 * toSoundItems then turns that list into Interval and Sound items. Nothing in this class clears
 * the insertion maps between calls.
 */
package com.elnotor.domain.util.workout_video

import com.elnotor.domain.model.enums.AudioTrackCategory
import com.elnotor.domain.model.enums.TimeOffset
import com.elnotor.domain.model.media.AudioTrack
import com.elnotor.util.workout_video.DurationOfDim
import com.elnotor.util.workout_video.TimeToInsert
import com.elnotor.util.workout_video.model.WorkoutSound
import java.time.Duration
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.roundToInt
import tech.torravel.fitapps_ffmpegvideoeditor.model.audio.Interval
import tech.torravel.fitapps_ffmpegvideoeditor.model.audio.Sound

class WorkoutAudioHelper(
    private val audioTracks: List<AudioTrack>,
    videoDuration: Duration,
    introDuration: Duration
) {
    /**
     * Filtering keeps the input order in both lists.
     */
    val anchoredTracks = audioTracks.filterTo(ArrayList()) { isAnchoredTrack(it) }
    val regularTracks = audioTracks.filterNotTo(ArrayList()) { isAnchoredTrack(it) }

    /**
     * Both maps keep their keys in the order the tracks are first recorded.
     */
    val anchoredInsertions = LinkedHashMap<TimeToInsert, DurationOfDim>()
    val regularInsertions = LinkedHashMap<TimeToInsert, DurationOfDim>()

    fun buildSoundSequence(
        tracks: ArrayList<AudioTrack>, duration: Duration
    ): List<WorkoutSound> {
        // An empty list returns no sounds at all, not even the padding silence.
        if (tracks.isEmpty()) return emptyList()

        val result = ArrayList<WorkoutSound>()

        for (track in tracks) {
            // This is the end time in ms of everything placed so far, since each entry counts its
            // silence plus its sound.
            val totalSoundDuration = result.totalSoundDuration
            val category = track.category

            // This is the point inside the track that should line up with the anchor: fraction 0.5
            // of a 4000 ms track gives 2000.
            val startRelativeTs = when (val insertAnchorOffset = category.insertAnchorOffset) {
                is TimeOffset.Absolute -> insertAnchorOffset.millis
                is TimeOffset.Relative -> (track.durationInMillis * insertAnchorOffset.fraction).toLong()
            }
            // This is the anchor's absolute time on the timeline, and a relative offset is a
            // fraction of the passed duration.
            val sound1StartAbsoluteTS = when (val startOffset = category.startOffset) {
                is TimeOffset.Absolute -> startOffset.millis

                is TimeOffset.Relative -> (duration.toMillis() * startOffset.fraction).toLong()
            }
            // This is the silence needed so the track starts at anchor minus its inner point:
            // anchor 10000, inner 2000 and 5000 already placed give 3000, while a negative result
            // means an overlap.
            val silenceBeforeTrack = (sound1StartAbsoluteTS - startRelativeTs) - totalSoundDuration
            // The Long division truncates toward zero to whole seconds.
            val trackStartTime = (sound1StartAbsoluteTS - startRelativeTs) / 1000

            // The track itself picks the map, and its length is rounded to seconds (2500 ms gives
            // 3); it is recorded before the overlap step, so the entry stays even if the sound is
            // dropped.
            if (isAnchoredTrack(track)) {
                anchoredInsertions
            } else {
                regularInsertions
            }[TimeToInsert(trackStartTime.toInt())] = DurationOfDim(
                (track.durationInMillis / 1_000f).roundToInt()
            )

            result.add(
                WorkoutSound(
                    filePath = track.filePath,
                    durationInMillis = track.durationInMillis,
                    intervalInMillis = silenceBeforeTrack,
                    weight = category.priority.weight
                )
            )
            // A negative silence means an overlap: drop the lower-priority sound
            result.firstOrNull { it.intervalInMillis < 0L }?.let { sound ->
                val index = result.indexOf(sound)
                // prev is null only for the first entry, which is then always dropped.
                val prev = result.getOrNull(index - 1)
                // Ties keep the earlier sound, and only the losing entry goes.
                if (prev == null || prev.weight >= sound.weight) {
                    result.removeAt(index)
                } else {
                    // This is the absolute start of the sound: with 3000 ms before it and an
                    // interval of −500, it starts at 2500.
                    val soundStart = result.take(index).totalSoundDuration + sound.intervalInMillis
                    // Removing the entry before it shifts the kept sound down by one index.
                    result.removeAt(index - 1)
                    // The kept sound's silence is measured again from the sounds left before it.
                    val keptIndex = result.indexOf(sound)
                    if (keptIndex >= 0) {
                        result[keptIndex] = sound.copy(
                            intervalInMillis = soundStart - result.take(keptIndex).totalSoundDuration
                        )
                    }
                }
            }
        }

        // Sounds that already run past duration are not trimmed; only a shortfall gets a silent
        // entry with no file.
        if (result.totalSoundDuration < duration.toMillis()) {
            result.add(
                WorkoutSound(
                    filePath = null,
                    durationInMillis = 0L,
                    intervalInMillis = duration.toMillis() - result.totalSoundDuration,
                    weight = 1f
                )
            )
        }

        return result
    }

    companion object {
        private fun isAnchoredTrack(audioTrack: AudioTrack) =
            when (audioTrack.category) {
                AudioTrackCategory.CAPTION -> true
                AudioTrackCategory.SAY_SMTH -> true
                AudioTrackCategory.SET_REST -> true
                else -> false
            }

        /**
         * The sum is taken over every entry's silence plus its sound length.
         */
        private val List<WorkoutSound>.totalSoundDuration
            get() = sumOf { it.intervalInMillis + it.durationInMillis }

        fun List<WorkoutSound>.toSoundItems(): ArrayList<Any> {
            val result = ArrayList<Any>()
            for (sound in this) {
                // Zero or negative silences emit no Interval, and the padding entry with no file
                // emits only its Interval.
                if (sound.intervalInMillis > 0) {
                    result.add(Interval(sound.intervalInMillis))
                }
                sound.filePath?.let {
                    result.add(Sound(it))
                }
            }
            return result
        }
    }
}
