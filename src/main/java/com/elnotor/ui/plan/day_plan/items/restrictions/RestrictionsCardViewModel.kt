/*
 * Holds the card's visibility state and turns card events into state changes or one-off effects.
 * On init for today's date, it records the first-shown date, then reads visibility and replaces
 * the state. A click emits a navigation effect, which the composable collects to open the
 * restrictions screen.
 */
package com.elnotor.ui.plan.day_plan.items.restrictions

import com.elnotor.domain.interactors.restrictions.IsHealthRestrictionsCardVisibleInteractor
import com.elnotor.domain.interactors.restrictions.SetRestrictionsFirstShownDateInteractor
import com.elnotor.domain.util.extension.isToday
import com.elnotor.ui.plan.day_plan.items.restrictions.model.RestrictionsCardEffect
import com.elnotor.ui.plan.day_plan.items.restrictions.model.RestrictionsCardEvent
import com.elnotor.ui.plan.day_plan.items.restrictions.model.RestrictionsCardState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import tech.torravel.fitapps_arch.mvi.MviEffect
import tech.torravel.fitapps_arch.mvi.MviViewModel

/**
 * Starts with RestrictionsCardState(false), so the card is hidden until an init for today sets
 * visibility.
 */
@HiltViewModel
class RestrictionsCardViewModel @Inject constructor(
    private val isHealthRestrictionsCardVisibleInteractor: IsHealthRestrictionsCardVisibleInteractor,
    private val setRestrictionsFirstShownDateInteractor: SetRestrictionsFirstShownDateInteractor,
    dispatcher: CoroutineDispatcher
) : MviViewModel<RestrictionsCardState, RestrictionsCardEvent, MviEffect>(RestrictionsCardState(false), dispatcher) {

    override fun ModificationScope.handleEvent() {
        when (val event = this.event) {
            is RestrictionsCardEvent.OnInit -> {
                launch {
                    // For any date other than today the coroutine returns without changing state,
                    // so the card keeps its previous visibility.
                    if (!event.date.isToday()) return@launch
                    // Records the first-shown date on each init for today, before visibility is
                    // read.
                    setRestrictionsFirstShownDateInteractor()
                    val visible = isHealthRestrictionsCardVisibleInteractor()
                    changeState { RestrictionsCardState(visible = visible) }
                }
            }
            // A click changes no state; it only emits the effect that the composable turns into
            // navigation.
            RestrictionsCardEvent.OnClick -> {
                sendEffect(RestrictionsCardEffect.NavigateToHealthRestrictions)
            }
        }
    }
}
