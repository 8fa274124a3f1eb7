package com.elnotor.ui.settings.nps

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tech.torravel.fitapps_nps.ui.BaseNpsDialog
import tech.torravel.fitapps_nps.ui.NpsViewModel

/**
 * The NPS rating bottom sheet shown from the main screen (and the debug menu). The library's
 * dialog does the rating, feedback and email steps; the app hands it its view model and tracker.
 */
@AndroidEntryPoint(BaseNpsDialog::class)
class NpsDialog : Hilt_NpsDialog() {

    @Inject
    lateinit var npsViewModelFactory: NpsViewModel.Factory

    override val viewModel: NpsViewModel by viewModels { npsViewModelFactory }

    private val npsMbViewModel: NpsMbViewModel by viewModels()

    override fun logEvent(eventName: String, properties: HashMap<String, Any>) {
        npsMbViewModel.logEvent(eventName, properties)
    }

    companion object {
        fun newInstance(): NpsDialog = NpsDialog()
    }
}
