package com.elnotor.ui.payment.guides

import com.elnotor.domain.interactors.testania.mapper.TestaniaFlowMapper
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class GuidesViewModel @Inject constructor(
    private val mapper: TestaniaFlowMapper,
    private val updateUserInteractor: UpdateUserInteractor
) : BaseViewModel(Dispatchers.Default) {

    /**
     * No replay and no buffer, so an emit made while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _events = MutableSharedFlow<Unit>()
    val events = _events.asSharedFlow()

    fun guidesPurchased() {
        launch(showProgress = true) {
            val userData = hashMapOf<String, Any?>(
                "guides_purchased" to true
            )
            // Finish the update even if the scope is cancelled meanwhile
            withContext(NonCancellable) {
                updateUserInteractor(userData, false)
                // Reached only after the update returns normally; if the update throws, no event
                // is emitted.
                _events.emit(Unit)
            }
        }
    }
}
