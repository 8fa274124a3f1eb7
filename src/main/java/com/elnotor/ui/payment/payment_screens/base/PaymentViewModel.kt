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
     * Written by the paywall that loaded the products; everyone else reads the read-only products
     * flow. It starts empty.
     */
    protected val mutableProducts = MutableStateFlow<List<Product>>(emptyList())
    val products: StateFlow<List<Product>> = mutableProducts.asStateFlow()

    private val mutableSelectedProductId = MutableStateFlow<String?>(null)

    /** The product the user last chose to buy on the paywall, null before the first choice. */
    val selectedProductId: StateFlow<String?> = mutableSelectedProductId.asStateFlow()

    private val mutablePurchaseCompleted = MutableStateFlow(false)

    /** Turns true once a purchase made on the paywall went through. */
    val purchaseCompleted: StateFlow<Boolean> = mutablePurchaseCompleted.asStateFlow()

    fun setProducts(products: List<Product>) {
        mutableProducts.value = products
    }

    fun onProductSelected(productId: String) {
        mutableSelectedProductId.value = productId
    }

    fun onPurchaseCompleted() {
        mutablePurchaseCompleted.value = true
    }
}
