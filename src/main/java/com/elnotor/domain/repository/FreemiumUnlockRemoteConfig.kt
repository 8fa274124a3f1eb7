/*
 * Declares a suspending source for a pair of nullable freemium unlock numbers.
 */
package com.elnotor.domain.repository

interface FreemiumUnlockRemoteConfig {
    suspend fun getFreemiumUnlock(): Pair<Int?, Int?>
}
