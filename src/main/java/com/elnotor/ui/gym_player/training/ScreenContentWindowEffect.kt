/*
 * When run as a coroutine-scope block on Android 10 (API level 29) or later, passes the fragment's
 * activity window to c.l; on older versions it does nothing.
 */
package com.elnotor.ui.gym_player.training

import android.os.Build

import com.google.android.exoplayer2.util.c

import kotlinx.coroutines.CoroutineScope

internal class ScreenContentWindowEffect(
    private val fragment: GymPlayerExerciseFragment,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            c.l(fragment.requireActivity().window)
        }
    }
}
