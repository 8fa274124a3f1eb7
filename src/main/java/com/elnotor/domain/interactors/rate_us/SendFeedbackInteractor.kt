package com.elnotor.domain.interactors.rate_us

import tech.torravel.fitapps_arch.interactor.async.Interactor

class SendFeedbackInteractor() : Interactor<String, Unit>() {
    override suspend fun execute(feedback: String) {
        // No feedback sender is available, so sending always fails.
        throw NullPointerException()
    }
}
