package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.repository.EdutainmentRepository

class SetEdutainmentArticleFullyReadInteractor(
    private val repository: EdutainmentRepository,
) {

}
