/*
 * Adapts a domain ExerciseVideo into the Video model of the video editing library.
 */
package com.elnotor.domain.mapper

import com.elnotor.domain.model.workout.ExerciseVideo
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_ffmpegvideoeditor.model.video.Video

class FFMpegVideoMapper : Mapper<ExerciseVideo, Video> {
    override fun map(from: ExerciseVideo): Video {
        // localPath becomes the library's path, url keeps its name, and duration and id are not
        // carried over.
        return Video(path = from.localPath, url = from.url)
    }
}
