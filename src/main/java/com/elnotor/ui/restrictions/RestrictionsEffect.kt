/*
 * One-off effect for the restrictions screen; GoBack is its only case.
 */
package com.elnotor.ui.restrictions

sealed interface RestrictionsEffect {
    data object GoBack : RestrictionsEffect
}
