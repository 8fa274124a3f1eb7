package com.elnotor.domain.interactors.weekly_recap

import com.elnotor.domain.progress_section.ProgressSectionRepository

class SetWeeklyRecapTutorialShownInteractor(
    private val repository: ProgressSectionRepository
)
