package tech.torravel.exoplayer_compose

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import java.io.File
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController
import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController.AudioFocus
import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController.AudioFocusAction
import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController.PlaybackState

/**
 * What the player is doing, as Compose state.
 */
data class PlayerState(
    val playbackState: Int = Player.STATE_IDLE,
    val isPlaying: Boolean = false,
    val playWhenReady: Boolean = false,
)

/**
 * Holds one [ExoPlayer] for a composable and exposes what it does as Compose state. Playing takes
 * the audio focus through [audioFocusController], and losing it pauses playback. In preview mode no
 * player is made and [awaitPlayer] never returns.
 */
class ExoPlayerState(
    context: Context,
    val scope: CoroutineScope,
    private val playlistIndex: Int,
    private val audioFocusController: AudioFocusController,
    isPreview: Boolean,
) {

    /**
     * Where playback stands: the index of the playing item in the playlist, the position in it and
     * its length, both in milliseconds.
     */
    data class PlaybackInfo(
        val playlistIndex: Int,
        val currentDuration: Long,
        val totalDuration: Long,
    ) {
        /** The playing item's index, as saved for restoring with [seekToWindow]. */
        val window: Int get() = playlistIndex

        /** The position in the playing item, as saved for restoring with [seekToWindow]. */
        val position: Long get() = currentDuration
    }

    private val playerDeferred = CompletableDeferred<ExoPlayer>()

    /** How often [getPlaybackInfo] is refreshed while the player plays. */
    var progressIntervalMillis: Long = DEFAULT_PROGRESS_INTERVAL_MILLIS

    private var latestPlaybackInfo: PlaybackInfo? by mutableStateOf(null)

    private var progressJob: Job? = null

    private val audioManager = context.getSystemService(AudioManager::class.java)

    private val audioFocusListener = AudioFocusListener(this)

    var playerState: PlayerState by mutableStateOf(PlayerState())
        private set

    val errorState: MutableState<PlaybackException?> = mutableStateOf(null)

    private val player: ExoPlayer? = if (isPreview) null else ExoPlayer.Builder(context).build().also { player ->
        player.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                playerState = PlayerState(player.playbackState, player.isPlaying, player.playWhenReady)
                updatePlaybackInfo(player)
            }

            override fun onPlayerError(error: PlaybackException) {
                errorState.value = error
            }
        })
        playerDeferred.complete(player)
        progressJob = scope.launch {
            while (true) {
                if (player.isPlaying) updatePlaybackInfo(player)
                delay(progressIntervalMillis)
            }
        }
    }

    val isPlaying: Boolean get() = playerState.isPlaying

    val currentPosition: Long get() = player?.currentPosition ?: 0L

    suspend fun awaitPlayer(): ExoPlayer = playerDeferred.await()

    /**
     * The latest playback position as Compose state, or null before the player has reported one.
     */
    fun getPlaybackInfo(): PlaybackInfo? = latestPlaybackInfo

    private fun updatePlaybackInfo(player: Player) {
        // duration is C.TIME_UNSET while the item is not prepared; 0 is reported until it is known.
        latestPlaybackInfo = PlaybackInfo(
            playlistIndex = player.currentMediaItemIndex,
            currentDuration = player.currentPosition.coerceAtLeast(0L),
            totalDuration = player.duration.coerceAtLeast(0L),
        )
    }

    /**
     * Moves playback to [position] milliseconds into the playlist item at [window].
     */
    fun seekToWindow(window: Int, position: Long) {
        val player = player ?: return
        player.seekTo(window, position)
        updatePlaybackInfo(player)
    }

    /**
     * Pauses the player and suspends until it reports that it no longer plays.
     */
    suspend fun awaitPause() {
        pause()
        if (player == null) return
        snapshotFlow { playerState.isPlaying }.first { !it }
    }

    fun play() {
        val player = player ?: return
        errorState.value = null
        player.prepare()
        player.play()
        applyFocusAction(audioFocusController.onPlaybackStateChanged(PlaybackState.RESUME))
    }

    fun resume() = play()

    fun pause() {
        player?.pause()
        applyFocusAction(audioFocusController.onPlaybackStateChanged(PlaybackState.PAUSE))
    }

    fun setVolume(volume: Float) {
        player?.volume = volume
    }

    fun setHttpSources(urls: Array<String>, repeatMode: Boolean) = setSources(urls.map(Uri::parse), repeatMode)

    fun setHttpSources(url: String, repeatMode: Boolean) = setHttpSources(arrayOf(url), repeatMode)

    fun setFileSources(paths: Array<String>, repeatMode: Boolean) =
        setSources(paths.map { Uri.fromFile(File(it)) }, repeatMode)

    fun setFileSources(path: String, repeatMode: Boolean) = setFileSources(arrayOf(path), repeatMode)

    /**
     * Replaces the playlist with [paths] (file paths or URLs), once the player exists, and starts
     * playing when [playWhenReady].
     */
    suspend fun setMediaItems(vararg paths: String, playWhenReady: Boolean) {
        val player = awaitPlayer()
        setSources(paths.map(Uri::parse), repeatMode = false)
        player.playWhenReady = playWhenReady
    }

    /**
     * Replaces the playlist and starts it from [playlistIndex]; with [repeatMode] the playlist
     * loops.
     */
    private fun setSources(uris: List<Uri>, repeatMode: Boolean) {
        val player = player ?: return
        player.setMediaItems(uris.map(MediaItem::fromUri), playlistIndex.coerceIn(0, (uris.size - 1).coerceAtLeast(0)), 0L)
        player.repeatMode = if (repeatMode) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        player.prepare()
    }

    fun release() {
        applyFocusAction(audioFocusController.onPlaybackStateChanged(PlaybackState.PAUSE))
        progressJob?.cancel()
        player?.release()
    }

    internal fun onAudioFocusChange(focusChange: Int) {
        val focus = when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> AudioFocus.GAIN
            AudioManager.AUDIOFOCUS_LOSS -> AudioFocus.LOSS
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> AudioFocus.LOSS_TRANSIENT
            else -> return
        }
        val current = if (player?.playWhenReady == true) PlaybackState.RESUME else PlaybackState.PAUSE
        when (audioFocusController.onAudioFocusChanged(focus, current)) {
            PlaybackState.PAUSE -> player?.pause()
            PlaybackState.RESUME -> player?.play()
            null -> Unit
        }
    }

    @Suppress("DEPRECATION")
    private fun applyFocusAction(action: AudioFocusAction?) {
        when (action) {
            AudioFocusAction.REQUEST -> audioManager?.requestAudioFocus(
                audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
            )
            AudioFocusAction.ABANDON -> audioManager?.abandonAudioFocus(audioFocusListener)
            null -> Unit
        }
    }
}

private const val DEFAULT_PROGRESS_INTERVAL_MILLIS = 500L

/**
 * Applies an audio focus change from the system to the player of [state].
 */
internal fun handleFocusChange(state: ExoPlayerState, focusChange: Int) = state.onAudioFocusChange(focusChange)
