package com.elnotor.domain.settings.interactors

import com.elnotor.domain.model.CancelWebSubscriptionApiModel
import com.elnotor.domain.repository.UserRepository
import javax.inject.Inject

class CancelWebSubscriptionInteractor @Inject constructor(
    private val repository: UserRepository
) {
    /** Asks the backend to cancel a subscription bought on the web; the answer holds a link. */
    suspend fun cancelWebSubscription(): CancelWebSubscriptionApiModel = repository.cancelWebSubscription()
}
