/*
 * Declares GoBack as the only one-off effect of this restrictions flow.
 */
package com.elnotor.ui.restrictions.restrictions_new.model

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed interface RestrictionsEffect : MviEffect {

    data object GoBack : RestrictionsEffect
}
