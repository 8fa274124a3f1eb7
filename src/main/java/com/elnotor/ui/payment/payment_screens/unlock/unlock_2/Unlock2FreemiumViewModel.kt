package com.elnotor.ui.payment.payment_screens.unlock.unlock_2

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.BaseViewModel

/** The unlock 2 screen's view model; the offer comes in the fragment's arguments. */
@HiltViewModel
class Unlock2FreemiumViewModel @Inject constructor() : BaseViewModel()
