/*
 * Two playback commands for the player: resume or stop.
 */
package com.elnotor.ui.video.model

enum class PlaybackAction {
    RESUME,
    STOP,
}
