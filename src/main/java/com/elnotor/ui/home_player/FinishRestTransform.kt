/*
 * A rest transform that ends the current rest by always returning null.
 */
package com.elnotor.ui.home_player

import com.elnotor.ui.home_player.training.models.RestState

// Finish current rest
internal object FinishRestTransform : (RestState) -> RestState? {
    override fun invoke(oldState: RestState) = null
}
