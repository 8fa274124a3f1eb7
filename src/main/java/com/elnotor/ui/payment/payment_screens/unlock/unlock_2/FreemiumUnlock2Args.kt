package com.elnotor.ui.payment.payment_screens.unlock.unlock_2

import com.elnotor.domain.interactors.unlocks.Unlock2ScreenData
import java.io.Serializable

/** The unlock 2 screen's argument: the offer to show and what opened it. */
data class FreemiumUnlock2Args(
    val screenData: Unlock2ScreenData,
    val unlockTrigger: String,
) : Serializable
