package com.elnotor.ui.video

import com.elnotor.util.workout_video.DurationOfDim

/** The dim length in seconds, as handleMusicDimming reads it from the dimming maps. */
internal val DurationOfDim.value: Int
    get() = sec
