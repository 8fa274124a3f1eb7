/*
 * Only stores a data repository; it declares no methods.
 */
package com.elnotor.domain.interactors.settings

import com.elnotor.domain.repository.DataRepository

class CancelWebSubscriptionInteractor(private val dataRepository: DataRepository)
