/*
 * Pairs the two flags unchanged as a suspend function, with isActive first and hideBuyButton
 * second.
 */
package com.elnotor.ui.plan

class FlagPairInOrder : suspend (Boolean, Boolean) -> Pair<Boolean, Boolean> {
    override suspend fun invoke(isActive: Boolean, hideBuyButton: Boolean): Pair<Boolean, Boolean> {
        return Pair(first = isActive, second = hideBuyButton)
    }
}
