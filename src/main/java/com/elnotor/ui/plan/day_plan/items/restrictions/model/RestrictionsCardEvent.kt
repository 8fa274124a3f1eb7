/*
 * Events sent to the restrictions card: initialisation for a given date, and a tap on the card.
 */
package com.elnotor.ui.plan.day_plan.items.restrictions.model

import java.time.LocalDate

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed interface RestrictionsCardEvent : MviEvent {
    data class OnInit(val date: LocalDate) : RestrictionsCardEvent
    data object OnClick : RestrictionsCardEvent
}
