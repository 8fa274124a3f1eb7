/*
 * Loads the edutainment articles for one type and exposes them as a loading, success or error
 * state, while turning user events into one-shot screen effects and analytics events. Loads are
 * started through a one-slot channel: the init block sends the first trigger, a retry sends
 * another, and flatMapLatest cancels the running load each time. For the content type, the latest
 * article set is also kept in a separate state flow so that screen-load analytics can wait for it.
 * A composable helper in the companion builds the view model through a Hilt entry point and an
 * assisted factory, keyed by type.
 */
package com.elnotor.ui.edutainment.daily_tips

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.EntryPointAccessors
import com.elnotor.data.network.ContentState
import com.elnotor.domain.interactors.edutainment.GetDailyTipsEdutainmentArticlesFlowInteractor
import com.elnotor.domain.interactors.edutainment.GetPlanCardEdutainmentArticlesFlowInteractor
import com.elnotor.domain.model.edutainment.EdutainmentArticle
import com.elnotor.domain.model.edutainment.EdutainmentArticlesSet
import com.elnotor.domain.model.edutainment.EdutainmentType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

class EdutainmentArticlesViewModel @AssistedInject constructor(
    @Assisted private val type: EdutainmentType,
    private val getDailyTipsEdutainmentArticlesFlowInteractor: GetDailyTipsEdutainmentArticlesFlowInteractor,
    private val getPlanCardEdutainmentArticlesFlowInteractor: GetPlanCardEdutainmentArticlesFlowInteractor,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {
    /**
     * With capacity 1, trySend fails and the trigger is dropped while an earlier trigger is still
     * waiting to be received.
     */
    private val uiEventChannel = Channel<Unit>(1)
    /**
     * There is no replay, so effects emitted while nothing collects are lost. With one extra slot,
     * tryEmit fails if a slow collector has not yet taken the previous effect.
     */
    private val effects = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)

    val effectFlow: SharedFlow<UiEffect> = effects.asSharedFlow()

    /**
     * Eager sharing starts collecting when the view model is built and keeps the latest state for
     * late subscribers. The state reads InProgress until the first load emits.
     */
    val uiState: StateFlow<ContentState<ImmutableList<EdutainmentArticle>>> =
        createUiStateFlow()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = ContentState.InProgress
            )

    /**
     * Stays null until the first non-null content set arrives. Trigger lists never write it.
     */
    private val articlesSetState: MutableStateFlow<EdutainmentArticlesSet?> = MutableStateFlow(null)

    /** The list's type, read by the screen for article navigation. */
    val edutainmentType: EdutainmentType get() = type

    /**
     * Each trigger emits InProgress, then one Success for every list the interactor emits. A
     * thrown error becomes a single Error and ends that load, so only another trigger restarts it.
     * The cast widens Success to ContentState so that onStart and catch can emit the other states.
     */
    private fun createUiStateFlow(): Flow<ContentState<ImmutableList<EdutainmentArticle>>> =
        uiEventChannel.receiveAsFlow().flatMapLatest {
            when (type) {
                EdutainmentType.TRIGGERS ->
                    getPlanCardEdutainmentArticlesFlowInteractor()

                // Null sets are filtered out and produce no state, so the screen stays InProgress
                // until a real set arrives.
                EdutainmentType.CONTENT ->
                    getDailyTipsEdutainmentArticlesFlowInteractor()
                        .filterNotNull()
                        .onEach { articlesSet -> articlesSetState.value = articlesSet }
                        .map { articlesSet -> articlesSet.articles }
            }
                .map { list ->
                    ContentState.Success(list.toImmutableList()) as ContentState<ImmutableList<EdutainmentArticle>>
                }
                .onStart { emit(ContentState.InProgress) }
                .catch { emit(ContentState.Error(it)) }
        }

    /**
     * The channel starts empty, so without this send nothing would ever load.
     */
    init {
        // update uiState
        uiEventChannel.trySend(Unit)
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnArticleClick -> effects.tryEmit(
                UiEffect.OpenArticleScreen(event.article.contentfulId)
            )

            // For the content type, the launched coroutine suspends until a set has loaded. If
            // loading keeps failing, the event is sent only after a retry succeeds.
            UiEvent.OnScreenLoad -> launch {
                when (type) {
                    EdutainmentType.TRIGGERS -> analyticsTracker.sendEvent("edutainment_trigger_list__screen__load", null)
                    // Sends the plan's cohort and group ids plus lists of category and article
                    // ids. For example, a set with three articles gives a list of three article
                    // ids.
                    EdutainmentType.CONTENT -> with(articlesSetState.filterNotNull().first()) {
                        analyticsTracker.sendEvent(
                            "daily_tips__screen__load",
                            mapOf(
                                "cohort_contentful_id" to plan.cohortContentfulId,
                                "group_contentful_id" to plan.groupContentfulId,
                                "category_contentful_id" to plan.categories.map { category ->
                                    category.contentfulId
                                },
                                "article_contentful_id" to articles.map { article ->
                                    article.contentfulId
                                },
                            )
                        )
                    }
                }
            }
            // Starts a new load, cancelling the current one through flatMapLatest.
            UiEvent.OnRetryClick -> uiEventChannel.trySend(Unit)
            UiEvent.OnCloseClick -> effects.tryEmit(UiEffect.CloseScreen)
        }
    }

    /**
     * Hilt supplies the injected dependencies, and the caller supplies only the type at runtime.
     */
    @AssistedFactory
    interface Factory {
        fun create(edutainmentType: EdutainmentType): EdutainmentArticlesViewModel
    }

    /**
     * Exposes the assisted factory from the singleton component so that a composable, which cannot
     * be injected, can reach it.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EdutainmentArticlesViewModelFactoryEntryPoint {
        val articlesFactory: Factory
    }

    companion object {
        /**
         * The view model of a list screen, built through the Hilt entry point and kept per type in
         * the current ViewModelStoreOwner.
         */
        @Composable
        fun inject(type: EdutainmentType): EdutainmentArticlesViewModel {
            val context = LocalContext.current.applicationContext
            val entryPoint = remember(context) {
                EntryPointAccessors.fromApplication(context, EdutainmentArticlesViewModelFactoryEntryPoint::class.java)
            }
            // The key includes the type, so each type gets its own instance in the same owner.
            // Without the key, a second type would reuse the first instance.
            return viewModel(key = "edutainment_articles_$type", factory = AssistedViewModelFactory(entryPoint, type))
        }

        /**
         * create ignores modelClass and always builds this view model for the stored type.
         */
        class AssistedViewModelFactory(
            private val entryPoint: Any,
            private val type: EdutainmentType,
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (entryPoint as EdutainmentArticlesViewModelFactoryEntryPoint).articlesFactory.create(type) as T
        }
    }
}
