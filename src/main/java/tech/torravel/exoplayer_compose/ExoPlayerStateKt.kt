package tech.torravel.exoplayer_compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController
import tech.torravel.exoplayer_compose.audio_focus_controller.DefaultAudioFocusController

/**
 * Инициализация [ExoPlayerState] с запоминанием значения.
 *
 * @param playlistIndex — начальный индекс видеоконтента в списке аудио- и видеоконтента для проигрывания
 * @param audioFocusController — КФ для управления аудио фокусом (стандартной функцинальностью)
 */
@Composable
fun rememberExoPlayerState(
    playlistIndex: Int = 0,
    audioFocusController: AudioFocusController = remember { DefaultAudioFocusController() },
): ExoPlayerState {
    // Default controller is remembered so its identity stays stable and does not recreate the
    // state through the remember keys.
    val context = LocalContext.current
    val isPreview = LocalInspectionMode.current

    val scope = rememberCoroutineScope()
    // A change to any of these keys creates a fresh ExoPlayerState. isPreview is not a key and is
    // read only when the state is created.
    val playerState: ExoPlayerState = remember(
        context, scope, playlistIndex, audioFocusController
    ) {
        ExoPlayerState(context, scope, playlistIndex, audioFocusController, isPreview)
    }
    return playerState
}
