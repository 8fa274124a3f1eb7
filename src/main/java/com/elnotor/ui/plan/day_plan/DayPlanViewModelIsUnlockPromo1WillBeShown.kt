/*
 * A cold flow: each collection calls the config interactor and emits whether its result is
 * non-null.
 */
package com.elnotor.ui.plan.day_plan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun DayPlanViewModel.isUnlockPromo1WillBeShown(): Flow<Boolean> =
    flow {
        val willPromoTypeBeShown = getFreemiumUnlock1Promo1ConfigInteractor() != null
        emit(willPromoTypeBeShown)
    }
