/*
 * Holds a MultimediaRepository as a private constructor dependency.
 */
package com.elnotor.domain.interactors.media

import com.elnotor.domain.repository.MultimediaRepository

class HasSomeFreeSpaceInteractor(
    private val multimediaRepository: MultimediaRepository,
)
