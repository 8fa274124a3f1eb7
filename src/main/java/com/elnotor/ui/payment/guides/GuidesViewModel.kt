package com.elnotor.ui.payment.guides

import com.elnotor.domain.interactors.testania.mapper.TestaniaFlowMapper
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel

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

    /**
     * The guides screen as the flow would hand it out, for a flow that has none: the mapper gives
     * it the default guides products.
     */
    fun getFallbackScreenData(): ScreenData =
        mapper.toScreenData(ScreenDataApiModel(id = OnBoardingScreen.GUIDES.identifier))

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
