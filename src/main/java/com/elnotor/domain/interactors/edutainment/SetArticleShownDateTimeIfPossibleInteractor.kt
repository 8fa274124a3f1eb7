package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.repository.EdutainmentRepository

class SetArticleShownDateTimeIfPossibleInteractor(
    private val repository: EdutainmentRepository,
) {

}
