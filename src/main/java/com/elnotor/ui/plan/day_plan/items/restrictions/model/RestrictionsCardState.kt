/*
 * State of the restrictions card, holding only whether it is shown.
 */
package com.elnotor.ui.plan.day_plan.items.restrictions.model

import tech.torravel.fitapps_arch.mvi.MviState

data class RestrictionsCardState(val visible: Boolean) : MviState
