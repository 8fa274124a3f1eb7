/*
 * A checked-change callback that ignores its Boolean, so it changes nothing.
 */
package com.elnotor.ui.workout.abandon_reasons

internal val AbandonReasonsCheckedChangeLambda: (Boolean) -> Unit = {}
