/*
 * A click callback that reads the current function from a State at call time and passes it the
 * image title's value. Any later update to that state is therefore used by subsequent clicks.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.elnotor.domain.model.enums.ImageTitleModel

class BigImageItemCallback(
    callbackState: MutableState<(Any?) -> Unit>,
    private val imageTitle: ImageTitleModel
) : () -> Unit {
    private val callbackState: State<(Any?) -> Unit> = callbackState
    override fun invoke() {
        callbackState.value(imageTitle.value)
    }
}
