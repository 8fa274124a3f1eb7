/*
 * One-off effects for the restrictions screen: going back, plus three toasts for updated
 * restrictions, withdrawn consent and needed consent.
 */
package com.elnotor.ui.restrictions.model

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed interface RestrictionsEffect : MviEffect {
    data object GoBack : RestrictionsEffect
    data object ShowUpdatedRestrictionsToast : RestrictionsEffect
    data object ShowWithdrawnConsentToast : RestrictionsEffect
    data object ShowNeedConsentToast : RestrictionsEffect
}
