package com.elnotor.domain.settings.interactors

import com.elnotor.domain.repository.UserRepository
import javax.inject.Inject

class CancelWebSubscriptionInteractor @Inject constructor(
    private val repository: UserRepository
)
