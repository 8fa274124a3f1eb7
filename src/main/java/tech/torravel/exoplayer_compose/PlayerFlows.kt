package tech.torravel.exoplayer_compose

import androidx.compose.runtime.snapshotFlow
import com.google.android.exoplayer2.PlaybackException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The player's state now and after each change.
 */
fun ExoPlayerState.playerStateFlow(): Flow<PlayerState> = snapshotFlow { playerState }

/**
 * Each playback error the player reports.
 */
fun ExoPlayerState.playbackExceptions(): Flow<PlaybackException> = snapshotFlow { errorState.value }.filterNotNull()

/** [playbackExceptions] under the names the screens read it by. */
val ExoPlayerState.playbackErrorFlow: Flow<PlaybackException>
    get() = playbackExceptions()

fun ExoPlayerState.playbackErrors(): Flow<PlaybackException> = playbackExceptions()
