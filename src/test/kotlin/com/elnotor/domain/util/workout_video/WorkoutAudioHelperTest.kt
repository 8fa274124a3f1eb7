package com.elnotor.domain.util.workout_video

import com.elnotor.domain.model.enums.AudioTrackCategory
import com.elnotor.domain.model.media.AudioTrack
import com.elnotor.domain.util.workout_video.WorkoutAudioHelper.Companion.toSoundItems
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import tech.torravel.fitapps_ffmpegvideoeditor.model.audio.Sound

/**
 * The exercise clip's voice track, as WorkoutVideoGenerator builds it from an exercise's audio tracks and hands it to
 * FFmpeg. It is checked here rather than through the player screen because the FFmpeg stand-in writes an empty audio
 * file and keeps no record of the sounds it was given.
 */
class WorkoutAudioHelperTest {
    @Test
    fun aSoundDroppedForAnOverlapKeepsTheEarlierUseOfTheSameFile() {
        val exercise = Duration.ofSeconds(20)
        val tracks = listOf(
            track("count.aac", 1_000L, AudioTrackCategory.REPETITIONS), // 0 s
            track("cheer.aac", 1_000L, AudioTrackCategory.MOTIVATION_START), // 7.3 s
            track("time.aac", 2_000L, AudioTrackCategory.TIME), // 14 s to 16 s
            // 13.3 s falls inside the higher-priority time announcement, so this cheer is the one dropped.
            track("cheer.aac", 1_000L, AudioTrackCategory.MOTIVATION_END),
        )
        val helper = WorkoutAudioHelper(tracks, videoDuration = exercise, introDuration = Duration.ofSeconds(7))

        val sounds = helper.buildSoundSequence(helper.regularTracks, exercise).toSoundItems()

        // The first cheer still plays at 7.3 s; only the overlapping one is gone.
        assertEquals(
            listOf(Sound("count.aac"), Sound("cheer.aac"), Sound("time.aac")),
            sounds.filterIsInstance<Sound>(),
        )
    }

    private fun track(path: String, millis: Long, category: AudioTrackCategory) =
        AudioTrack(0, path, millis, category, "")
}
