/*
 * A shared, stateless action usable wherever a () -> Unit retry callback is expected.
 */
package com.elnotor.ui.video

object NoNetworkRetryAction : () -> Unit {
    override fun invoke() {
    }
}
