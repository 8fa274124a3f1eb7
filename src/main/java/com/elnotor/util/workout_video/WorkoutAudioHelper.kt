/*
 * Plans where audio clips play within a video pause. The constructor splits the tracks into START,
 * TIME and NAME tracks and all the rest. buildSoundTimeline turns a track list into WorkoutSound
 * entries, each holding the silent gap before it. It drops clips that overlap, choosing by weight,
 * and pads the end with silence up to the pause length. toAudioItems then flattens the entries
 * into Interval and Sound items. Each build also records insert seconds and durations in
 * durationsByInsertTime.
 */
package com.elnotor.util.workout_video

import com.elnotor.domain.model.enums.AudioTrackCategory
import com.elnotor.domain.model.media.AudioTrack
import com.elnotor.util.workout_video.model.WorkoutSound
import java.time.Duration
import kotlin.math.roundToInt
import tech.torravel.fitapps_ffmpegvideoeditor.model.audio.Interval
import tech.torravel.fitapps_ffmpegvideoeditor.model.audio.Sound

class WorkoutAudioHelper(
    audioTracks: ArrayList<AudioTrack>,
    videoPauseDuration: Duration,
    dimDuration: Duration,
) {
    /**
     * Filled by buildSoundTimeline and never cleared, so entries from earlier calls remain; a
     * later track at the same whole second replaces the earlier entry.
     */
    val durationsByInsertTime: MutableMap<TimeToInsert, DurationOfDim> = mutableMapOf()
    val audioTracks: List<AudioTrack> = audioTracks
    val anchoredTracks = audioTracks
        .filter { track ->
            track.category == AudioTrackCategory.START ||
                track.category == AudioTrackCategory.TIME ||
                track.category == AudioTrackCategory.NAME
        }
        .let { ArrayList(it) }
    val relativeTracks = audioTracks
        .filterNot { track ->
            track.category == AudioTrackCategory.START ||
                track.category == AudioTrackCategory.TIME ||
                track.category == AudioTrackCategory.NAME
        }
        .let { ArrayList(it) }

    fun buildSoundTimeline(
        tracks: ArrayList<AudioTrack>,
        videoPauseDuration: Duration
    ): List<WorkoutSound> {
        if (tracks.isEmpty()) return emptyList()

        val result = mutableListOf<WorkoutSound>()

        tracks.forEach { track ->
            val currentSoundDuration = result.totalSoundDuration()
            val trackDuration = track.durationInMillis
            val anchorOffset = (trackDuration * track.category.relativeInsertAnchor).toLong()
            // For example, a 30000 ms pause, relativeStartTime 0.5, a 4000 ms track and
            // relativeInsertAnchor 0.5 give an offset of 2000 and an insertTime of 13000; if the
            // timeline ends at 10000, the interval is 3000.
            val insertTime = (videoPauseDuration.toMillis() * track.category.relativeStartTime).toLong() - anchorOffset
            val interval = insertTime - currentSoundDuration
            // The insert time is truncated to whole seconds and the duration is rounded, so 13000
            // ms and 4000 ms give 13 and 4.
            durationsByInsertTime[TimeToInsert((insertTime / 1000).toInt())] = DurationOfDim((trackDuration / 1000f).roundToInt())

            val workout = WorkoutSound(
                filePath = track.filePath,
                durationInMillis = trackDuration,
                intervalInMillis = interval,
                weight = track.category.priority.weight
            )

            result.add(workout)
            // A negative interval means overlapping sounds: remove the previous one if it weighs less, otherwise the overlapping one
            val anchoredSound = result.firstOrNull { it.intervalInMillis < 0 }
            if (anchoredSound != null) {
                val index = result.indexOf(anchoredSound)
                // If the overlapping sound is first in the list, there is no previous sound, so
                // the overlapping sound itself is removed.
                val previousSound = result.getOrNull(index - 1)
                // When the weights are equal, the previous sound stays and the overlapping one is
                // dropped.
                if (previousSound != null && previousSound.weight < anchoredSound.weight) {
                    // Where the kept sound starts, taken before the removal shifts the sounds before it.
                    val anchoredStart = result.take(index).totalSoundDuration() + anchoredSound.intervalInMillis
                    // Removal matches by filePath, so every entry with that path goes, not only
                    // the previous sound.
                    result.removeAll { sound -> sound.filePath == previousSound.filePath }
                    // The kept sound's gap is measured again from the sounds that remain before it.
                    val keptIndex = result.indexOf(anchoredSound)
                    if (keptIndex >= 0) {
                        result[keptIndex] = WorkoutSound(
                            filePath = anchoredSound.filePath,
                            durationInMillis = anchoredSound.durationInMillis,
                            intervalInMillis = anchoredStart - result.take(keptIndex).totalSoundDuration(),
                            weight = anchoredSound.weight
                        )
                    }
                } else {
                    // Every entry with the same path is removed, including earlier copies of the
                    // same clip.
                    result.removeAll { sound -> sound.filePath == anchoredSound.filePath }
                }
            }
        }

        // For example, a 30000 ms pause whose timeline ends at 17000 gets a pathless entry with a
        // 13000 ms gap, which toAudioItems turns into only an Interval.
        if (result.totalSoundDuration() < videoPauseDuration.toMillis()) {
            result.add(
                WorkoutSound(
                    filePath = null,
                    durationInMillis = 0,
                    intervalInMillis = videoPauseDuration.toMillis() - result.totalSoundDuration(),
                    weight = 1f
                )
            )
        }

        return result
    }

    companion object {
        private fun List<WorkoutSound>.totalSoundDuration(): Long {
            return map { it.durationInMillis + it.intervalInMillis }.sum()
        }

        fun List<WorkoutSound>.toAudioItems() = ArrayList<Any>().apply {
            this@toAudioItems.forEach { sound ->
                if (sound.intervalInMillis > 0L)
                    add(Interval(sound.intervalInMillis))
                sound.filePath?.let { filePath ->
                    add(Sound(filePath))
                }
            }
        }
    }
}
