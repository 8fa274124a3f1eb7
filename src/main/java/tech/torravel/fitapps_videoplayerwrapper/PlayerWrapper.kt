package tech.torravel.fitapps_videoplayerwrapper

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Wraps one ExoPlayer for a screen. Once bound to a lifecycle the player exists while that
 * lifecycle is started: it is built on start and released on stop, and the playlist, item, position
 * and play state are kept across, so playback goes on where it was. While playing it reports
 * [PlaybackInfo] every second and on each change of item.
 */
open class PlayerWrapper(private val context: Context) : DefaultLifecycleObserver {

    /**
     * Where playback is: item [windowNumber] of the playlist at [position] ms of [totalDuration] ms,
     * [progress] percent through the item (0 while the duration is unknown).
     */
    data class PlaybackInfo(
        val windowNumber: Int,
        val position: Long,
        val totalDuration: Long,
        val progress: Int,
    ) {
        val currentPosition: Long get() = position
    }

    var playbackInfoListener: ((PlaybackInfo) -> Unit)? = null

    /** Gets playWhenReady, the Player.STATE_* playback state and the current item's index. */
    var playerStateListener: ((playWhenReady: Boolean, playbackState: Int, windowIndex: Int) -> Unit)? = null

    /** The playlist that the player is given whenever it is built; null when nothing is to play. */
    var currentMedia: List<MediaItem>? = null

    /** A Player.REPEAT_MODE_* value, applied to each player built. */
    var repeatMode: Int = Player.REPEAT_MODE_OFF
        set(value) {
            field = value
            exoPlayer?.repeatMode = value
        }

    private var exoPlayer: ExoPlayer? = null
    private var playerView: PlayerView? = null
    private var savedWindow = 0
    private var savedPosition = 0L
    private var savedPlayWhenReady = false

    private val handler = Handler(Looper.getMainLooper())
    private val progressRunnable = object : Runnable {
        override fun run() {
            notifyPlaybackInfo()
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    private val listener = object : Player.Listener {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = onStateChanged()

        override fun onPlaybackStateChanged(playbackState: Int) = onStateChanged()

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) = notifyPlaybackInfo()
    }

    /** The player while one exists, that is while the bound lifecycle is started. */
    val player: ExoPlayer?
        @JvmName("currentPlayer") get() = exoPlayer

    fun getPlayer(): ExoPlayer? = exoPlayer

    /** Shows the player in [playerView] and builds and releases it with [lifecycle]. */
    fun bindLifecycle(lifecycle: Lifecycle, playerView: PlayerView) {
        this.playerView = playerView
        exoPlayer?.let { playerView.player = it }
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) = initializePlayer()

    override fun onStop(owner: LifecycleOwner) = releasePlayer()

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        playerView = null
    }

    /** Builds the player, unless one exists, and gives it the playlist where it was left. */
    fun initializePlayer() {
        if (exoPlayer != null) return
        val newPlayer = ExoPlayer.Builder(context).build()
        exoPlayer = newPlayer
        newPlayer.addListener(listener)
        newPlayer.repeatMode = repeatMode
        playerView?.player = newPlayer
        currentMedia?.let { items ->
            newPlayer.setMediaItems(items, savedWindow.coerceIn(0, (items.size - 1).coerceAtLeast(0)), savedPosition)
            newPlayer.prepare()
        }
        newPlayer.playWhenReady = savedPlayWhenReady
    }

    /** Keeps the item, position and play state, then releases the player. */
    fun releasePlayer() {
        val oldPlayer = exoPlayer ?: return
        savedWindow = oldPlayer.currentMediaItemIndex
        savedPosition = oldPlayer.currentPosition
        savedPlayWhenReady = oldPlayer.playWhenReady
        handler.removeCallbacks(progressRunnable)
        oldPlayer.removeListener(listener)
        playerView?.player = null
        oldPlayer.release()
        exoPlayer = null
    }

    /**
     * Replaces the playlist with [paths] (URLs or file paths) from its start; playback starts at
     * once when [isAutoplayEnabled].
     */
    fun setSources(vararg paths: String, isAutoplayEnabled: Boolean = savedPlayWhenReady) {
        val items = paths.map { MediaItem.fromUri(it) }
        currentMedia = items
        savedWindow = 0
        savedPosition = 0L
        savedPlayWhenReady = isAutoplayEnabled
        exoPlayer?.run {
            setMediaItems(items)
            playWhenReady = isAutoplayEnabled
            prepare()
        }
    }

    fun play() {
        savedPlayWhenReady = true
        exoPlayer?.run {
            // A stopped player keeps its playlist and position, but must be prepared again.
            if (playbackState == Player.STATE_IDLE) prepare()
            play()
        }
    }

    fun start() = play()

    fun pause() {
        savedPlayWhenReady = false
        exoPlayer?.pause()
    }

    /** Stops playback and frees the media; [play] prepares it again at the same place. */
    fun stop() {
        savedPlayWhenReady = false
        exoPlayer?.stop()
    }

    fun seekTo(windowNumber: Int, position: Long) {
        val current = exoPlayer
        if (current == null) {
            savedWindow = windowNumber
            savedPosition = position
        } else {
            current.seekTo(windowNumber, position)
        }
    }

    /** Back to the start of the item, or to the previous item when this one has just begun. */
    fun goToPrevious() {
        exoPlayer?.seekToPrevious()
    }

    /** A confirmation dialog over the player was accepted: playback stops. */
    fun onDialogConfirmed() = stop()

    /** A dialog over the player was closed without confirming: playback goes on. */
    fun onDialogDismissed() = play()

    private fun onStateChanged() {
        val current = exoPlayer ?: return
        handler.removeCallbacks(progressRunnable)
        if (current.playWhenReady && current.playbackState == Player.STATE_READY) {
            handler.post(progressRunnable)
        }
        playerStateListener?.invoke(current.playWhenReady, current.playbackState, current.currentMediaItemIndex)
    }

    private fun notifyPlaybackInfo() {
        val current = exoPlayer ?: return
        val duration = current.duration.takeIf { it != C.TIME_UNSET && it > 0 } ?: 0L
        val position = current.currentPosition
        val progress = if (duration > 0) (100 * position / duration).toInt() else 0
        playbackInfoListener?.invoke(PlaybackInfo(current.currentMediaItemIndex, position, duration, progress))
    }

    private companion object {
        const val PROGRESS_INTERVAL_MS = 1_000L
    }
}
