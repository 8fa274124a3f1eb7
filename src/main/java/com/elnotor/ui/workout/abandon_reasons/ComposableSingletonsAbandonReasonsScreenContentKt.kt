/*
 * Wraps the check-box and list content lambdas as untracked ComposableLambdaImpl instances with
 * fixed keys, held in @JvmField static fields so each is created once.
 */
package com.elnotor.ui.workout.abandon_reasons

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletonsAbandonReasonsScreenContentKt {

    @JvmField
    val checkBoxContent: ComposableLambdaImpl =
        ComposableLambdaImpl(-882304565, false, AbandonReasonsCheckBoxContentLambda)

    @JvmField
    val reasonsListContent: ComposableLambdaImpl =
        ComposableLambdaImpl(-1607707507, false, AbandonReasonsListContentLambda)
}
