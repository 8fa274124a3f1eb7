/*
 * Builds an EdutainmentArticleViewModel for a given article id and edutainment type. On each call
 * it makes five new interactors, each wrapping an EdutainmentRepository from singletonCImpl's
 * provider. They cover the article HTML, lookup by id, the plan cache, the open date and the
 * fully-read flag. The analytics tracker is passed along unchanged, and the view model receives
 * everything in one constructor call.
 */
package com.elnotor

import com.elnotor.DaggerElnoTorApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
import com.elnotor.domain.interactors.edutainment.GetEdutainmentArticleByContentfullIdInteractor
import com.elnotor.domain.interactors.edutainment.GetEdutainmentArticleHtmlInteractor
import com.elnotor.domain.interactors.edutainment.GetEdutainmentPlanCacheInteractor
import com.elnotor.domain.interactors.edutainment.SetEdutainmentArticleFullyReadInteractor
import com.elnotor.domain.interactors.edutainment.UpdateEdutainmentArticleOpenDateInteractor
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.domain.repository.EdutainmentRepository
import com.elnotor.ui.edutainment.daily_tips.article.EdutainmentArticleViewModel

import tech.torravel.fitapps_analytics.AnalyticsTracker

class EdutainmentArticleViewModelFactory(private val provider: SwitchingProvider) : EdutainmentArticleViewModel.Factory {
            override fun create(
                articleId: String,
                edutainmentType: EdutainmentType
            ): EdutainmentArticleViewModel {
                // Only the first interactor uses this local. The other four each call
                // edutainmentRepositoryProvider.get() again, so whether all five share one
                // repository instance depends on how that provider is scoped.
                val repository = provider.singletonCImpl.edutainmentRepositoryProvider.get() as EdutainmentRepository

                val getEdutainmentArticleHtmlInteractor = GetEdutainmentArticleHtmlInteractor(
                    repository,
                )
                val getEdutainmentArticleByContentfullIdInteractor =
                    GetEdutainmentArticleByContentfullIdInteractor(
                        provider.singletonCImpl.edutainmentRepositoryProvider.get() as EdutainmentRepository,
                    )
                val getEdutainmentPlanCacheInteractor = GetEdutainmentPlanCacheInteractor(
                    provider.singletonCImpl.edutainmentRepositoryProvider.get() as EdutainmentRepository,
                )

                val updateEdutainmentArticleOpenDateInteractor =
                    UpdateEdutainmentArticleOpenDateInteractor(
                        provider.singletonCImpl.edutainmentRepositoryProvider.get() as EdutainmentRepository,
                    )

                val setEdutainmentArticleFullyReadInteractor =
                    SetEdutainmentArticleFullyReadInteractor(
                        provider.singletonCImpl.edutainmentRepositoryProvider.get() as EdutainmentRepository,
                    )

                // The tracker is the only dependency here that does not go through
                // EdutainmentRepository.
                val analyticsTracker = provider.singletonCImpl.analyticsTrackerProvider.get() as AnalyticsTracker

                // articleId and edutainmentType come from the caller and are forwarded without
                // checks, so any handling of an empty or unknown id is up to the view model.
                return EdutainmentArticleViewModel(
                    articleId,
                    edutainmentType,
                    getEdutainmentArticleHtmlInteractor,
                    getEdutainmentArticleByContentfullIdInteractor,
                    getEdutainmentPlanCacheInteractor,
                    updateEdutainmentArticleOpenDateInteractor,
                    setEdutainmentArticleFullyReadInteractor,
                    analyticsTracker
                )
            }
        }
