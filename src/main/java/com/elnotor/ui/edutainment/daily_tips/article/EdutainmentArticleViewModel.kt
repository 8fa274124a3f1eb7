/*
 * Drives one edutainment article screen, identified by uuid and type. Creating the view model
 * records the open time and sends a first signal into refreshChannel. uiState turns each signal
 * into a fresh HTML load, combined with the current rating, which yields InProgress, then Success
 * or Error. Article and plan metadata load once and supply the analytics params for TRIGGERS,
 * while CONTENT events carry only the uuid. UI actions enter through onEvent, and back navigation
 * leaves as a one-shot effect on effectsFlow.
 */
package com.elnotor.ui.edutainment.daily_tips.article

import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.EntryPointAccessors
import com.elnotor.data.network.ContentState
import com.elnotor.domain.interactors.edutainment.GetEdutainmentArticleByContentfullIdInteractor
import com.elnotor.domain.interactors.edutainment.GetEdutainmentArticleHtmlInteractor
import com.elnotor.domain.interactors.edutainment.GetEdutainmentPlanCacheInteractor
import com.elnotor.domain.interactors.edutainment.SetEdutainmentArticleFullyReadInteractor
import com.elnotor.domain.interactors.edutainment.UpdateEdutainmentArticleOpenDateInteractor
import com.elnotor.domain.model.edutainment.EdutainmentArticle
import com.elnotor.domain.model.edutainment.EdutainmentPlan
import com.elnotor.domain.model.edutainment.EdutainmentType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import java.time.LocalDateTime

/**
 * uuid and type come per screen through Factory.create; the interactors and tracker come from the
 * Hilt graph.
 */
