/*
 * Pairs the video settings with the output destination for one recording.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder.config

data class RecorderConfig(
    val video: VideoConfig,
    val output: OutputConfig
)
