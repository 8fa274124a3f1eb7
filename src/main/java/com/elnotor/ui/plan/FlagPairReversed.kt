/*
 * Pairs the two flags swapped, with hideBuyButton first and isActive second, unlike
 * FlagPairInOrder.
 */
package com.elnotor.ui.plan

class FlagPairReversed : suspend (Boolean, Boolean) -> Pair<Boolean, Boolean> {
    override suspend fun invoke(isActive: Boolean, hideBuyButton: Boolean): Pair<Boolean, Boolean> {
        return Pair(first = hideBuyButton, second = isActive)
    }
}