class EdutainmentArticleViewModel @AssistedInject constructor(
    @Assisted private val uuid: String,
    @Assisted private val type: EdutainmentType,
    private val getEdutainmentArticleHtmlInteractor: GetEdutainmentArticleHtmlInteractor,
    private val getEdutainmentArticleByContentfullIdInteractor: GetEdutainmentArticleByContentfullIdInteractor,
    private val getEdutainmentPlanCacheInteractor: GetEdutainmentPlanCacheInteractor,
    private val updateEdutainmentArticleOpenDateInteractor: UpdateEdutainmentArticleOpenDateInteractor,
    private val setEdutainmentArticleFullyReadInteractor: SetEdutainmentArticleFullyReadInteractor,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    @AssistedFactory
    interface Factory {
        /**
         * articleId maps to uuid and edutainmentType to type.
         */
        fun create(articleId: String, edutainmentType: EdutainmentType): EdutainmentArticleViewModel
    }

    // Every element sent here (re)loads the article content.
    private val refreshChannel = Channel<Unit>(1)

    /**
     * Loaded once at creation and null until the interactor returns; only
     * getEdutainmentAnalyticsParams reads it.
     */
    private val edutainmentArticle: StateFlow<EdutainmentArticle?> = flow {
        emit(getEdutainmentArticleByContentfullIdInteractor(uuid))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val edutainmentPlan: StateFlow<EdutainmentPlan?> = flow {
        emit(getEdutainmentPlanCacheInteractor(type))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null means no rating is selected; a change re-emits Success with the HTML already loaded
     * rather than fetching it again.
     */
    private val rateOption = MutableStateFlow<ArticleRateOption?>(null)

    /**
     * With replay 0, an effect emitted while nothing collects effectsFlow is lost rather than kept
     * for a later collector.
     */
    private val _effects = MutableSharedFlow<UiEffect>(replay = 0, extraBufferCapacity = 1)
    val effectsFlow: SharedFlow<UiEffect> = _effects.asSharedFlow()

    /**
     * flatMapLatest cancels a load that is still running when a new signal arrives. An exception
     * from the HTML interactor becomes Error and ends that load until the next retry.
     */
    val uiState: StateFlow<ContentState<UiState>> = refreshChannel
        .receiveAsFlow()
        .flatMapLatest {
            // Example: HTML "<p>a</p>" with rating LIKE gives Success(UiState("<p>a</p>", LIKE));
            // clearing the rating then emits Success(UiState("<p>a</p>", null)).
            combine<String, ArticleRateOption?, ContentState<UiState>>(flow { emit(getEdutainmentArticleHtmlInteractor(uuid)) }, rateOption) { html, option -> ContentState.Success(UiState(html, option)) }
                .onStart { emit(ContentState.InProgress) }
                .catch { e -> emit(ContentState.Error(e)) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ContentState.InProgress)

    init {
        // Runs alongside the first load, so uiState does not wait for the open date to be saved.
        launch {
            val openDateTime = LocalDateTime.now()
            updateEdutainmentArticleOpenDateInteractor(uuid, openDateTime)
        }
        refreshChannel.trySend(Unit)
    }

    /**
     * Each value is null until its flow has emitted, so events sent before loading finishes carry
     * null params.
     */
    private fun getEdutainmentAnalyticsParams(): Map<String, String?> {
        return mapOf(
            "trigger_name" to edutainmentArticle.value?.triggerName,
            "article_contentful_id" to edutainmentArticle.value?.contentfulId,
            "cohort_contentful_id" to edutainmentPlan.value?.cohortContentfulId,
            "group_contentful_id" to edutainmentPlan.value?.groupContentfulId
        )
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnRateOptionClick -> {
                // Tapping the selected option clears it and sends no event. Example: with LIKE
                // selected, tapping LIKE gives null, while tapping DISLIKE selects DISLIKE and
                // sends its click event.
                rateOption.value = when {
                    rateOption.value == event.option -> null
                    else -> event.option.also {
                        // Other types still change the selection but send no analytics.
                        when (type) {
                            EdutainmentType.TRIGGERS -> analyticsTracker.sendEvent(
                                event = when (event.option) {
                                    ArticleRateOption.LIKE -> "edutainment_trigger__like__click"
                                    ArticleRateOption.DISLIKE -> "edutainment_trigger__dislike__click"
                                },
                                params = getEdutainmentAnalyticsParams()
                            )

                            EdutainmentType.CONTENT -> analyticsTracker.sendEvent(
                                event = when (event.option) {
                                    ArticleRateOption.LIKE -> "edutainment_article__like__click"
                                    ArticleRateOption.DISLIKE -> "edutainment_article__dislike__click"
                                },
                                params = mapOf("article_contentful_id" to uuid)
                            )

                            else -> {}
                        }
                    }
                }
            }

            is UiEvent.OnScreenLoad -> {
                // TRIGGERS reports the article and plan metadata, CONTENT only the uuid, and any
                // other type reports nothing.
                when (type) {
                    EdutainmentType.TRIGGERS -> analyticsTracker
                        .sendEvent(
                            "edutainment_trigger__screen__load",
                            getEdutainmentAnalyticsParams()
                        )

                    EdutainmentType.CONTENT -> analyticsTracker
                        .sendEvent(
                            "edutainment_article__screen__load",
                            mapOf("article_contentful_id" to uuid)
                        )

                    else -> {}
                }
            }
            is UiEvent.OnScrolledToEnd -> {
                when (type) {
                    EdutainmentType.CONTENT -> analyticsTracker
                        .sendEvent(
                            event = "edutainment_article__reading__complete",
                            params = mapOf("article_contentful_id" to uuid)
                        )

                    EdutainmentType.TRIGGERS -> analyticsTracker
                        .sendEvent(
                            "edutainment_trigger__reading__complete",
                            getEdutainmentAnalyticsParams()
                        )

                    else -> {}
                }
                // Marks the article read for every type, including those that send no analytics.
                launch {
                    setEdutainmentArticleFullyReadInteractor(uuid)
                }
            }

            is UiEvent.OnBackClick -> {
                // The result of tryEmit is ignored, so an effect that cannot be buffered is
                // dropped.
                _effects.tryEmit(UiEffect.NavigateBack)
            }

            is UiEvent.OnRetryClick -> {
                // The new signal restarts the load, and uiState shows InProgress again before the
                // result.
                refreshChannel.trySend(Unit)
            }
        }
    }

    companion object {
        /**
         * The view model of one article screen, built through the Hilt entry point and kept per
         * article in the current ViewModelStoreOwner.
         */
        @Composable
        fun inject(uuid: String, type: EdutainmentType): EdutainmentArticleViewModel {
            // fromApplication needs the application context; remembering by it resolves the entry
            // point once for that context.
            val context = LocalContext.current.applicationContext
            val entryPoint = remember(context) {
                EntryPointAccessors.fromApplication(context, EdutainmentArticleViewModelFactoryEntryPoint::class.java)
            }
            // The key gives each article its own instance in the store owner. A later call with
            // the same uuid returns the existing instance even with a different type, because the
            // factory runs only on first creation.
            return viewModel(key = "edutainment_article_$uuid", factory = AssistedEdutainmentArticleViewModelFactory(entryPoint, uuid, type))
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EdutainmentArticleViewModelFactoryEntryPoint {
        /**
         * Hands out the assisted Factory from the singleton component for
         * AssistedEdutainmentArticleViewModelFactory.
         */
        fun getArticleFactory(): Factory
    }
}
