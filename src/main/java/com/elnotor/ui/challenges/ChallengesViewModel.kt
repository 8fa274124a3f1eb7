/*
 * Turns the challenges info flow into screen states exposed through the read-only state, and
 * starts a load as soon as the view model is created. Each loadData call emits Loading first, then
 * Loaded for every value. If the flow or the mapping throws, it emits ErrorLoading once and stops.
 * trackScreenLoad hands off to a separate action that reads the tracker and user interactor
 * fields.
 */
package com.elnotor.ui.challenges

import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.workout.GetChallengesInfoFlowInteractor
import com.elnotor.domain.model.workout.ChallengesInfo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class ChallengesViewModel @Inject constructor(
    val getChallengesInfoFlowInteractor: GetChallengesInfoFlowInteractor,
    val analyticsTracker: AnalyticsTracker,
    val getUserInteractor: GetUserInteractor,
) : BaseViewModel() {

    val mutableState = MutableStateFlow<ChallengesState>(ChallengesState.Loading)
    val state = mutableState.asStateFlow()

    var loadJob: Job? = null

    init {
        loadData()
    }

    fun loadData() {
        // Cancelling first keeps a previous collection from still writing into mutableState when
        // loadData runs again, for example on retry.
        loadJob?.cancel()
        val flow = getChallengesInfoFlowInteractor
            .invoke()
            .map<ChallengesInfo, ChallengesState> {
                ChallengesState.Loaded(it)
            }
            .onStart {
                emit(ChallengesState.Loading)
            }
            .catch {
                emit(ChallengesState.ErrorLoading)
            }
        loadJob = launch {
            mutableState.emitAll(flow)
        }
    }

    suspend fun trackScreenLoad() = TrackScreenLoadAction(this).run()
}
