/*
 * Consumes a channel of ConstraintSets and swaps each new one into two alternating slots.
 * `extendedKey` flips between 0 and 1 and picks which of `animationType` and `state` is current; a
 * new set goes into the other slot. `metaState` is then driven toward the old key value with
 * `await`, and the key is flipped. A set equal to the current slot's content is ignored, and
 * `physicalKey` is invoked after each swap when present.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class TutorialOverlayKtTutorialPopupInlinedConstraintLayout2(private val metaState: Animatable<Float, *>, private val await: AnimationSpec<Float>, private val extendedKey: MutableState<Int>, private val animationType: MutableState<ConstraintSet?>, private val state: MutableState<ConstraintSet?>, private val physicalKey: Function0<Unit>?, private val textNoDeadKey: Channel<ConstraintSet>) {
    suspend fun run(coroutineScope: CoroutineScope) {
        var metaState = this.metaState
        var await = this.await
        var extendedKey = this.extendedKey
        var animationType = this.animationType
        var state = this.state
        var physicalKey = this.physicalKey
        var textNoDeadKey = this.textNoDeadKey
        // The channel iterator's hasNext suspends until a set arrives, so this loop runs until the
        // channel is closed.
        val tryReceive = textNoDeadKey.iterator()
        while (tryReceive.hasNext()) {
            val lastSet = tryReceive.next()
            // Skip to the most recent set if more are already queued
            val result = textNoDeadKey.tryReceive().getOrNull()
            var newSet = if (result == null) {
                lastSet
            } else {
                result
            }

            // Example: with extendedKey 1 and animationType holding set A, receiving B writes B to
            // state, drives metaState toward 1.0 and flips the key to 0; after that, state is the
            // slot compared against.
            if (newSet != (if (extendedKey.value == 1) {
                        animationType.value
                    } else {
                        state.value
                    })) {
                if (extendedKey.value == 1) {
                    state.value = newSet
                } else {
                    animationType.value = newSet
                }
                val f = extendedKey.value.toFloat()
                // The key is flipped only after metaState.d returns, so f is the key value read
                // before the flip.
                metaState.d(f, await)
                extendedKey.value = Integer.valueOf(if (extendedKey.value == 1) {
                    0
                } else {
                    1
                })
                // physicalKey is optional: when it is null the swap still happens and only this
                // callback is skipped.
                if (physicalKey != null) {
                    physicalKey.invoke()
                }
            }
        }
    }
}
