package com.elnotor.domain.interactors.stories

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.repository.MultimediaRepository

@StabilityInferred(parameters = 0)
class GetImagesByCategoryInteractor(
    private val mediaRepository: MultimediaRepository
)
