/*
 * Suspend callback that sends StopInfoTutorial to the view model when told the info tutorial is
 * not shown; true is ignored.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.Event

private class InfoTutorialHandler(
    private val viewModel: NewHomePlayerTrainingViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(shown: Boolean) {
        if (!shown) {
            viewModel.sendEvent(Event.StopInfoTutorial)
        }
    }

}
