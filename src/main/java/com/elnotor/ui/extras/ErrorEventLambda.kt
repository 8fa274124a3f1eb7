package com.elnotor.ui.extras

/**
 * @see com.elnotor.ui.extras.ErrorLambda
 */
internal val ErrorEventLambda: (ExtrasEvent) -> Unit = {}
