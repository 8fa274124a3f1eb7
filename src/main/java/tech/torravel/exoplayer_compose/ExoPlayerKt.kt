package tech.torravel.exoplayer_compose

import android.content.Context
import android.view.SurfaceView
import android.widget.ImageButton
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Compose обертка над [PlayerView] для просмотра видео в виде исполняемого блока.
 *
 * @param state — служебный класс для управления видеоконтентом
 * @param modifier — стандартный компоновочный модификатор [Modifier]
 * @param onFullscreenClick — функция-обработчик нажатий на кнопку перехода видео в полный экран
 * @param useController — нужно ли использовать стандартный компонент управления видеоконтентом из [PlayerView]
 * @param resizeMode — режим изменения размера видео панели из [AspectRatioFrameLayout]
 */
@Composable
fun ExoPlayer(
    state: ExoPlayerState,
    modifier: Modifier = Modifier,
    onFullscreenClick: () -> Unit = {},
    useController: Boolean = false,
    resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT,
) {
    val coroutineScope = rememberCoroutineScope()
    // Preview and inspection rendering gets a plain background Box instead of a real PlayerView.
    if (LocalInspectionMode.current) {
        Box(modifier = modifier.background(Color.Black, RectangleShape))
    } else {
        // The factory runs once per view, so later changes to resizeMode, useController or
        // onFullscreenClick are not applied to an existing PlayerView.
        AndroidView(factory = { context: Context ->
            PlayerView(context, null)
                .apply {
                    // Keeps the display awake while this view is attached.
                    keepScreenOn = true
                    setResizeMode(resizeMode)
                    this.useController = useController
                    // A transparent shutter shows whatever is behind the player until the first
                    // frame renders.
                    setShutterBackgroundColor(android.graphics.Color.TRANSPARENT)
                    // Safe call: if the layout has no exo_fullscreen button, no listener is set.
                    findViewById<ImageButton>(R.id.exo_fullscreen)
                        ?.setOnClickListener { onFullscreenClick() }
                }
        }, modifier = modifier, update = {
            coroutineScope.launch {
                // update can run on every recomposition, and each run launches a new coroutine
                // that assigns the player once awaitPlayer returns.
                it.player = state.awaitPlayer()
                WeakReference(it.videoSurfaceView as? SurfaceView)
            }
        })
    }
}
