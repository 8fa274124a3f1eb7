package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.repository.EdutainmentRepository

class UpdateEdutainmentArticleOpenDateInteractor(
    private val repository: EdutainmentRepository,
)
