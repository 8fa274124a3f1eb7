/*
 * Holds a parcelable snapshot of a player's window index, position and string playlist; the
 * defaults describe the start of an empty playlist.
 */
package com.elnotor.ui.home_player.training.models

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class SaveablePlayerPlaybackInfo(
    val window: Int = 0,
    val position: Long = 0,
    val playlist: List<String> = emptyList(),
) : Parcelable
