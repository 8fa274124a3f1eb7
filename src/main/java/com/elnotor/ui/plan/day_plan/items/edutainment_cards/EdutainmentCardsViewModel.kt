/*
 * Exposes the day plan's edutainment card stack as a loading, success or error state built from an
 * articles flow, and turns UI events into one-shot effects or shown-time updates. Collection
 * starts as soon as the view model is created, beginning at InProgress. Marking articles as shown
 * reads whatever Success list the state holds at that moment.
 */
package com.elnotor.ui.plan.day_plan.items.edutainment_cards

import androidx.lifecycle.viewModelScope
import com.elnotor.data.network.ContentState
import com.elnotor.domain.interactors.edutainment.GetPlanCardEdutainmentArticlesFlowInteractor
import com.elnotor.domain.interactors.edutainment.SetArticleShownDateTimeIfPossibleInteractor
import com.elnotor.domain.model.edutainment.EdutainmentArticle
import com.elnotor.ui.plan.day_plan.items.edutainment_cards.model.UiEffect
import com.elnotor.ui.plan.day_plan.items.edutainment_cards.model.UiEvent
import com.elnotor.domain.util.ErrorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class EdutainmentCardsViewModel @Inject constructor(
    getPlanCardEdutainmentArticlesFlowInteractor: GetPlanCardEdutainmentArticlesFlowInteractor,
    private val setArticleShownDateTimeIfPossibleInteractor: SetArticleShownDateTimeIfPossibleInteractor,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * With no replay, an effect emitted while nothing collects is lost; the one-slot buffer lets
     * tryEmit succeed while a collector is busy, and further effects beyond that slot are dropped.
     */
    private val mutableEvents = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    val events = mutableEvents.asSharedFlow()

    /**
     * The cutoff is computed once, when the view model is built, so it does not move forward while
     * the screen stays open.
     */
    val uiState: StateFlow<ContentState<ImmutableList<EdutainmentArticle>>> =
        // Articles starting from two days ago
        getPlanCardEdutainmentArticlesFlowInteractor(LocalDateTime.now().minusDays(2))
            .map { list ->
                ContentState.Success(list.toImmutableList()) as ContentState<ImmutableList<EdutainmentArticle>>
            }
            .onStart { emit(ContentState.InProgress) }
            .catch { e ->
                ErrorUtils.logError(
                    analyticsTracker,
                    e,
                    tag = ErrorUtils.getTag(this@EdutainmentCardsViewModel),
                    screen = "daily_plan",
                )
                // The upstream flow has ended at this point, so the state stays at Error for the
                // rest of this view model's life.
                emit(ContentState.Error(e))
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = ContentState.InProgress,
            )

    /**
     * A loaded stack marks its articles as shown; a click on the stack opens the articles list.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.OnArticlesLoaded -> onArticlesLoaded()
            // The result of tryEmit is ignored, so a dropped effect goes unnoticed.
            UiEvent.OnArticleClick -> mutableEvents.tryEmit(UiEffect.OpenArticlesScreen)
        }
    }

    fun onArticlesLoaded() {
        viewModelScope.launch {
            // If the state is still InProgress or Error, nothing is marked, and later loading does
            // not repeat this call by itself.
            val articles = (uiState.value as? ContentState.Success)?.data ?: return@launch
            // One timestamp is taken so every article in the stack gets the same shown time.
            val now = LocalDateTime.now()
            articles.forEach { setArticleShownDateTimeIfPossibleInteractor(it.id, now) }
        }
    }
}
