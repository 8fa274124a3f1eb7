/*
 * Checks a flow model by throwing on the first problem found: no screens, an unsupported screen, a
 * payment screen without products, or products rejected by billing. Subclasses supply the two
 * app-specific checks, and validate returns normally only when all checks pass.
 */
package tech.torravel.fitapps_testania.client

import tech.torravel.fitapps_testania.data.exceptions.EmptyTestaniaFlowException
import tech.torravel.fitapps_testania.data.exceptions.InvalidPaymentException
import tech.torravel.fitapps_testania.data.exceptions.InvalidProductsException
import tech.torravel.fitapps_testania.data.exceptions.UnsupportedScreenException
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel

abstract class TestaniaFlowValidator {

    abstract fun isScreenSupported(screen: ScreenDataApiModel): Boolean
    abstract suspend fun checkProducts(productIds: Set<String>): Boolean

    suspend fun validate(model: TestaniaFlowApiModel) {
        // A null screen list and an empty one both throw here, so the later steps always see at
        // least one screen.
        val screens = model.screens?.takeIf { it.isNotEmpty() }
            ?: throw EmptyTestaniaFlowException(
                message = "Empty flow error. Testania flow name: ${model.flowName}"
            )
        screens.forEach { screen ->
            if (!isScreenSupported(screen)) {
                throw UnsupportedScreenException(
                    message = "Screen with identifier: ${screen.screenId} not supported by app"
                )
            }
        }
        // Only payment screens are checked, and each must list at least one product.
        screens.filter { screen -> screen.isPaymentScreen }.forEach { screen ->
            if (!screen.isPaymentScreen || screen.products.isNullOrEmpty()) {
                throw InvalidPaymentException(
                    "Payment screen with identifier: ${screen.screenId} is invalid"
                )
            }
        }

        val productIds = model.productIds
        // The suspending product check runs last, so it is reached only after every screen check
        // has passed.
        if (!checkProducts(productIds)) {
            throw InvalidProductsException(
                message = "Billing product validation error. Products: $productIds"
            )
        }
    }
}
