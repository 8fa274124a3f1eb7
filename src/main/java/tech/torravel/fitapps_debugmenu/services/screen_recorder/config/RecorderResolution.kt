/*
 * Pixel width and height used for both the video and the virtual display.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder.config

data class RecorderResolution(
    val width: Int,
    val height: Int
)
