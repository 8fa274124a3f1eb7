package com.elnotor.ui.payment.payment_screens.base

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_billing.domain.model.product.Product

@HiltViewModel
open class PaymentViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Only subclasses write the product list; everyone else reads the read-only products flow. It
     * starts empty.
     */
    protected val mutableProducts = MutableStateFlow<List<Product>>(emptyList())
    val products: StateFlow<List<Product>> = mutableProducts.asStateFlow()
}
