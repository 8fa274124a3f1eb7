/*
 * Click handler that reports a see-details request for its captured challenge through onEvent.
 */
package com.elnotor.ui.extras

import com.elnotor.domain.model.workout.Challenge

internal class SeeDetailsClick(
    private val challenge: Challenge,
    private val onEvent: (ExtrasEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(
            ExtrasEvent.Ui.OnSeeDetailsClicked(challenge)
        )
    }
}
