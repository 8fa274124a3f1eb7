package com.elnotor.domain.interactors.workout

/**
 * This class has no body, only the default constructor.
 */
class ReplaceRestPreviewInteractor
