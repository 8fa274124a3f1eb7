/*
 * Click handler sending OnSelectClicked for its captured challenge, paired with the title given at
 * construction, through onEvent.
 */
package com.elnotor.ui.extras

import com.elnotor.domain.model.workout.Challenge

internal class SelectClick(
    private val onEvent: (ExtrasEvent) -> Unit,
    private val challenge: Challenge,
    private val title: String
) : Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(
            ExtrasEvent.Ui.OnSelectClicked(challenge, title)
        )
    }
}
