package com.elnotor.ui.extras

/**
 * @see com.elnotor.ui.extras.SecondaryLambda
 */
internal val SecondaryEventLambda: (ExtrasEvent) -> Unit = {}
