/*
 * Exception types for the reasons a testania flow fails to load or can't be shown; each subclass
 * only hands its message to the open base, so callers can catch the base or tell the reasons apart
 * by type.
 */
package tech.torravel.fitapps_testania.data.exceptions

/** Reasons a testania flow can't be used. */
open class TestaniaException(message: String?) : Exception(message)

class EmptyTestaniaFlowException(message: String?) : TestaniaException(message)

class UnsupportedScreenException(message: String?) : TestaniaException(message)

class InvalidPaymentException(message: String?) : TestaniaException(message)

class InvalidProductsException(message: String?) : TestaniaException(message)

class NoNetworkConnectionException(message: String?) : TestaniaException(message)

class UnknownException(message: String?) : TestaniaException(message)
