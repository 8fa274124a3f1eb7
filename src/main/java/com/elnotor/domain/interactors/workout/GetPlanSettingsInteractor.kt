package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.PlanSettingsRepository

class GetPlanSettingsInteractor(
    private val repository: PlanSettingsRepository,
) {

}
