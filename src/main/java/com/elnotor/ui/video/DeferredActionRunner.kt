/*
 * Function object that runs its wrapped lambda each time it is invoked.
 */
package com.elnotor.ui.video

internal class DeferredActionRunner(
    private val action: () -> Unit
): () -> Unit {
    override fun invoke() {
        action()
    }
}
