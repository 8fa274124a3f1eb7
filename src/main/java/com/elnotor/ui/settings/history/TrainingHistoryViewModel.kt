/*
 * Loads the workout history once, when the view model is created, and exposes it as a read-only
 * StateFlow of UI models. The init block calls the interactor inside BaseViewModel's launch and
 * converts each record with AppHistoryMapper.
 */
package com.elnotor.ui.settings.history

import com.elnotor.domain.interactors.workout.GetHistoryInteractor
import com.elnotor.ui.settings.history.mapper.AppHistoryMapper
import com.elnotor.ui.settings.history.model.AppWorkoutHistory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class TrainingHistoryViewModel @Inject constructor(
    private val historyInteractor: GetHistoryInteractor,
    private val historyMapper: AppHistoryMapper
) : BaseViewModel() {

    /**
     * Starts as an empty list, so collectors see no entries until the load assigns its result.
     */
    private val _history = MutableStateFlow<List<AppWorkoutHistory>>(emptyList())
    val history = _history.asStateFlow()

    init {
        launch {
            _history.value = historyInteractor.execute().map(historyMapper::map)
        }
    }
}
