/*
 * One-off effect the restrictions card emits to request opening health restrictions.
 */
package com.elnotor.ui.plan.day_plan.items.restrictions.model

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed interface RestrictionsCardEffect : MviEffect {
    data object NavigateToHealthRestrictions : RestrictionsCardEffect
}
